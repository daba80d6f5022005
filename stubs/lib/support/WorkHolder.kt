// Stand-in for an SDK work holder: a pending request's callback and timer, and the queue of its weak references.
package support

import references.TrackedReference
import java.lang.ref.ReferenceQueue

class WorkHolder {
    /** Receives the one result of the pending request; cleared once it reported. */
    @JvmField var callback: Any? = null
    /** The request's timer (a ScheduledExecutorService); shut down once the result is in. */
    @JvmField var executor: Any? = null
    @JvmField val referenceQueue = ReferenceQueue<Any>()

    /** Nothing is held by key here, so a collected value leaves nothing to drop. */
    fun onReferenceCleared(ref: TrackedReference) {}
}
