/*
 * Passes the response to GeneralUtil.loginSuccess under the phone_auth tag, and only afterwards
 * copies App.userInfo into the view model.
 */
package com.mivolio.aichatool.vm

import com.mivolio.aichatool.App
import com.mivolio.aichatool.beans.LoginResponBean
import com.mivolio.aichatool.util.GeneralUtil

class LoginSuccessCallback(private val vm: LoginActVM) : (LoginResponBean?) -> Unit {
    override fun invoke(res: LoginResponBean?) {
        GeneralUtil.loginSuccess(res, "phone_auth")
        vm.userInfo.set(App.userInfo)
    }
}
