// Stand-in for Umeng analytics: there is no analytics service here, so reports go nowhere.
package com.umeng.analytics

import android.content.Context

object MobclickAgent {
    @JvmStatic
    fun onEvent(context: Context, event: String) {
    }

    @JvmStatic
    fun onProfileSignIn(provider: String, puid: String?) {
    }
}
