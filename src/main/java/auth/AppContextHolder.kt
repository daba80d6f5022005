package auth

import android.app.Activity
import android.content.Context
import app.device.DeviceInfo
import com.mivolio.aichatool.App
import com.mivolio.aichatool.util.GeneralUtil
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper

/** App-wide services started after the privacy consent: device id and the one-key login helper. */
class AppContextHolder private constructor() {
    var authHelper: PhoneNumberAuthHelper? = null
    var currentActivity: Activity? = null

    fun init() {
        GeneralUtil.getDevicesId()
        // Token results go to DeviceInfo with the App as target (onTokenSuccess / onTokenFailed)
        authHelper = PhoneNumberAuthHelper.getInstance(getApp(), DeviceInfo(0, getApp()))
    }

    companion object {
        private val holder = AppContextHolder()

        @JvmStatic
        fun getInstance() = holder

        @JvmStatic
        fun getApp(): App = App.instance

        @JvmStatic
        fun getContext(): Context = App.instance
    }
}
