/*
 * cacheSize and switchState are var and can change in place; the other three fields are fixed at
 * construction.
 */
package com.mivolio.aichatool.beans

data class SetBean(
    val showType: Int,
    val text: String,
    val showArr: Boolean,
    var cacheSize: String,
    var switchState: Boolean
)
