/*
 * Describes one VIP option with its position index, a Double total and a list of tips.
 */
package com.mivolio.aichatool.beans

data class VipType(
    val index: Int,
    val name: String,
    val remark: String,
    val tips: List<String>,
    val total: Double,
    val type: String
)
