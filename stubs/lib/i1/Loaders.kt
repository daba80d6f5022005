// Stand-in for the image library's model-loader internals: a factory builds a loader for a request.
package i1

/** A built loader. */
open class p

/** What a loader is built for. */
class x_2

interface q_2 {
    fun j(request: x_2): p
}

/** A loader's option set. */
class a0_2(@JvmField val a: Int)

/** A loader of kind [a] over [b]. */
class c_2(@JvmField val a: Int, @JvmField val b: a0_2) : p()
