// Stand-in for Umeng analytics: keeps the reported events and sign-ins in memory.
package com.umeng.analytics

import android.content.Context

object MobclickAgent {
    val events = mutableListOf<String>()
    var signedIn: Pair<String, String?>? = null

    @JvmStatic
    fun onEvent(context: Context, event: String) {
        events.add(event)
    }

    @JvmStatic
    fun onProfileSignIn(provider: String, puid: String?) {
        signedIn = provider to puid
    }
}
