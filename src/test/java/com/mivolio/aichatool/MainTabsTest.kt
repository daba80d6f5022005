/*
 * Runs MainActivity against the local ApiServer to check tab switching and the VIP redirect. The
 * @Before method resets preferences, the server and App's static login fields, so each test starts
 * as a fresh install. The tab test clicks each tab and idles the main looper so the pager and
 * fragments settle, then checks the page class, its resumed state, and the HOME_TAB_CHANGE count
 * kept by TabEvents. The VIP test polls until MainActivity starts VipAct, then feeds result code
 * 206 back to the activity.
 */
package com.mivolio.aichatool

import android.content.Intent
import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.mivolio.aichatool.act.VipAct
import com.mivolio.aichatool.base.EventMessage
import com.mivolio.aichatool.frm.HomeFM
import com.mivolio.aichatool.frm.MyFM
import com.mivolio.aichatool.frm.VipFM
import com.mivolio.aichatool.server.ApiServer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** JOBS 2: the tabs drive the pages; a non-VIP user is sent to VipAct and its 206 is taken. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    // SPUtils' preferences object, App's facts and the server outlive a test in one sandbox
    @Before
    fun freshInstall() {
        SPUtils.getInstance().clear()
        ApiServer.reset()
        App.token = null
        App.isVip = false
        App.userInfo = null
    }

    /**
     * Registered on EventBus; it counts only HOME_TAB_CHANGE messages.
     */
    class TabEvents {
        var count = 0

        @Subscribe
        fun on(e: EventMessage) {
            if (e.event == "HOME_TAB_CHANGE") count++
        }
    }

    @Test
    fun tabTapsSwitchPagesWithSwipeOff() {
        ApiServer.start()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val events = TabEvents().also { EventBus.getDefault().register(it) }
        val pager = main.binding.pager
        // Swiping is off, so pages change only through tab clicks.
        assertEquals(false, pager.isUserInputEnabled)
        // The order VIP, My, Home makes every tap move to a different page, giving exactly three
        // changes.
        for ((tab, page) in listOf(R.id.rlTabVipItem to VipFM::class.java, R.id.rlTabMyItem to MyFM::class.java, R.id.rlTabHomeItem to HomeFM::class.java)) {
            main.findViewById<View>(tab)!!.performClick()
            // The page switch and fragment resume take effect only after the main looper runs.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(page, main.fragments[pager.currentItem].javaClass)
            assertTrue(main.fragments[pager.currentItem].isResumed)
        }
        assertEquals(3, events.count)
        // Tapping the current tab again changes nothing
        main.findViewById<View>(R.id.rlTabHomeItem)!!.performClick()
        assertEquals(3, events.count)
        EventBus.getDefault().unregister(events)
    }

    @Test
    fun nonVipUserIsSentToVipAndItsResultIsHandled() {
        ApiServer.start()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var intent: Intent? = null
        // Polls up to 100 times. Each round waits 20 ms of real time for the background request
        // and moves the looper clock 100 ms, stopping at the first started activity.
        for (i in 0 until 100) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            intent = shadowOf(main).nextStartedActivity ?: continue
            break
        }
        assertEquals(VipAct::class.java.name, intent!!.component!!.className)
        // The result code 206 goes back to MainActivity as VipAct's result.
        shadowOf(main).receiveResult(intent, 206, null)
        assertTrue(main.vipResultHandled)
    }
}
