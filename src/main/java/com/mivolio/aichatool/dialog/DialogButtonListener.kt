/*
 * Routes clicks from PrivacyDialog and HistoryPopup, reaching the hosting screen through the
 * target of the DeviceInfo owner stored on each.
 */
package com.mivolio.aichatool.dialog

import android.view.View
import callback.ConfirmCallback
import com.mivolio.aichatool.act.LoginAct
import com.mivolio.aichatool.frm.HomeFM
import app.device.DeviceInfo

/**
 * kind 0: agree button of the login privacy dialog, kind 1: dismiss that dialog,
 * otherwise: delete button of the chat history popup.
 */
class DialogButtonListener(
    val kind: Int,
    val target: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val dialog = target as PrivacyDialog
                (dialog.agreeButton as DeviceInfo?)?.let {
                    // Sets the agreement flag first and then fires the login button's click, so
                    // login runs as if the box were ticked; with no owner, the dialog just closes.
                    val loginAct = it.target as LoginAct
                    loginAct.viewModel.checked.set(true)
                    loginAct.binding.btnLogin.callOnClick()
                }
                dialog.dismiss()
            }

            1 -> {
                (target as PrivacyDialog).dismiss()
            }

            else -> {
                // The popup closes before the confirmation opens; with no owner nothing more
                // happens, and requireContext throws if the fragment is detached.
                val popup = target as HistoryPopup
                popup.dismiss()
                popup.owner?.let {
                    val context = (it.target as HomeFM).requireContext()
                    ConfirmDialog(context).apply {
                        message = "确认要删除历史提问吗？"
                        listener = ConfirmCallback(5)
                        positiveText = "确认"
                        negativeText = "取消"
                        show()
                    }
                }
            }
        }
    }
}
