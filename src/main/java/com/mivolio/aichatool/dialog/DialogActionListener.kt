/*
 * Click handler for ConfirmDialog buttons: kind 0 runs the dialog's listener, if any, and then
 * dismisses, while any other kind only dismisses.
 */
package com.mivolio.aichatool.dialog

import android.view.View

class DialogActionListener(
    val dialog: ConfirmDialog,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                dialog.listener?.onConfirm()
                dialog.dismiss()
            }
            else -> {
                this.dialog.dismiss()
            }
        }
    }

}
