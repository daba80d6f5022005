/*
 * One class with two layouts chosen by kind. Kind 0 is a centered, cancelable login prompt wired
 * to DialogButtonListener. Any other kind is a bottom, non-cancelable startup notice with two link
 * spans and PrivacyClickListener buttons. cancelView and agreeButton swap roles by kind, and
 * initView overwrites the view slot, so the caller's owner must go in the other field.
 */
package com.mivolio.aichatool.dialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.mivolio.aichatool.base.BaseDialog
import com.mivolio.aichatool.util.GeneralUtil
import com.mivolio.aichatool.R

class PrivacyDialog(
    context: Context,
    val kind: Int
) : BaseDialog(context) {

    var confirmView: TextView? = null

    // kind 0: a TextView; otherwise the owner callback set by the caller
    var cancelView: Any? = null

    // kind 0: the owner callback set by the caller; otherwise a Button
    var agreeButton: Any? = null

    override fun getLayoutId(): Int = when (kind) {
        0 -> R.layout.dialog_login_privacy
        else -> R.layout.dialog_privacy
    }

    override fun initData() {
        when (kind) {
            0 -> {
                window?.setGravity(Gravity.CENTER)
                setCancelable(true)
            }

            else -> {
                window?.apply {
                    setGravity(Gravity.BOTTOM)
                    // For the notice, the window is the screen width minus 40dp and 480 scaled
                    // units tall; because it is not cancelable, back presses cannot close it,
                    // leaving only its two buttons.
                    attributes.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f)
                    attributes.height = (480 * GeneralUtil.getScreentPointOfApp()).toInt()
                }
                setCancelable(false)
            }
        }
    }

    override fun initView() {
        when (kind) {
            0 -> {
                // Here privacy_login_agree triggers DialogButtonListener kind 0, which agrees and
                // logs in, and privacy_login_refuse triggers kind 1, which only dismisses.
                cancelView = findViewById<TextView>(R.id.privacy_login_agree)
                confirmView = findViewById<TextView>(R.id.privacy_login_refuse)
                (cancelView as TextView?)?.setOnClickListener(DialogButtonListener(0, this))
                confirmView?.setOnClickListener(DialogButtonListener(1, this))
            }

            else -> {
                agreeButton = findViewById<Button>(R.id.privacy_agree)
                confirmView = findViewById<TextView>(R.id.privacy_disagree)

                // The layout must contain privacy_content, or the !! throws.
                val contentView = findViewById<TextView>(R.id.privacy_content)!!
                val appName = context.resources.getString(R.string.app_name)
                val message = SpannableString(
                    "感谢您使用${appName}！\n\n我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请您认真阅读《用户协议》和《隐私政策》的全部内容，同意并接受全部条款后开始使用我们的产品和服务。\n若选择不同意，将无法使用我们的产品和服务。"
                )
                // Offsets count past the app-name prefix, so they shift with its length: a
                // 4-character name gives spans over 61 until 67 and 68 until 74, and an end past
                // the text makes setSpan throw.
                val privacyStart = appName.length + 57
                val privacyEnd = appName.length + 63
                val policyStart = appName.length + 64
                val policyEnd = appName.length + 70

                message.setSpan(UserAgreementSpan(this), privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                message.setSpan(PrivacyPolicySpan(this), policyStart, policyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                contentView.append(message)
                contentView.setHintTextColor(ContextCompat.getColor(context, R.color.color_hint))
                // Without LinkMovementMethod, the ClickableSpan onClick handlers would not receive
                // taps.
                contentView.movementMethod = LinkMovementMethod.getInstance()

                (agreeButton as Button?)?.setOnClickListener(PrivacyClickListener(this, 0))
                confirmView?.setOnClickListener(PrivacyClickListener(this, 1))
            }
        }
    }
}
