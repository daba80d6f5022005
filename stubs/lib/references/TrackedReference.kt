// Stand-in for an SDK weak reference, enqueued on its holder's queue once its value is collected.
package references

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

class TrackedReference(value: Any, queue: ReferenceQueue<Any>) : WeakReference<Any>(value, queue)
