/*
 * Backs the profile screen with bindable labels for login, welcome text and VIP status.
 * refreshUserInfo copies the current user from App into these fields. getVipExpiryText turns the
 * stored vipend timestamp into an expiry date or a permanent-member label, and sets isPermanent
 * along the way.
 */
package com.mivolio.aichatool.vm

import androidx.databinding.ObservableField
import com.blankj.utilcode.util.RegexUtils
import com.mivolio.aichatool.App
import com.mivolio.aichatool.base.BaseViewModel
import com.mivolio.aichatool.util.GeneralUtil
import java.text.SimpleDateFormat

class FrmMyVM : BaseViewModel() {
    val loginLabel = ObservableField("去登陆/注册")
    val welcomeText = ObservableField("欢迎使用")
    val vipHint = ObservableField("成为会员，立享会员专属特权")
    val vipButtonText = ObservableField("马上开通")
    val isVip = ObservableField<Boolean>(false)
    val isPermanent = ObservableField<Boolean>(false)

    fun getVipExpiryText(): String {
        val user = App.userInfo
        // With no user, a zero vipend or no VIP status, the promotional hint is returned instead
        // of a date.
        if (user?.vipend == 0L || user == null) return "成为会员，立享会员专属特权"
        if (!App.isVip) return "成为会员，立享会员专属特权"
        // vipend is in seconds, so it is multiplied by 1000 to give the milliseconds the formatter
        // expects, in the default time zone.
        val date = SimpleDateFormat("yyyy-MM-dd").format((App.userInfo?.vipend ?: 0L) * 1000L)
        date.split("-").apply {
            // 到期年份超过2070视为永久会员
            return if (RegexUtils.isMatch("^-?\\d+$", this[0])) {
                if (this[0].toInt() > 2070) {
                    isPermanent.set(true)
                    "永久会员"
                } else {
                    "有效期至 $date"
                }
            } else "有效期至 $date"
        }
    }

    fun refreshUserInfo() {
        if (App.isLogin) {
            if (App.userInfo != null) {
                // User ids longer than 16 characters are cut to their first 16 for the welcome
                // text.
                if (App.userInfo!!.userid.length > 16) {
                    welcomeText.set(App.userInfo!!.userid.substring(0, 16))
                } else {
                    welcomeText.set(App.userInfo!!.userid)
                }
                loginLabel.set(GeneralUtil.getEncryptPhone())
                if (App.isVip) {
                    vipButtonText.set("立即查看")
                    vipHint.set(getVipExpiryText())
                }
            }
            isVip.set(App.isVip)
        } else {
            isVip.set(false)
            isPermanent.set(false)
            vipHint.set(getVipExpiryText())
            loginLabel.set("去登陆/注册")
            welcomeText.set("欢迎使用")
        }
    }
}
