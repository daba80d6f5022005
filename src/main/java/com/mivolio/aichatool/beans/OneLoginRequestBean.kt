/*
 * Callers may pass only smstoken and userid, because type and sign have defaults.
 */
package com.mivolio.aichatool.beans

data class OneLoginRequestBean(
     val smstoken: String? ,
     val userid: String?  ,
     val type: String = "app",

     val sign: String = ""
)
