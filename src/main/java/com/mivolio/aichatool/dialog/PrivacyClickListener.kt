/*
 * Handles the startup privacy dialog's agree button (kind 0) and disagree button (other kinds). It
 * reaches SplashAct through the DeviceInfo owner that the caller stores in the dialog's
 * cancelView.
 */
package com.mivolio.aichatool.dialog

import android.content.Intent
import android.view.View
import com.mivolio.aichatool.App
import com.mivolio.aichatool.MainActivity
import com.mivolio.aichatool.act.SplashAct
import com.mivolio.aichatool.util.SPUtil
import app.device.DeviceInfo
import auth.AppContextHolder

class PrivacyClickListener(
    val dialog: PrivacyDialog,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            // Without an owner, agree does nothing, and the non-cancelable dialog stays open.
            0 -> {
                (dialog.cancelView as DeviceInfo?)?.let {
                    // The first-start flag is saved and the app context is initialized before
                    // MainActivity starts, with TAB_CHAT_SHOW forced to false.
                    SPUtil.putIsFirstStartApp(false)
                    App.instance
                    AppContextHolder.getInstance().init()

                    val splashAct = it.target as SplashAct
                    val mainIntent = Intent(splashAct, MainActivity::class.java)
                        .putExtra("TAB_HOME_SHOW", splashAct.viewModel.tabHomeShow)
                    splashAct.startActivity(
                        mainIntent.putExtra("TAB_CHAT_SHOW", false)
                    )
                    // Requires SplashAct.privacyDialog to be set; the !! throws otherwise.
                    splashAct.privacyDialog!!.dismiss()
                    splashAct.finish()
                }
            }

            else -> {
                (dialog.cancelView as DeviceInfo?)?.let {
                    (it.target as SplashAct).finish()
                }
                // With an owner, SplashAct is finished first; the dialog is dismissed either way.
                dialog.dismiss()
            }
        }
    }
}
