/*
 * Immutable login result holding phone, userid, token, the Long vipend, the isvip flag and
 * freecount.
 */
package com.mivolio.aichatool.beans

data class LoginResponBean(
    val phone:String,
    val userid:String,
    val token:String,
    val vipend: Long,
    val isvip: Boolean,
    val freecount: Int
)
