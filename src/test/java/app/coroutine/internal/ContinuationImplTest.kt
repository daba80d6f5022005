/*
 * Checks the continuation base classes with three small subclasses and a recording interceptor. A
 * frame wraps itself through the interceptor in its context only once, caches that wrapper, and
 * hands it back on release. Resuming runs each frame's invokeSuspend and passes the value on to
 * the next completion in the chain. Lambda subclasses render a Function signature or a
 * continuation name, depending on whether they were given a completion.
 */
package app.coroutine.internal

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class ContinuationImplTest {
    /**
     * Counts interceptContinuation calls and records each released continuation. Its wrapper
     * forwards resumeWith unchanged, so interception never alters the value passed through.
     */
    private class Interceptor : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
        var intercepts = 0
        val released = mutableListOf<Continuation<*>>()
        override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> {
            intercepts++
            return Continuation(continuation.context) { continuation.resumeWith(it) }
        }
        override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
            released += continuation
        }
    }

    /**
     * Doubles the Int it is resumed with. A failure result is rethrown by getOrThrow, and a
     * non-Int value fails the cast.
     */
    private class Frame(completion: Continuation<Any?>?, context: CoroutineContext?) : ContinuationImpl(completion, context) {
        override fun invokeSuspend(result: Result<Any?>): Any? = (result.getOrThrow() as Int) * 2
    }

    private class Unary(completion: Continuation<Any?>?) : ArityLambda(1, completion), (Any?) -> Any? {
        override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
        override fun invoke(p1: Any?): Any? = p1
    }

    private class Binary(completion: Continuation<Any?>?) : BinaryLambda(completion), (Any?, Any?) -> Any? {
        override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
        override fun invoke(p1: Any?, p2: Any?): Any? = p1
    }

    @Test
    fun interceptedIsCachedThenReleasedToMarker() {
        val interceptor = Interceptor()
        // The interceptor is passed as the whole context, since a single context element is itself
        // a CoroutineContext.
        val frame = Frame(null, interceptor)
        val wrapped = frame.intercepted()
        // A second intercepted() returns the cached wrapper, so the interceptor is still called
        // only once.
        assertSame(wrapped, frame.intercepted())
        assertEquals(1, interceptor.intercepts)
        frame.releaseIntercepted()
        assertEquals(listOf(wrapped), interceptor.released)
        // After release the cache holds the completed marker, so a later intercepted() neither
        // rewraps nor calls the interceptor.
        assertSame(CompletedContinuation.INSTANCE, frame.intercepted())
        assertEquals(1, interceptor.intercepts)
    }

    @Test
    fun resumeRunsFrameChainIntoCompletion() {
        var outcome: Result<Any?>? = null
        val done = Continuation<Any?>(EmptyCoroutineContext) { outcome = it }
        // Two chained frames: the inner one doubles 3 to 6, the outer one doubles 6 to 12, and 12
        // reaches done. The outer frame gets a null context.
        val inner = Frame(Frame(done, null), EmptyCoroutineContext)
        inner.resumeWith(Result.success(3))
        assertEquals(Result.success(12), outcome)
        // Even with no interceptor in the context, the completed frame's cache ends up holding the
        // marker.
        assertSame(CompletedContinuation.INSTANCE, inner.intercepted())
    }

    @Test
    fun lambdasRenderSignatureWithoutCompletion() {
        // Without a completion, toString gives the FunctionN signature with erased Object types.
        // Binary's arity comes from BinaryLambda.
        assertEquals("Function1<java.lang.Object, java.lang.Object>", Unary(null).toString())
        assertEquals("Function2<java.lang.Object, java.lang.Object, java.lang.Object>", Binary(null).toString())
        assertEquals(2, Binary(null).arity)
        val done = Continuation<Any?>(EmptyCoroutineContext) {}
        // Once a completion is given, toString switches to the continuation form, which names the
        // class.
        assertEquals("Continuation at " + Unary::class.java.name, Unary(done).toString())
    }
}
