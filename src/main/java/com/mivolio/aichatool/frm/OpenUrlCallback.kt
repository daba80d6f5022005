/*
 * Opens a non-null string as a URI in a view intent started through the held VipFM; null does
 * nothing.
 */
package com.mivolio.aichatool.frm

import android.content.Intent
import android.net.Uri

class OpenUrlCallback(private val vipFm: VipFM): (String?)->Unit {
    override fun invoke(data: String?) {
        data?.let {
            val uri = Uri.parse(data)
            val intent =  Intent(Intent.ACTION_VIEW,uri)
            vipFm.startActivity(intent)
        }
    }
}
