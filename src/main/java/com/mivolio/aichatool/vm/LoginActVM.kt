package com.mivolio.aichatool.vm

import androidx.databinding.ObservableField
import com.mivolio.aichatool.base.BaseViewModel
import com.mivolio.aichatool.beans.LoginResponBean

class LoginActVM : BaseViewModel() {
    @JvmField
    val phone = ObservableField<String>()
    @JvmField
    val code = ObservableField<String>()

    // The agreement box (two-way bound to the check box)
    @JvmField
    val checked = ObservableField(false)

    // Seconds left before another code may be requested; null when none is running
    @JvmField
    val countDown = ObservableField<String>()

    // Set once a login succeeded
    val userInfo = ObservableField<LoginResponBean>()
}
