/*
 * Shows each failure's errorMsg as a short toast; one shared object serves all callers.
 */
package com.mivolio.aichatool.base

import com.mivolio.aichatool.net.AppException
import com.mivolio.aichatool.util.Tos

object ShowErrorToastAction : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        Tos.showToastShort(error.errorMsg)
    }
}
