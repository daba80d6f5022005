/*
 * Top-row home function with type, name, integer resource and mutable selection.
 */
package com.mivolio.aichatool.beans

data class HomeTopFuncsBean(
    val type: Int,
    val name: String,
    val res: Int,
    var selected: Boolean
)
