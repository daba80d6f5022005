package app.coroutine.internal

import kotlin.coroutines.Continuation

/**
 * 挂起 lambda 的续体
 */
abstract class LambdaContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion)
