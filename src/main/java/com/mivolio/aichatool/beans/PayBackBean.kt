/*
 * Holds payment response fields as non-null values with no defaults, so constructing one requires
 * every field.
 */
package com.mivolio.aichatool.beans

data class PayBackBean(
    val Id: String,
    val Noncestr: String,
    val OrderNo: String,
    val PrepayId: String,
    val Sign: String,
    val TimeStamp: Int,
    val Alipay: String,
    val AppId: String,
    val PartnerId: String,
    val h5_wx: String,
    val h5_ali: String,
)
