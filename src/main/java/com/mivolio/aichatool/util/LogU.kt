/*
 * Thin wrappers over android.util.Log; dResponse logs at debug level under the fixed tag
 * "response".
 */
package com.mivolio.aichatool.util

import android.util.Log

object LogU {
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    fun dResponse(msg: String) {
        Log.d("response", msg)
    }
}
