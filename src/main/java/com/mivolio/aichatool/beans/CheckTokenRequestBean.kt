/*
 * Token check request; sign defaults to empty when not supplied.
 */
package com.mivolio.aichatool.beans

data class CheckTokenRequestBean(
    val token: String,
    val userid: String,
    val sign: String=""
)
