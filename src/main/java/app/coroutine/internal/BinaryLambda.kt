/*
 * A suspend lambda with arity fixed at 2, built on LambdaContinuation; toString shows the lambda
 * form before a completion exists, and inherited text afterwards.
 */
package app.coroutine.internal

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/**
 * 参数个数为 2 的挂起 lambda
 */
abstract class BinaryLambda(completion: Continuation<Any?>?) : LambdaContinuation(completion), FunctionBase<Any?> {
    override val arity: Int = 2
    public override fun toString(): String {
        return if (completion == null)
            Reflection.renderLambdaToString(this) else
            super.toString()
    }
}
