/*
 * A link span in the privacy notice: a tap opens WebUrlAct titled 隐私政策, started from the dialog's
 * context, and the link is drawn in color_link.
 */
package com.mivolio.aichatool.dialog

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.mivolio.aichatool.R
import com.mivolio.aichatool.act.WebUrlAct

class PrivacyPolicySpan(val dialog: PrivacyDialog) : ClickableSpan() {
    override fun onClick(widget: View) {
        val intent = Intent(dialog.context, WebUrlAct::class.java)
        intent.putExtra("WEB_URL", "")
        intent.putExtra("TITLE_TEXT", "隐私政策")
        dialog.context.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        // super keeps ClickableSpan's underline; only the text color is replaced.
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(dialog.context, R.color.color_link)
    }

}
