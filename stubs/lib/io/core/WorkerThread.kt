// Stand-in for a background worker thread of an executor: runs its task at background priority.
package io.core

import android.os.Process

class WorkerThread(runnable: Runnable) : Thread(runnable) {
    override fun run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
        super.run()
    }
}
