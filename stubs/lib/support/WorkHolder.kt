// Stand-in for an SDK work holder: a pending request's callback and timer, and weakly held active values.
package support

import references.TrackedReference
import java.lang.ref.ReferenceQueue

class WorkHolder {
    /** Receives the one result of the pending request; cleared once it reported. */
    @JvmField var callback: Any? = null
    /** The request's timer (a ScheduledExecutorService); shut down once the result is in. */
    @JvmField var executor: Any? = null
    @JvmField val referenceQueue = ReferenceQueue<Any>()
    private val active = HashMap<Any, TrackedReference>()

    /** Drops the entry whose value was collected, unless a newer value took its key. */
    @Synchronized
    fun onReferenceCleared(ref: TrackedReference) {
        if (active[ref.key] === ref) active.remove(ref.key)
    }
}
