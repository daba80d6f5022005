/*
 * Request body for a login code; phone, userid and captcha may be null, and type defaults to
 * "app".
 */
package com.mivolio.aichatool.beans

data class LoginCodeRequestBean(
    val phone:String?,
    val userid:String?,
    val captcha:String?,
    val type:String = "app",
    val sign: String = ""
)
