/*
 * An unregister error finishes the same way as success, through SettingActVM.onUnregisterDone.
 */
package com.mivolio.aichatool.vm

import com.mivolio.aichatool.net.AppException

class SettingErrorCallback(private val vm: SettingActVM) : (AppException) -> Unit {
    override fun invoke(e: AppException) {
        SettingActVM.onUnregisterDone(vm)
    }
}
