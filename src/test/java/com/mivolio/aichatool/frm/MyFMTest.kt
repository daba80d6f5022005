/*
 * Checks the My tab of MainActivity against ApiServer. setUp resets the server and clears App's
 * login fields, so each test starts logged out. openMy builds MainActivity, taps the My tab and
 * idles the looper, then returns the activity with fragment 2. Tests read the header texts, tap
 * the header and rows, and read which activity starts next. They also check FrmMyVM's header rules
 * directly, and check that the push switch state carries over to a new main screen.
 */
package com.mivolio.aichatool.frm

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import auth.AppContextHolder
import com.mivolio.aichatool.App
import com.mivolio.aichatool.MainActivity
import com.mivolio.aichatool.R
import com.mivolio.aichatool.act.LoginAct
import com.mivolio.aichatool.act.RefundAct
import com.mivolio.aichatool.act.SettingAct
import com.mivolio.aichatool.act.VipAct
import com.mivolio.aichatool.beans.LoginResponBean
import com.mivolio.aichatool.server.ApiServer
import com.mivolio.aichatool.util.SPUtil
import com.mivolio.aichatool.vm.FrmMyVM
import com.mivolio.aichatool.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat

/** JOBS 8: the My tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MyFMTest {
    private val phone = "13812345678"

    @Before
    fun setUp() {
        ApiServer.start()
        ApiServer.reset()
        App.token = null
        App.isLogin = false
        App.isVip = false
        App.userInfo = null
    }

    /**
     * Collects TextView texts depth-first, in view-tree order.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    private fun openMy(): Pair<MainActivity, MyFM> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.rlTabMyItem)!!.performClick()
        // Idling runs the tab switch, so the fragment's list is laid out before the rows are read.
        shadowOf(Looper.getMainLooper()).idle()
        return main to main.fragments[2] as MyFM
    }

    // Adapter position 0 is the header
    private fun row(my: MyFM, i: Int): View = my.binding.recyclerView.findViewHolderForAdapterPosition(i + 1)!!.itemView

    /**
     * Each call takes the next started intent off the queue and returns its class name, or null
     * when none is left. Repeated calls therefore walk the queue.
     */
    private fun opened(main: MainActivity): String? = shadowOf(main).nextStartedActivity?.component?.className

    @Test
    fun loggedInVipSeesIdPhoneExpiryAndRows() {
        SPUtil.putToken(ApiServer.login(phone))
        App.isLogin = true
        // 30 days ahead, as 30 × 86400000 ms.
        val end = System.currentTimeMillis() + 30L * 86400000
        ApiServer.setVip(phone, end)
        val (main, my) = openMy()
        val header = my.actAdapter.headerLayout!!
        // The header shows 立即查看 once the user info has loaded, so waitFor covers that request.
        waitFor { "立即查看" in texts(header) }
        val shown = texts(header)
        // shown.toString() as the message lists every header text when a check fails.
        assertTrue(shown.toString(), ApiServer.user(phone)!!.userid in shown)
        // The masked phone keeps the first 3 and last 4 digits and stars the middle 4.
        assertTrue(shown.toString(), "138****5678" in shown)
        // The expiry shows as yyyy-MM-dd after the 有效期至 label.
        assertTrue(shown.toString(), "有效期至 " + SimpleDateFormat("yyyy-MM-dd").format(end) in shown)

        // Drains intents already started, so each later read matches one tap.
        while (opened(main) != null) Unit
        header.findViewById<View>(R.id.sharePopView)!!.performClick()
        assertEquals(VipAct::class.java.name, opened(main))
        // Row 0 opens the refund screen and row 2 the settings screen.
        row(my, 0).performClick()
        assertEquals(RefundAct::class.java.name, opened(main))
        row(my, 2).performClick()
        assertEquals(SettingAct::class.java.name, opened(main))
    }

    @Test
    fun headerRules() {
        // With App's fields cleared by setUp, a fresh FrmMyVM reads as logged out.
        val vm = FrmMyVM()
        vm.refreshUserInfo()
        assertEquals("欢迎使用", vm.welcomeText.get())
        assertEquals("去登陆/注册", vm.loginLabel.get())
        App.isLogin = true
        App.isVip = true
        // Expiry in 2073: past 2070 counts as lifetime; ids are cut to 16 characters
        App.userInfo = LoginResponBean("12345678901", "12345678901234567890", "t", 3260000000L, true, 0)
        vm.refreshUserInfo()
        // welcomeText takes the first 16 characters of the 20-character second field.
        assertEquals("1234567890123456", vm.welcomeText.get())
        // loginLabel masks the 11-digit first field, 12345678901, as 123****8901.
        assertEquals("123****8901", vm.loginLabel.get())
        assertEquals("永久会员", vm.vipHint.get())
        // isPermanent becomes true alongside the 永久会员 hint.
        assertTrue(vm.isPermanent.get()!!)
    }

    @Test
    fun loggedOutTapStartsLoginAndSwitchSurvivesRestart() {
        // Privacy terms accepted, as after the splash
        SPUtil.putIsFirstStartApp(false)
        AppContextHolder.getInstance().init()
        val (main, my) = openMy()
        val header = my.actAdapter.headerLayout!!
        assertTrue(texts(header).containsAll(listOf("欢迎使用", "去登陆/注册")))
        header.findViewById<View>(R.id.vipInfoView)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The tap may start more than one activity. generateSequence drains the queue until null,
        // and the test only needs LoginAct among them.
        assertTrue(LoginAct::class.java.name in generateSequence { opened(main) }.toList())

        // List row 1 holds the push switch, unchecked by default.
        val sw = row(my, 1).findViewById<Switch>(R.id.chSwitch)!!
        assertFalse(sw.isChecked)
        sw.performClick()
        // Clicking the switch stores the push state as on.
        assertTrue(SPUtil.getMessagePushState())
        // A new main screen reads the stored state, as after a restart
        assertTrue(row(openMy().second, 1).findViewById<Switch>(R.id.chSwitch)!!.isChecked)
    }
}
