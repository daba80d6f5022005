package com.mivolio.aichatool

import android.app.Application
import android.app.Dialog
import android.content.Context
import auth.AppContextHolder
import com.blankj.utilcode.util.Utils
import com.mivolio.aichatool.beans.LoginResponBean
import com.mivolio.aichatool.util.SPUtil
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper

class App : Application() {
    val tag = "App"

    // The one-key login dialog, closed by the token listener (DeviceInfo)
    var dialog: Dialog? = null

    // LoginAct opens on a token failure only while this is 1
    var loginCount = 1
    val authHelper: PhoneNumberAuthHelper? get() = AppContextHolder.getInstance().authHelper
    val context: Context? get() = AppContextHolder.getInstance().currentActivity

    override fun onCreate() {
        super.onCreate()
        instance = this
        Utils.init(this)
        isLogin = SPUtil.getAppIsLogin()
        // Services start only once the privacy terms are accepted (PrivacyClickListener on a fresh install)
        if (!SPUtil.getIsFirstStartApp()) {
            AppContextHolder.getInstance().init()
        }
    }

    companion object {
        lateinit var instance: App
        var token: String? = null
        var isLogin = false
        var userInfo: LoginResponBean? = null
        var isVip = false
        var deviceId: String? = null
    }
}
