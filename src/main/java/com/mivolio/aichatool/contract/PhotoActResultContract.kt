package com.mivolio.aichatool.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class PhotoActResultContract : ActivityResultContract<Int, Intent>() {

    override fun createIntent(context: Context, input: Int): Intent {
        return Intent(Intent.ACTION_PICK).apply {
            type = "image/*"
            putExtra("START_CANERA2_REQUEST_CODE", input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Intent {
        // A cancelled pick or a null result gives an empty Intent, so callers never receive null.
        return if (intent != null && resultCode == Activity.RESULT_OK) intent else Intent()
    }
}
