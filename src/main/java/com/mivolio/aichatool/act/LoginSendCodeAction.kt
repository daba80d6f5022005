/*
 * Sends an SMS code request for the phone number typed on the login screen when invoked with the
 * "getCode" key, then starts the resend countdown; any other key is ignored and only Unit is
 * returned.
 */
package com.mivolio.aichatool.act

import com.mivolio.aichatool.beans.SmsCodeRequestBean
import com.mivolio.aichatool.ext.request
import com.mivolio.aichatool.util.SPUtil
import com.mivolio.aichatool.vm.LoginActVM
import com.mivolio.aichatool.vm.ResponseErrorHandler
import com.mivolio.aichatool.vm.sendPhoneCodeCoroutine

class LoginSendCodeAction(private val loginAct: LoginAct) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val key = p1 as String
        when (key) {
            "getCode" -> {
                val loginActVm = loginAct.viewModel
                val codeRequest = SmsCodeRequestBean(
                    loginActVm.phone.get(),
                    SPUtil.getOAID()
                )
                // Errors go to the login and toast handlers, and the countdown below starts
                // whatever the outcome, since nothing here checks the result.
                loginActVm.request(
                    { sendPhoneCodeCoroutine(codeRequest) },
                    ResponseErrorHandler.loginResponseHandler,
                    ResponseErrorHandler.toastError
                )
                loginAct.countDownTimer?.start()
            }
        }
        return Unit
    }
}
