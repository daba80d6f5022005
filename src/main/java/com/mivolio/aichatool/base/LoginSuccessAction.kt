/*
 * Forwards a login response and the shared type to GeneralUtil.loginSuccess.
 */
package com.mivolio.aichatool.base

import com.mivolio.aichatool.beans.LoginResponBean
import com.mivolio.aichatool.util.GeneralUtil
import kotlin.jvm.internal.Ref

class LoginSuccessAction(private val finalType: Ref.ObjectRef<Any?>) : (LoginResponBean) -> Unit {
    override fun invoke(loginData: LoginResponBean) {
        // Element is read at call time, and the cast throws unless it then holds a String.
        GeneralUtil.loginSuccess(loginData,finalType.element as String)
    }
}
