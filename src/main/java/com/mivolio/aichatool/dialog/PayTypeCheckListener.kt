/*
 * Keeps VipPayDialog's two pay checkboxes mutually exclusive and records the choice: kind 0 sets
 * payType to "wx" and any other kind sets it to "ali".
 */
package com.mivolio.aichatool.dialog

import android.widget.CompoundButton

class PayTypeCheckListener(
    val dialog: VipPayDialog,
    val kind: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            0 -> {
                if (isChecked) {
                    // Unchecking the other box runs its listener with isChecked false, which does
                    // nothing; unchecking a box by hand also leaves payType unchanged.
                    dialog.aliCheckBox?.isChecked = false
                    dialog.payType = "wx"
                }
            }

            else -> {
                if (isChecked) {
                    dialog.wxCheckBox?.isChecked = false
                    dialog.payType = "ali"
                }
            }
        }
    }
}
