/*
 * Drives chains of state-machine frames: resuming a frame runs its invokeSuspend, and the frame's
 * value or thrown exception becomes the result fed to its completion. The walk climbs
 * BaseContinuation parents until a frame suspends or the completion is another continuation type.
 */
package app.coroutine.internal

import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * 状态机续体的基类：恢复时运行 invokeSuspend，结果沿 completion 链向上传递
 */
abstract class BaseContinuation(val completion: Continuation<Any?>?) : Continuation<Any?>, Serializable {

    final override fun resumeWith(result: Result<Any?>) {
        // A loop instead of recursion, so a long chain of finished frames does not grow the stack.
        var current = this
        var param = result
        while (true) {
            val completion = current.completion!!
            val outcome: Result<Any?> = try {
                val value = current.invokeSuspend(param)
                // Suspension ends the walk, and no parent is resumed.
                if (value === COROUTINE_SUSPENDED) return
                Result.success(value)
            } catch (e: Throwable) {
                // Thrown exceptions travel up as a failure result instead of leaving resumeWith.
                Result.failure(e)
            }
            current.releaseIntercepted()
            if (completion is BaseContinuation) {
                current = completion
                param = outcome
            } else {
                // A completion that is not a BaseContinuation ends the chain and receives the last
                // result.
                completion.resumeWith(outcome)
                return
            }
        }
    }

    protected abstract fun invokeSuspend(result: Result<Any?>): Any?

    protected open fun releaseIntercepted() {}

    override fun toString(): String = "Continuation at " + javaClass.name
}
