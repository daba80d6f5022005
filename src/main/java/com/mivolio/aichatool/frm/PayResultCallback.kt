package com.mivolio.aichatool.frm

import com.mivolio.aichatool.ext.showToast
import com.mivolio.aichatool.util.PayUtils

class PayResultCallback(private val vipFm: VipFM) : PayUtils.IPayUtilCallback {
    // Paid: VipFM's message 2033 refreshes the user and closes the pay dialog
    override fun onPaySuccess() {
        vipFm.handler?.sendEmptyMessage(2033)
    }

    override fun onPayFailed(msg: String) {
        showToast(msg)
    }
}
