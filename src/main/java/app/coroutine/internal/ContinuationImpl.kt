/*
 * A continuation base that holds a coroutine context and caches itself as wrapped by the context's
 * interceptor. intercepted() builds that wrapper on first use, and releaseIntercepted() hands it
 * back and replaces the cache with a completed marker.
 */
package app.coroutine.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

abstract class ContinuationImpl : BaseContinuation {

    private val _context: CoroutineContext?

    constructor(completion: Continuation<Any?>?, context: CoroutineContext?) : super(completion) {
        this._context = context
    }
    /**
     * The context comes from completion, so with a null completion it stays null and reading
     * context throws NullPointerException.
     */
    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    public override val context: CoroutineContext
        get() = _context!!

    @Transient
    private var intercepted: Continuation<Any?>? = null

    public fun intercepted(): Continuation<Any?> {
        var intercepted = this.intercepted
        if (intercepted == null) {
            intercepted =
                (context[ContinuationInterceptor] as? ContinuationInterceptor)?.interceptContinuation(
                    this
                ) ?: this
            this.intercepted = intercepted
        }
        return intercepted
    }

    public override fun releaseIntercepted() {
        val intercepted = intercepted
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        // The marker replaces the cache, so a later intercepted() returns the marker instead of
        // wrapping again.
        this.intercepted = CompletedContinuation.INSTANCE
    }
}
