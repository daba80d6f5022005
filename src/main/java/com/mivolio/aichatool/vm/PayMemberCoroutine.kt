/*
 * Builds the payment request from the stored user id and token plus the view model's VIP type,
 * payment type and selected index.
 */
package com.mivolio.aichatool.vm

import com.mivolio.aichatool.beans.PayRequestPms
import com.mivolio.aichatool.net.getApiService
import com.mivolio.aichatool.util.SPUtil

suspend fun FrmVipVM.payMemberCoroutine() =
    getApiService().payMemberLocal(PayRequestPms(SPUtil.getUserId(), vipType.get(), payType.get(), selectedIndex.get(), SPUtil.getToken()))
