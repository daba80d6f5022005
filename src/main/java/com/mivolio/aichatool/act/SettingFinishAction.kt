/*
 * Finishes the settings screen only when invoked with true; always returns Unit.
 */
package com.mivolio.aichatool.act

class SettingFinishAction(private val settingAct: SettingAct) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        if (p1 as Boolean) {
            settingAct.finish()
        }
        return Unit
    }

}
