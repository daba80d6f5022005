/*
 * Forwards each selected tab index unchanged to VipFM.selectPayType.
 */
package com.mivolio.aichatool.frm

class TabSelectedCallback(private val vip: VipFM): (Int)-> Unit {
    override fun invoke(data: Int) {
        vip.selectPayType(data)
    }

}
