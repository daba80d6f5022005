/*
 * A suspend lambda base whose arity is set by the constructor; toString shows the lambda form
 * while completion is null, else the inherited continuation text.
 */
package app.coroutine.internal

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/**
 * 指定参数个数的挂起 lambda
 */
abstract class ArityLambda(override val arity: Int, completion: Continuation<Any?>?) :
    ContinuationImpl(completion), FunctionBase<Any?> {
    override fun toString(): String {
        return if (completion == null)
            Reflection.renderLambdaToString(this) else
            super.toString()
    }
}
