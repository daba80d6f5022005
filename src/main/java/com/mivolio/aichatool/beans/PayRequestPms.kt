/*
 * All five fields are nullable Strings with no defaults, so each must be passed explicitly.
 */
package com.mivolio.aichatool.beans

data class PayRequestPms(
    val userid: String?,
    val vip_type: String?,
    val pay_method: String?,
    val amount: String?,
    val token: String?
)
