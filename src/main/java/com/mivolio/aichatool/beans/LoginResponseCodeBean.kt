/*
 * Wraps a single String field, dd, in an immutable data class.
 */
package com.mivolio.aichatool.beans

data class LoginResponseCodeBean(
    val dd:String
)
