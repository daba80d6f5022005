/*
 * Drives one-key login through PhoneNumberAuthHelper and the page that AuthPageConfigurator sets
 * up. The tests check which page views close the page or open LoginAct, and that a failed token
 * request shows a toast and opens LoginAct only on the first failure. The test class subscribes to
 * MessageEvent on EventBus to confirm that the failure path posts nothing. The helper and the
 * current activity live in the AppContextHolder singleton, so they are cleared after every test.
 */
package app.login

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.telephony.TelephonyManager
import android.view.View
import app.device.DeviceInfo
import auth.AppContextHolder
import com.mivolio.aichatool.App
import com.mivolio.aichatool.R
import com.mivolio.aichatool.act.LoginAct
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import event.MessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OneKeyLoginTest {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * Filled by onEvent while the test is registered on EventBus.
     */
    private val events = mutableListOf<MessageEvent>()
    private lateinit var activity: Activity

    @Subscribe
    fun onEvent(event: MessageEvent) {
        events.add(event)
    }

    @Before
    fun register() = EventBus.getDefault().register(this)

    @After
    fun unregister() {
        EventBus.getDefault().unregister(this)
        // Closes any login page the helper left open and drops both references, so the next test
        // starts without them.
        AppContextHolder.getInstance().apply {
            authHelper?.quitLoginPage()
            authHelper = null
            currentActivity = null
        }
    }

    /** Starts one-key login the way the app wires it: App's DeviceInfo listener, page from AuthPageConfigurator. */
    private fun startOneKeyLogin(simState: Int) {
        val tm = app.getSystemService(TelephonyManager::class.java)!!
        // The SIM state decides the outcome: READY with a line number and phone permissions shows
        // the page, while ABSENT makes the token request fail.
        shadowOf(tm).setSimState(simState)
        shadowOf(tm).setLine1Number("+8613812345678")
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val helper = PhoneNumberAuthHelper.getInstance(app, DeviceInfo(0, app))
        AppContextHolder.getInstance().authHelper = helper
        AppContextHolder.getInstance().currentActivity = activity
        // The instance is not kept; the helper's auth page is configured in its constructor.
        AuthPageConfigurator(activity, helper)
        // 5000 is the timeout in milliseconds given to the token request.
        helper.getLoginToken(activity, 5000)
    }

    @Test
    fun pageViewsCloseItOrSwitchToLoginAct() {
        startOneKeyLogin(TelephonyManager.SIM_STATE_READY)
        val page: Dialog = ShadowDialog.getLatestDialog()
        // Tapping the web-login view opens LoginAct with LOGIN_ACT_TYPE 1 and closes the page.
        page.findViewById<View>(R.id.mBtnWechatLoginWeb)!!.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LoginAct::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("LOGIN_ACT_TYPE", 0))
        assertFalse(page.isShowing)

        startOneKeyLogin(TelephonyManager.SIM_STATE_READY)
        val again: Dialog = ShadowDialog.getLatestDialog()
        // The protocol view closes the page without starting any activity.
        again.findViewById<View>(R.id.mProtocolWeb)!!.performClick()
        assertFalse(again.isShowing)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun tokenFailureShowsToastAndOpensLoginActOnce() {
        app.loginCount = 1
        startOneKeyLogin(TelephonyManager.SIM_STATE_ABSENT)
        // The failure is handled through the main looper, so the looper must be idled before the
        // toast and the activity start can be seen.
        ShadowLooper.idleMainLooper()
        assertEquals("打开登录页面", ShadowToast.getTextOfLatestToast())
        assertEquals(LoginAct::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // A second failure starts no further LoginAct, and neither failure posts a MessageEvent.
        startOneKeyLogin(TelephonyManager.SIM_STATE_ABSENT)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertTrue(events.isEmpty())
    }
}
