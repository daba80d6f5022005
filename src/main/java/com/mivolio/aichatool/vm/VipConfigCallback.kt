/*
 * A non-null VIP config is saved to SPUtil as Gson JSON and only then applied to the view model,
 * while a null config is ignored.
 */
package com.mivolio.aichatool.vm

import com.blankj.utilcode.util.GsonUtils
import com.mivolio.aichatool.beans.VipConfigBean
import com.mivolio.aichatool.util.SPUtil

class VipConfigCallback(private val vm: FrmVipVM) : (VipConfigBean?) -> Unit {
    override fun invoke(it: VipConfigBean?) {
        it?.let { cfg ->
            SPUtil.putVIPJson(GsonUtils.toJson(cfg))
            vm.applyConfig(cfg)
        }
    }
}
