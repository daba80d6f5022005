/*
 * Holds the VIP purchase screen's state: the price list, chosen package, pay method and server
 * order. applyConfig fills in the prices and enables each pay method that the config lists.
 */
package com.mivolio.aichatool.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.mivolio.aichatool.base.BaseViewModel
import com.mivolio.aichatool.beans.BuyResponseBackBean
import com.mivolio.aichatool.beans.VipConfigBean

class FrmVipVM : BaseViewModel() {
    val buttonLabel = ObservableField<CharSequence>("立即开通")

    val aliEnabled = ObservableField(false)
    val wxEnabled = ObservableField(false)

    val payType = ObservableField("wx")
    val priceList = ObservableField<List<VipConfigBean.Price>>()
    val selectedIndex = ObservableField("0")
    val vipType = ObservableField("lifetime")
    val selectedPackage = ObservableField<VipConfigBean.Price>()

    // The server's order for the chosen package, handed on to the pay SDK
    val order = ObservableField<BuyResponseBackBean>()
    val orderLive = MutableLiveData<String>()
    val payChannel = ObservableField(0)

    fun applyConfig(configBean: VipConfigBean) {
        priceList.set(configBean.priceList)
        // When both methods are listed, the one appearing last sets payType and payChannel (ali is
        // 2, wx is 1); unknown entries are ignored.
        configBean.payType.forEach {
            if (it == "ali") {
                aliEnabled.set(true)
                payType.set("ali")
                payChannel.set(2)
            } else if (it == "wx") {
                payType.set("wx")
                wxEnabled.set(true)
                payChannel.set(1)
            }
        }
    }
}
