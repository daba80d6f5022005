/*
 * A centered two-button dialog whose message, labels and listener are set by the caller and copied
 * into the views in initView. DialogActionListener kind 0 serves the positive button and kind 1
 * the negative one.
 */
package com.mivolio.aichatool.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.mivolio.aichatool.R
import com.mivolio.aichatool.base.BaseDialog

class ConfirmDialog(context: Context) : BaseDialog(context) {

    var messageView: TextView? = null
    var positiveView: TextView? = null
    var negativeView: TextView? = null

    var positiveText: String = "确定"
    var negativeText: String = "取消"
    var message: CharSequence? = null
    /**
     * Only the positive button calls this, before the dialog closes; when it is null, that button
     * just dismisses.
     */
    var listener: ConfirmListener? = null

    override fun getLayoutId(): Int = R.layout.dialog_confirm

    override fun initData() {
        window?.apply {
            setGravity(Gravity.CENTER)
            // The width is the screen width minus 40dp, which leaves 20dp on each side once the
            // dialog is centered.
            attributes.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f)
        }
    }

    override fun initView() {
        positiveView = findViewById(R.id.confirm_positive)
        negativeView = findViewById(R.id.confirm_negative)
        findViewById<TextView>(R.id.confirm_title)
        messageView = findViewById(R.id.confirm_message)
        findViewById<View>(R.id.confirm_line)

        // These values are copied only here, so changes made after initView are not shown.
        messageView?.text = message
        positiveView?.text = positiveText
        negativeView?.text = negativeText

        positiveView?.setOnClickListener(DialogActionListener(this, 0))
        negativeView?.setOnClickListener(DialogActionListener(this, 1))
    }
}
