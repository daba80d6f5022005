/*
 * Sets up the carrier one-tap login page on a PhoneNumberAuthHelper as soon as an instance is
 * constructed. The init block clears earlier custom registrations, then adds a view config and an
 * XML layout whose LoginViewDelegate wires the layout's buttons. It then builds the UI config with
 * a carrier-specific slogan and an orientation chosen by API level. Both constructor properties
 * are public because the delegate's click listeners read them later to start an activity and close
 * the page.
 */
package app.login

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import com.mivolio.aichatool.R
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.nirvana.tools.core.AppUtils

class AuthPageConfigurator(val activity:Activity,val authHelper:PhoneNumberAuthHelper) {
    init {
        val packageName = AppUtils.getPackageName(activity)
        // Clears registrations left on the shared helper before adding this page's own, so each
        // construction starts from an empty set.
        authHelper.removeAuthRegisterXmlConfig()
        authHelper.removeAuthRegisterViewConfig()

        // Only API 26 exactly gets SCREEN_ORIENTATION_BEHIND, while API 25 and API 27 or later
        // both get sensor portrait.
        val screenOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            ActivityInfo.SCREEN_ORIENTATION_BEHIND
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        authHelper.addAuthRegistViewConfig("switch_msg",AuthRegisterViewConfig.Builder()
            .setRootViewId(0)
            .setCustomInterface {
            }.build())

        authHelper.addAuthRegisterXmlConfig(AuthRegisterXmlConfig.Builder()
            .setLayout(R.layout.web_login_view, LoginViewDelegate(this))
            .build())

        // Known carrier codes are shown by their Chinese names, others as reported
        val currentCarrierName = authHelper.currentCarrierName
        // For example "CUCC" makes the slogan 中国联通提供认证服务, while an unrecognised code is inserted
        // into the slogan unchanged.
        val carrierName = when(currentCarrierName){
            "CUCC"-> "联通"
            "CTCC"-> "电信"
            "CMCC"-> "移动"
            else-> currentCarrierName
        }

        // The Y offsets rise from logo 62 through number 188, slogan 222 and button 284 to privacy
        // 350, so these elements stack top to bottom, and the privacy checkbox starts unchecked.
        authHelper.setAuthUIConfig(
            AuthUIConfig.Builder()
            .setAppPrivacyColor(0xFF888888.toInt(),Color.parseColor("#57B18C"))
            .setPrivacyOperatorIndex(2)
            .setPrivacyState(false)
            .setCheckboxHidden(false)
            .setCheckedImgPath("check_box_s")
            .setUncheckedImgPath("check_box_n")
            .setNavHidden(true)
            .setSwitchAccHidden(true)
            .setNavReturnHidden(true)
            .setDialogBottom(false)
            .setLogoHidden(false)
            .setPackageName(packageName)
            .setNavColor(0)
            .setWebNavColor(Color.parseColor("#020604"))
            .setWebNavTextColor(Color.parseColor("#020604"))
            .setStatusBarColor(Color.parseColor("#020604"))
            .setNumberColor(Color.parseColor("#FFFFFF"))
            .setLogoOffsetY(62)
            .setLogoWidth(86)
            .setLogoHeight(86)
            .setLogoImgPath("ic_launcher")
            .setNumFieldOffsetY(188)
            .setNumberSizeDp(20)
            .setLogBtnMarginLeftAndRight(20)
            .setLogBtnHeight(44)
            .setLogBtnTextSizeDp(16)
            .setLogBtnBackgroundPath("shape_bg_lblue_c22")
            .setLogBtnOffsetY(284)
            .setSloganText("中国${carrierName}提供认证服务")
            .setSloganOffsetY(222)
            .setSloganTextSizeDp(14)
            .setPrivacyOffsetY(350)
            .setAuthPageActIn("in_activity", "out_activity")
            .setAuthPageActOut("in_activity", "out_activity")
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")
            .setScreenOrientation(screenOrientation)
            .create())
    }
}
