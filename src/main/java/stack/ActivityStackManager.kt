package stack

import android.app.Activity
import java.util.Stack

/** Open activities, oldest first; BaseActivity adds itself on create and removes itself on destroy. */
class ActivityStackManager {
    companion object {
        var instance: ActivityStackManager? = null
        val activityStack = Stack<Activity>()
    }
}
