/*
 * Clickable span on the login screen that opens the web page activity with the privacy policy
 * title, drawn in the code-ready colour with no underline.
 */
package com.mivolio.aichatool.act

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.mivolio.aichatool.R

class PrivacyPolicySpan(val loginAct: LoginAct) : ClickableSpan() {
    override fun onClick(widget: View) {
        loginAct.startActivity(
            Intent(loginAct, WebUrlAct::class.java)
                .putExtra("TITLE_TEXT", "隐私政策")
                .putExtra("WEB_URL", "")
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        // The default colour and underline set by super are overridden below.
        super.updateDrawState(ds)
        ds.color = loginAct.getColor(R.color.color_code_ready)
        ds.isUnderlineText = false
    }
}
