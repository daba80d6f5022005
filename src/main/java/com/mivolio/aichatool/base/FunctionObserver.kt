package com.mivolio.aichatool.base

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards every change to the wrapped callback and compares equal by that callback.
class FunctionObserver<T>(private val callback: (T) -> Unit, val kind: Int) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = callback
    /**
     * Equality matches any observer that is also a FunctionAdapter wrapping the same callback, so
     * two wrappers of one callback count as one observer.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
    override fun hashCode(): Int = callback.hashCode()
    override fun onChanged(value: T) {
        callback(value)
    }
}
