package com.mivolio.aichatool.vm

import androidx.databinding.ObservableField
import com.mivolio.aichatool.base.BaseViewModel
import com.mivolio.aichatool.ext.request

class MainVM : BaseViewModel() {
    // Goes up by one on every user-info result; MainActivity refreshes the My page on each change
    val count = ObservableField(0)

    // Set true for a non-VIP user; MainActivity then opens VipAct (ObservableField notifies only on change)
    val vipRedirect = ObservableField(false)

    fun refreshUserInfo() {
        request({ fetchUserInfoCoroutine() }, LoginResultCallback(this), MainErrorCallback(this))
    }

    companion object {
        fun handleNonVip(vm: MainVM) {
            vm.vipRedirect.set(true)
        }
    }
}
