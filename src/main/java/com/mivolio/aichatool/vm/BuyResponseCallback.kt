package com.mivolio.aichatool.vm

import com.mivolio.aichatool.beans.BuyResponseBackBean

class BuyResponseCallback(private val vm: FrmVipVM) : (BuyResponseBackBean?) -> Unit {
    override fun invoke(it: BuyResponseBackBean?) {
        // A null response is set too, replacing any earlier order.
        vm.order.set(it)
    }
}
