/*
 * Serializes the received BuyResponseBackBean to JSON and passes it, with the view model's current
 * pay type, to payUtils.payMoney.
 */
package com.mivolio.aichatool.frm

import com.blankj.utilcode.util.GsonUtils
import com.mivolio.aichatool.beans.BuyResponseBackBean

class PayMoneyCallback(private val vipFm: VipFM) : (BuyResponseBackBean) -> Unit {
    override fun invoke(data: BuyResponseBackBean) {
        vipFm.payUtils.payMoney(GsonUtils.toJson(data),vipFm.viewModel.payType.get()!!)
    }
}
