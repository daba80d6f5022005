/*
 * Holds the about screen's text, built once at creation as the app name, " V" and the version
 * name.
 */
package com.mivolio.aichatool.vm

import androidx.databinding.ObservableField
import com.blankj.utilcode.util.AppUtils
import com.mivolio.aichatool.base.BaseViewModel

class AboutActVM : BaseViewModel() {
    @JvmField
    val displayText = ObservableField("${AppUtils.getAppName()} V${AppUtils.getAppVersionName()}")
}
