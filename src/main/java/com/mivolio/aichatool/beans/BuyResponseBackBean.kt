/*
 * Holds an order's number, sign, noncestr, timestamp and prepay fields, plus alipay, jhali and
 * jhwx strings.
 */
package com.mivolio.aichatool.beans

data class BuyResponseBackBean (val noncestr: String, val prepayid: String, val sign: String, val timestamp: Long, val orderno: String, val alipay: String, val appid: String, val partnerid: String, val jhali: String, val jhwx: String)
