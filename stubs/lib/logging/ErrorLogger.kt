// Stand-in for an SDK's error log: failures are written to the Android log.
package logging

import android.util.Log

object ErrorLogger {
    @JvmStatic
    fun log(e: Throwable) {
        Log.e("ErrorLogger", "job failed", e)
    }
}
