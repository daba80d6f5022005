/*
 * Initializer for VipPayDialog's lazy confirm view; it returns the tv_vip_confirm view, or null.
 */
package com.mivolio.aichatool.dialog

import android.view.View
import com.mivolio.aichatool.R

class ConfirmViewLookup(private val dialog: VipPayDialog) : () -> Any? {

    override fun invoke(): Any? {
        return dialog.findViewById<View>(R.id.tv_vip_confirm)
    }

}
