/*
 * Reply with code, message and untyped data; only data can be reassigned.
 */
package com.mivolio.aichatool.beans

data class BaseBeanJZ(val code: Int, val message: String, var data: Any?)
