/*
 * Request body for asking for an SMS code; phone and userid may be null, and type defaults to
 * "app".
 */
package com.mivolio.aichatool.beans

data class SmsCodeRequestBean(
    val phone: String? = "",
    val userid: String? = "",
    val type: String = "app",
    val sign:String=""
    )
