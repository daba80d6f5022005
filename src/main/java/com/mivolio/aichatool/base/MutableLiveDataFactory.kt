/*
 * Each call builds a new MutableLiveData with no value set.
 */
package com.mivolio.aichatool.base

import androidx.lifecycle.MutableLiveData

class MutableLiveDataFactory(private val kind: Int) : () -> MutableLiveData<Any?> {
    override operator fun invoke(): MutableLiveData<Any?> = MutableLiveData()
    /**
     * PRIMARY and SECONDARY differ only by kind, which invoke never reads.
     */
    companion object {
        @JvmField
        val PRIMARY = MutableLiveDataFactory(0)
        @JvmField
        val SECONDARY = MutableLiveDataFactory(1)
    }
}
