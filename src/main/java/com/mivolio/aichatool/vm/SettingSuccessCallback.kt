/*
 * Ignores the returned message and calls SettingActVM.onUnregisterDone with its view model.
 */
package com.mivolio.aichatool.vm

class SettingSuccessCallback(private val vm: SettingActVM) : (String?) -> Unit {
    override fun invoke(msg: String?) {
        SettingActVM.onUnregisterDone(vm)
    }
}
