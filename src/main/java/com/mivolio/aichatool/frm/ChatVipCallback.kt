/*
 * Opens the VIP activity whenever invoked; the times count it receives is ignored.
 */
package com.mivolio.aichatool.frm

import com.mivolio.aichatool.act.VipAct

class ChatVipCallback(private val fragment: ChatFM) : (Int?) -> Unit {
    override fun invoke(times: Int?) {

        fragment.openActivity(VipAct::class.java)

    }
}
