/*
 * Checks that SettingAct's logout and unregister rows end the login. setUp logs in over the app's
 * own API client against ApiServer, waits for the user, and stores the token and login flag as a
 * real login would. clickRow builds a fresh SettingAct and clicks the row at the given adapter
 * position. Logout finishes at once and keeps the account on the server. Unregister waits for the
 * server request that removes the account before checking the same logged-out state.
 */
package com.mivolio.aichatool.act

import com.mivolio.aichatool.App
import com.mivolio.aichatool.beans.LoginCodeRequestBean
import com.mivolio.aichatool.net.getApiService
import com.mivolio.aichatool.server.ApiServer
import com.mivolio.aichatool.util.SPUtil
import com.mivolio.aichatool.waitFor
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** JOBS 9: log out and unregister from SettingAct. */
@RunWith(RobolectricTestRunner::class)
class SettingActTest {
    private val phone = "13912345678"

    @Before
    fun setUp() {
        ApiServer.start()
        // Clears accounts and codes left by earlier tests in the same process.
        ApiServer.reset()
        // SMS login through the app's client, so the login cookie is its own
        val code = ApiServer.sendCode(phone)
        MainScope().launch {
            App.userInfo = getApiService().goLogin(LoginCodeRequestBean(phone, "", code)).data
        }
        // goLogin runs in a coroutine, so the test waits for it to set App.userInfo before reading
        // the token.
        waitFor { App.userInfo != null }
        SPUtil.putToken(App.userInfo!!.token)
        App.isLogin = true
    }

    private fun clickRow(pos: Int): SettingAct {
        val act = Robolectric.buildActivity(SettingAct::class.java).setup().get()
        act.binding.settingList.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
        return act
    }

    private fun assertLoggedOut() {
        assertTrue(SPUtil.getToken().isNullOrEmpty())
        assertFalse(App.isLogin)
        assertNull(App.userInfo)
    }

    @Test
    fun logoutClearsLoginAndCloses() {
        // Row 1 logs out; row 2 in the next test unregisters.
        val act = clickRow(1)
        assertLoggedOut()
        assertTrue(act.isFinishing)
        assertNotNull(ApiServer.user(phone))
    }

    @Test
    fun unregisterRemovesAccountThenLogsOutAndCloses() {
        val act = clickRow(2)
        // Unregistering waits for the server's answer before closing, so the test waits for the
        // activity to finish.
        waitFor { act.isFinishing }
        assertNull(ApiServer.user(phone))
        assertLoggedOut()
    }
}
