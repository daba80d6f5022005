/*
 * One-method callback for a confirm action; it passes no value.
 */
package com.mivolio.aichatool.dialog

interface ConfirmListener {
    fun onConfirm()
}
