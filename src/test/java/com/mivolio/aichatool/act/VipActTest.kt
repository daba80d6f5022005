/*
 * Drives VipAct and its VIP fragment against ApiServer. Each test resets the server, clears
 * App.isVip and stores a login token. It then opens the activity and waits until the package
 * adapter holds one card per server price row. The tests check the card grid, pick a card, buy
 * through the fragment, and follow the dialog a non-VIP gets on back press. Orders are read back
 * from ApiServer.orders, keeping only the test user's. Payment outcomes show up only as failure
 * toasts and App.isVip staying false.
 */
package com.mivolio.aichatool.act

import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.mivolio.aichatool.App
import com.mivolio.aichatool.R
import com.mivolio.aichatool.dialog.VipPayDialog
import com.mivolio.aichatool.server.ApiServer
import com.mivolio.aichatool.util.SPUtil
import com.mivolio.aichatool.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** JOBS 7: VIP packages from the API stand-in, buying (answered unpaid) and the back-press dialog. */
@RunWith(RobolectricTestRunner::class)
class VipActTest {
    @Before
    fun setUp() {
        ApiServer.start()
        // Reset runs before each test, so the orders that orders() finds for this phone number
        // come only from the current test.
        ApiServer.reset()
        // App.isVip is global state. False is the case in which a back press shows the pay dialog
        // instead of leaving.
        App.isVip = false
        // A logged-in user, as the order needs a token
        SPUtil.putToken(ApiServer.login("13900139000"))
    }

    private fun openVip(): VipAct {
        val act = Robolectric.buildActivity(VipAct::class.java).setup().get()
        // Setup alone does not fill the cards, because the prices arrive from the server. waitFor
        // polls until the adapter count equals the number of price rows, so no test sees a
        // half-filled list.
        waitFor { act.vipFragment!!.typeAdapter.data.size == ApiServer.prices.size }
        return act
    }

    /**
     * Keeps only the orders of the logged-in phone. user() cannot be null here, because setUp
     * logged that number in.
     */
    private fun orders() = ApiServer.orders.values.filter { it.userid == ApiServer.user("13900139000")!!.userid }

    @Test
    fun configShowsCardsThreeARowFirstSelected() {
        val fm = openVip().vipFragment!!
        val rv = fm.binding.recyclerView
        assertEquals(3, (rv.layoutManager as GridLayoutManager).spanCount)
        // Measuring and laying out at 1080x1920 makes the RecyclerView create its child views.
        // Without this step, getChildAt returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        val first = rv.getChildAt(0)
        assertEquals("28", first.findViewById<TextView>(R.id.vipPrice)!!.text.toString())
        val origin = first.findViewById<TextView>(R.id.origin)!!
        // Column 4 of the first price row is the original price. It is shown after the 原价 label
        // and drawn with the strike-through paint flag.
        assertEquals("原价" + ApiServer.prices[0][4], origin.text.toString())
        assertTrue(origin.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertEquals(0, fm.typeAdapter.selectedPosition)
        // Picking a card selects it and never pays
        rv.getChildAt(1).performClick()
        // A click on card 1 moves the selection there.
        assertEquals(1, fm.typeAdapter.selectedPosition)
        // Card 1 maps to the quarter type. The order field stays null because selecting a card
        // creates no order.
        assertEquals("quarter", fm.viewModel.vipType.get())
        assertNull(fm.viewModel.order.get())
    }

    @Test
    fun buyGetsOrderAndAlipayAnswersUnpaid() {
        val fm = openVip().vipFragment!!
        // The click on topDivider sets the pay type to "ali". The click on titleText that follows
        // places the order.
        fm.binding.topDivider.performClick()
        assertEquals("ali", fm.viewModel.payType.get())
        fm.binding.titleText.performClick()
        // Ordering and paying run asynchronously, so waitFor polls for the failure toast.
        waitFor { ShadowToast.getTextOfLatestToast() == "支付宝支付失败" }
        // Exactly one order, with pay method ali, shows that one tap makes one order.
        assertEquals(listOf("ali"), orders().map { it.payMethod })
        assertFalse(App.isVip)
    }

    @Test
    fun backOnNonVipShowsDialogWhoseConfirmBuysThirdPackage() {
        val act = openVip()
        act.onBackPressed()
        // For a non-VIP, back press shows a VipPayDialog and leaves the activity running.
        val dialog = ShadowDialog.getLatestDialog() as VipPayDialog
        assertTrue(dialog.isShowing)
        assertFalse(act.isFinishing)
        // The 30-minute countdown runs
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // After 2 s of looper time, a 30:00 countdown reads 29:58, so the minute view shows 29.
        assertEquals("29", dialog.minuteView!!.text.toString())
        // The pay-type boxes are exclusive
        dialog.findViewById<CheckBox>(R.id.cb_wx_pay)!!.isChecked = true
        // Checking the wx box unchecks the ali box.
        assertFalse(dialog.findViewById<CheckBox>(R.id.cb_ali_pay)!!.isChecked)
        dialog.findViewById<View>(R.id.tv_vip_confirm)!!.performClick()
        waitFor { orders().isNotEmpty() }
        // Confirm orders the third package, "year", with the checked wx pay type.
        assertEquals("year" to "wx", orders()[0].vipType to orders()[0].payMethod)
        waitFor { ShadowToast.getTextOfLatestToast() == "微信支付失败" }
        // The dialog closes once the pay attempt has answered.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun dialogCancelClosesWith206AndVipUserLeavesDirectly() {
        val act = openVip()
        act.onBackPressed()
        (ShadowDialog.getLatestDialog() as VipPayDialog).findViewById<View>(R.id.tv_vip_cancel)!!.performClick()
        assertTrue(act.isFinishing)
        // 206 is the result code the activity finishes with when the dialog is cancelled.
        assertEquals(206, shadowOf(act).resultCode)
        // Expiry one day (86400000 ms) ahead plus App.isVip true make a VIP user. For that user,
        // back press finishes at once without a dialog.
        ApiServer.setVip("13900139000", System.currentTimeMillis() + 86400000L)
        App.isVip = true
        val vipAct = openVip()
        vipAct.onBackPressed()
        assertTrue(vipAct.isFinishing)
    }
}
