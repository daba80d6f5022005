/*
 * Sends the view model's current phone and code, together with the OAID read from SPUtil, as a
 * login request.
 */
package com.mivolio.aichatool.vm

import com.mivolio.aichatool.beans.LoginCodeRequestBean
import com.mivolio.aichatool.net.getApiService
import com.mivolio.aichatool.util.SPUtil

suspend fun LoginActVM.loginCoroutine() = getApiService().goLogin(
    LoginCodeRequestBean(phone.get(), SPUtil.getOAID(), code.get())
)
