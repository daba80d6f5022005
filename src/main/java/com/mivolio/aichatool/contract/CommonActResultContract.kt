/*
 * Passes a caller-built Intent through unchanged and remembers its REQUEST_CODE extra, or -1 when
 * it is absent. It then stamps that code and the result code onto the returned Intent, or onto a
 * new one when the result carries none.
 */
package com.mivolio.aichatool.contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class CommonActResultContract : ActivityResultContract<Intent, Intent>() {
    /**
     * Shared between the two overrides and overwritten on each launch, so a result reports the
     * code of the most recent launch through this instance.
     */
    var requestCode = -1

    override fun createIntent(context: Context, input: Intent): Intent {
        requestCode = input.getIntExtra("REQUEST_CODE", -1)
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Intent {
        return intent?.apply {
            putExtra("RESULT_CODE", resultCode)
            putExtra("REQUEST_CODE", requestCode)
        } ?: Intent().apply {
            putExtra("RESULT_CODE", resultCode)
            putExtra("REQUEST_CODE", requestCode)
        }
    }
}
