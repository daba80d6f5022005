/*
 * Holds a qq string and a telephone string together.
 */
package com.mivolio.aichatool.beans

data class lxBean(
    val qq: String,
    val telephone: String
)
