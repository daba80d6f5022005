/*
 * On a request error, non-VIP users get the same handleNonVip call as the login path, and VIP
 * users get nothing.
 */
package com.mivolio.aichatool.vm

import com.mivolio.aichatool.App
import com.mivolio.aichatool.net.AppException

class MainErrorCallback(private val vm: MainVM) : (AppException) -> Unit {
    override fun invoke(e: AppException) {
        if (!App.isVip) {
            MainVM.handleNonVip(vm)
        }
    }
}
