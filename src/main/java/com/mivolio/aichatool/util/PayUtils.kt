package com.mivolio.aichatool.util

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.GsonUtils
import com.mivolio.aichatool.beans.BuyResponseBackBean
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Hands a server order (BuyResponseBackBean JSON) to the chosen pay SDK, "wx" WeChat, else Alipay,
 * and reports the outcome to the callback.
 */
class PayUtils(private val activity: Activity) {
    private var callback: IPayUtilCallback? = null

    interface IPayUtilCallback {
        fun onPaySuccess()
        fun onPayFailed(msg: String)
    }

    fun setIPayUtilCallback(callback: IPayUtilCallback) {
        this.callback = callback
    }

    fun payMoney(json: String, payType: String) {
        val order = GsonUtils.fromJson(json, BuyResponseBackBean::class.java)
        if (payType == "wx") payByWx(order) else payByAli(order)
    }

    private fun payByWx(order: BuyResponseBackBean) {
        val api = WXAPIFactory.createWXAPI(activity, order.appid)
        api.registerApp(order.appid)
        val req = PayReq().apply {
            appId = order.appid
            partnerId = order.partnerid
            prepayId = order.prepayid
            packageValue = "Sign=WXPay"
            nonceStr = order.noncestr
            timeStamp = order.timestamp.toString()
            sign = order.sign
        }
        // WeChat not installed or refusing the request: the payment failed
        if (!api.sendReq(req)) callback?.onPayFailed("微信支付失败")
    }

    private fun payByAli(order: BuyResponseBackBean) {
        // PayTask blocks until Alipay answers, so it runs off the main thread
        Thread {
            val result = PayTask(activity).payV2(order.alipay, true)
            activity.runOnUiThread {
                if (result["resultStatus"] == "9000") callback?.onPaySuccess() else callback?.onPayFailed("支付宝支付失败")
            }
        }.start()
    }
}
