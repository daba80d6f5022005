/*
 * Checks SplashAct's consent step on the first start and its direct hand-over to MainActivity on
 * later starts. The @Before clears SPUtils, so the first-start flag begins unset, and startSplash
 * builds SplashAct and takes the PrivacyDialog it shows. The first test checks that the two links
 * in the dialog text each open WebUrlAct with their title, and that agreeing records consent,
 * creates the auth helper and moves on. The other tests check that disagreeing only finishes the
 * splash, and that a later start shows no dialog.
 */
package com.mivolio.aichatool

import android.os.Looper
import com.blankj.utilcode.util.SPUtils
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import auth.AppContextHolder
import com.mivolio.aichatool.act.SplashAct
import com.mivolio.aichatool.act.WebUrlAct
import com.mivolio.aichatool.dialog.PrivacyDialog
import com.mivolio.aichatool.util.SPUtil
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
import java.time.Duration

/** JOBS 1: privacy consent on the first start, straight to MainActivity on later starts. */
@RunWith(RobolectricTestRunner::class)
class StartConsentTest {
    // SPUtils keeps its preferences object across tests of one sandbox
    @Before
    fun freshInstall() {
        SPUtils.getInstance().clear()
    }


    /**
     * The cast assumes that setup() showed a PrivacyDialog; any other latest dialog fails the test
     * here.
     */
    private fun startSplash(): Pair<SplashAct, PrivacyDialog> {
        val splash = Robolectric.buildActivity(SplashAct::class.java).setup().get()
        return splash to ShadowDialog.getLatestDialog() as PrivacyDialog
    }

    @Test
    fun freshInstallShowsConsentWhoseLinksAndAgreeWork() {
        // The helper is cleared first, so finding it set after agreeing shows that agreeing
        // created it.
        AppContextHolder.getInstance().authHelper = null
        val (splash, dialog) = startSplash()
        assertTrue(dialog.isShowing)
        // Kind 1 is the first-start dialog; LoginAct's consent dialog has kind 0.
        assertEquals(1, dialog.kind)

        // Each link covers its bracketed title and opens WebUrlAct with that title
        val content = dialog.findViewById<TextView>(R.id.privacy_content)!!
        val text = content.text as Spanned
        // Sorting by start position puts the links in text order, first bracketed title first.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(listOf("《用户协议》", "《隐私政策》"), links.map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) })
        // Reading nextStartedActivity after each click consumes that intent, so every link is
        // checked on its own start.
        val titles = links.map {
            it.onClick(content)
            val intent = shadowOf(splash).nextStartedActivity
            assertEquals(WebUrlAct::class.java.name, intent.component!!.className)
            intent.getStringExtra("TITLE_TEXT")
        }
        assertEquals(listOf("用户协议", "隐私政策"), titles)
        links[0].onClick(content)
        // The link's intent is used to build WebUrlAct, to see its title extra reach the title
        // bar.
        val web = Robolectric.buildActivity(WebUrlAct::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        assertEquals("用户协议", web.mTitleBarView.titleView.text.toString())

        // Agreeing clears the first-start flag, creates the auth helper, starts MainActivity,
        // closes the dialog and finishes the splash.
        dialog.findViewById<View>(R.id.privacy_agree)!!.performClick()
        assertFalse(SPUtil.getIsFirstStartApp())
        assertTrue(AppContextHolder.getInstance().authHelper != null)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertFalse(dialog.isShowing)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun disagreeClosesTheAppWithoutConsent() {
        val (splash, dialog) = startSplash()
        // Disagreeing finishes the splash, starts nothing and leaves the first-start flag set.
        dialog.findViewById<View>(R.id.privacy_disagree)!!.performClick()
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertTrue(SPUtil.getIsFirstStartApp())
    }

    @Test
    fun laterStartHandsOverToMainWithoutDialog() {
        // The first start is already recorded, so the splash skips the dialog.
        SPUtil.putIsFirstStartApp(false)
        val splash = Robolectric.buildActivity(SplashAct::class.java).setup().get()
        assertNull(ShadowDialog.getLatestDialog())
        // The hand-over happens only after the looper clock moves on, so one second is run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
