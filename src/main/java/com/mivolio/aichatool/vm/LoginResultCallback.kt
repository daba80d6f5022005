/*
 * Handles the main screen's login response: a non-null result becomes App's user and VIP flag, and
 * non-VIP users then go through handleNonVip.
 */
package com.mivolio.aichatool.vm

import com.mivolio.aichatool.App
import com.mivolio.aichatool.beans.LoginResponBean

class LoginResultCallback(private val vm: MainVM) : (LoginResponBean?) -> Unit {
    override fun invoke(res: LoginResponBean?) {
        res?.let {
            App.userInfo = it
            App.isVip = it.isvip
            it.freecount
            // A null count stays null, because plus runs only on a non-null value.
            vm.count.set(vm.count.get()?.plus(1))
            if (!App.isVip) {
                MainVM.handleNonVip(vm)
            }
        }
    }
}
