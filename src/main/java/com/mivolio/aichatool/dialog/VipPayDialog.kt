/*
 * A centered, cancelable pay dialog. initView wires the cancel and confirm views from the lazy
 * lookups to VipDialogClickListener and links the two pay checkboxes through PayTypeCheckListener.
 * It starts statusPoller last, after the minute, second and millis views are assigned. The
 * listeners read payType and owner when buttons are tapped.
 */
package com.mivolio.aichatool.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.mivolio.aichatool.R
import com.mivolio.aichatool.act.VerifyCodeTimer
import com.mivolio.aichatool.base.BaseDialog
import app.device.DeviceInfo

class VipPayDialog(context: Context): BaseDialog(context) {

    /**
     * The lookups run on first access in initView, not at construction; if the view is missing,
     * the lookup returns null and the View cast then throws.
     */
    val confirmViewLookup: Lazy<Any?> = lazy(ConfirmViewLookup(this))
    val cancelViewLookup: Lazy<Any?> = lazy(CancelViewLookup(this))

    @JvmField var millisView: TextView? = null
    @JvmField var secondView: TextView? = null
    @JvmField var minuteView: TextView? = null
    var owner: DeviceInfo? = null

    var wxCheckBox: CheckBox? = null
    var aliCheckBox: CheckBox? = null

    /**
     * VipDialogClickListener reads this on confirm; only checking a box changes it, and unchecking
     * one never resets it.
     */
    var payType: String = "ali"
    /**
     * Created with the dialog before any views exist, and started only at the end of initView.
     */
    val statusPoller = VerifyCodeTimer(this)

    override fun getLayoutId(): Int = R.layout.dialog_vip_pay

    override fun initData() {
        window?.apply {
            setGravity(Gravity.CENTER)
            attributes.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(52f)
        }
        setCancelable(true)
    }

    override fun initView() {
        (cancelViewLookup.value as View).setOnClickListener(VipDialogClickListener(this, 0))
        (confirmViewLookup.value as View).setOnClickListener(VipDialogClickListener(this, 1))
        minuteView = findViewById(R.id.tv_minute)
        secondView = findViewById(R.id.tv_second)
        millisView = findViewById(R.id.tv_millis)
        wxCheckBox = findViewById(R.id.cb_wx_pay)
        aliCheckBox = findViewById(R.id.cb_ali_pay)
        wxCheckBox?.setOnCheckedChangeListener(PayTypeCheckListener(this, 0))
        aliCheckBox?.setOnCheckedChangeListener(PayTypeCheckListener(this, 1))
        statusPoller.start()
    }

}
