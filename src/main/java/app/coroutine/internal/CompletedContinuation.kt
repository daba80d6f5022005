/*
 * Shared marker for a finished continuation: reading its context or resuming it throws
 * IllegalStateException, so any use after completion fails at once.
 */
package app.coroutine.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * 已完成续体的标记，releaseIntercepted() 之后留在缓存里
 */
class CompletedContinuation private constructor() : Continuation<Any?> {
    override val context: CoroutineContext
        get() = throw IllegalStateException("This continuation is already complete")

    override fun resumeWith(result: Result<Any?>) {
        throw IllegalStateException("This continuation is already complete")
    }

    override fun toString(): String = "This continuation is already complete"

    companion object {
        /**
         * Exposed as a static field for Java callers.
         */
        @JvmField
        val INSTANCE = CompletedContinuation()
    }
}
