/*
 * Export option pairing an integer icon with its display text.
 */
package com.mivolio.aichatool.beans

data class ExportBean(
    val icon: Int,
    val text: String
)
