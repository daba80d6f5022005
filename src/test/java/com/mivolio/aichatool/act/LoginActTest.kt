/*
 * Drives LoginAct and the My tab's one-key login against the local ApiServer. setUp starts the
 * server and clears App's login fields before each test. Each test fills the binding's inputs,
 * clicks, and uses waitFor to run the main looper until the background request has changed App or
 * the UI. The SMS test first runs SplashAct so a server time is stored, checks the 60-second
 * countdown on the send button, and confirms that logging in with the agreement box unticked goes
 * through PrivacyDialog. The one-key test logs in through the auth page opened from MyFM.
 */
package com.mivolio.aichatool.act

import android.Manifest
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import auth.AppContextHolder
import com.mivolio.aichatool.App
import com.mivolio.aichatool.MainActivity
import com.mivolio.aichatool.R
import com.blankj.utilcode.util.SPUtils
import com.mivolio.aichatool.dialog.PrivacyDialog
import com.mivolio.aichatool.frm.MyFM
import com.mivolio.aichatool.server.ApiServer
import com.mivolio.aichatool.util.SPUtil
import com.mivolio.aichatool.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** JOBS 5 and 6: SMS-code and one-key login against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginActTest {
    private val phone = "13800138000"

    @Before
    fun setUp() {
        ApiServer.start()
        App.token = null
        App.isLogin = false
    }

    @Test
    fun codeCountsDownAndLoginAsksConsentThenLogsIn() {
        // The splash stores the server time that isVip() compares with
        SPUtils.getInstance().clear()
        SPUtil.putIsFirstStartApp(false)
        Robolectric.buildActivity(SplashAct::class.java).setup()
        waitFor { SPUtil.getServerTime() > 0 }
        val act = Robolectric.buildActivity(LoginAct::class.java).setup().get()
        val b = act.binding
        b.phoneInput.setText(phone)
        // Sending a code starts the countdown at 60s and disables the button until the countdown
        // ends.
        b.sendCodeView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("60s", b.sendCodeView.text.toString())
        assertFalse(b.sendCodeView.isEnabled)
        // The code is read from the server only after the background request has reached it.
        waitFor { ApiServer.codeOf(phone) != null }
        b.codeInput.setText(ApiServer.codeOf(phone))
        // 61 s of looper time covers the whole 60 s countdown, which restores the label and
        // re-enables the button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals("获取验证码", b.sendCodeView.text.toString())
        assertTrue(b.sendCodeView.isEnabled)

        // The agreement box is unticked: consent is asked first, and agreeing logs in
        b.btnLogin.performClick()
        val dialog = ShadowDialog.getLatestDialog() as PrivacyDialog
        assertEquals(0, dialog.kind)
        // Clicking this dialog view ticks the agreement box, and the login then runs until the
        // activity finishes.
        dialog.findViewById<View>(2131230846)!!.performClick()
        waitFor { act.isFinishing }
        assertTrue(b.checkBox.isChecked)
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        // A successful login sets App's login flag and user, stores the same token in preferences,
        // and leaves a new account without VIP.
        assertTrue(App.isLogin)
        assertEquals(phone, App.userInfo!!.phone)
        assertEquals(App.userInfo!!.token, SPUtil.getToken())
        assertFalse(App.isVip)
    }

    @Test
    fun wrongCodeShowsServerMessage() {
        val act = Robolectric.buildActivity(LoginAct::class.java).setup().get()
        val b = act.binding
        // The box is ticked beforehand, so no consent dialog interrupts the login.
        b.checkBox.isChecked = true
        b.phoneInput.setText(phone)
        b.sendCodeView.performClick()
        waitFor { ApiServer.codeOf(phone) != null }
        b.codeInput.setText("000000")
        b.btnLogin.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误或已过期" }
        // A wrong code keeps the activity open and App logged out; the server's message is shown
        // as a toast.
        assertFalse(act.isFinishing)
        assertFalse(App.isLogin)
    }

    /**
     * Depth-first search for the first Button in a view tree; returns null when there is none.
     */
    private fun button(v: View): Button? =
        v as? Button ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { button(g.getChildAt(it)) } }

    @Test
    fun oneKeyTokenFromMyTabLogsIn() {
        // The holder is initialised so the My tab can open the auth page.
        AppContextHolder.getInstance().init()
        val tm = shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager::class.java))
        // A ready SIM with a line number and phone permissions lets the token request succeed.
        // This number becomes the logged-in user's phone.
        tm.setSimState(TelephonyManager.SIM_STATE_READY)
        tm.setLine1Number("13700137000")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.rlTabMyItem)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(R.id.vipInfoView)!!.performClick()
        // The auth page's login button hands the token over (LOGIN_EVENT → oneKeyLogin)
        val login = button(ShadowDialog.getLatestDialog().window!!.decorView)!!
        login.performClick()
        assertTrue(login.isEnabled) // loading hidden again by the token listener
        waitFor { App.isLogin }
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        assertEquals("13700137000", App.userInfo!!.phone)
        // My shows the new login at once (LOGIN_SUCCESS → refreshData), the main screen never paused
        val my = (main.fragments[2] as MyFM).viewModel
        assertEquals("137****7000", my.loginLabel.get())
        assertEquals(App.userInfo!!.userid, my.welcomeText.get())
    }
}
