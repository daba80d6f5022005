/*
 * Shows toasts with the App instance as context, so callers need no Context.
 */
package com.mivolio.aichatool.util

import android.widget.Toast
import com.mivolio.aichatool.App

object Tos {
    fun showToastShort(msg: String?) {
        Toast.makeText(App.instance, msg, Toast.LENGTH_SHORT).show()
    }

    fun showToastLong(msg: String?) {
        Toast.makeText(App.instance, msg, Toast.LENGTH_LONG).show()
    }
}
