/*
 * Request body that carries product_id, uid and pay_type, all as required non-null strings.
 */
package com.mivolio.aichatool.beans

data class VipReqs(
    val product_id: String,
    val uid: String,
    val pay_type: String
)
