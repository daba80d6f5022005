// Stand-in for an SDK weak reference that remembers the key its value was kept under.
package references

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

class TrackedReference(@JvmField val key: Any, value: Any, queue: ReferenceQueue<Any>) :
    WeakReference<Any>(value, queue)
