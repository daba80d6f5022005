/*
 * Holds title, subTitle and images strings as an immutable data class.
 */
package com.mivolio.aichatool.beans

data class MainHomeItemFuncs(
    val title:String,
    val subTitle:String,
    val images:String
)
