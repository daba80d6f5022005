package com.mivolio.aichatool.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.mivolio.aichatool.base.BaseViewModel
import com.mivolio.aichatool.ext.request

class SettingActVM : BaseViewModel() {
    // The title shows in the base title bar, so the layout's own title stays hidden.
    @JvmField
    val hasTitle = ObservableField(false)

    /** true once unregistering is over: the screen logs out and closes. */
    val finishLive = MutableLiveData<Boolean>()

    fun unregister() {
        request({ unregisterCoroutine() }, SettingSuccessCallback(this), SettingErrorCallback(this), true)
    }

    companion object {
        fun onUnregisterDone(vm: SettingActVM) {
            vm.finishLive.value = true
        }
    }
}
