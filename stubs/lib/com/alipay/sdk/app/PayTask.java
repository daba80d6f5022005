// Stand-in for Alipay's payment SDK: no Alipay here, so every order answers unpaid (4000 bad order, else 6001).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        boolean badOrder = orderInfo == null || !orderInfo.contains("out_trade_no=");
        result.put("resultStatus", badOrder ? "4000" : "6001");
        result.put("memo", badOrder ? "订单支付失败" : "用户中途取消");
        result.put("result", "");
        return result;
    }

    public void dismissLoading() {
    }
}
