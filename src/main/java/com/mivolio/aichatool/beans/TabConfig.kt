/*
 * Pairs a tab key with whether that tab is shown.
 */
package com.mivolio.aichatool.beans

data class TabConfig(
    val key: String,
    val show: Boolean
)
