/*
 * VIP configuration that lists the accepted pay types and the priced plans.
 */
package com.mivolio.aichatool.beans

data class VipConfigBean(
    val payType: List<String>,
    val priceList: List<Price>
) {
    /**
     * Every price field, including amount, day and origin, is held as a String, so callers must
     * parse any numbers themselves.
     */
    data class Price(
        val amount: String,
        val day: String,
        val desc: String,
        val name: String,
        val origin: String,
        val type: String
    )
}
