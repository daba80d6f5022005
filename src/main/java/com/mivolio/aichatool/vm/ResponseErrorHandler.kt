/*
 * One callback class takes seven behaviours, chosen by the integer id given to each named
 * companion instance. Ids 1, 3 and 4 cast the argument to AppException and show its message, ids 0
 * and 2 show nothing, and id 5 stores a server time.
 */
package com.mivolio.aichatool.vm

import com.mivolio.aichatool.beans.LoginResponseCodeBean
import com.mivolio.aichatool.beans.TimeResponse
import com.mivolio.aichatool.ext.showToast
import com.mivolio.aichatool.net.AppException
import com.mivolio.aichatool.util.SPUtil
import com.mivolio.aichatool.util.Tos

class ResponseErrorHandler(private val id: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (id) {
            0 -> { /* ignore */ }
            // Uses showToast, whereas ids 3 and 4 go through Tos.showToastShort.
            1 -> showToast((p1 as AppException).errorMsg)
            2 -> (p1 as LoginResponseCodeBean?)
            3, 4 -> Tos.showToastShort((p1 as AppException).errorMsg)
            // A null response or a null current value stores 0L.
            5 -> SPUtil.putServerTime((p1 as TimeResponse?)?.current ?: 0L)
            else -> p1 as AppException
        }
    }

    companion object {
        val ignoreError = ResponseErrorHandler(0)
        val logError = ResponseErrorHandler(1)
        val loginResponseHandler = ResponseErrorHandler(2)
        val toastError = ResponseErrorHandler(3)
        val toastErrorAlt = ResponseErrorHandler(4)
        val serverTimeHandler = ResponseErrorHandler(5)
        /**
         * Id 6 has no branch of its own, so it falls to else.
         */
        val defaultErrorHandler = ResponseErrorHandler(6)
    }
}
