package com.mivolio.aichatool.net

import android.os.Looper
import com.mivolio.aichatool.base.BaseViewModel
import com.mivolio.aichatool.beans.LoginCodeRequestBean
import com.mivolio.aichatool.beans.LoginResponBean
import com.mivolio.aichatool.beans.SmsCodeRequestBean
import com.mivolio.aichatool.ext.request
import com.mivolio.aichatool.server.ApiServer
import com.mivolio.aichatool.vm.fetchServerTimeCoroutine
import com.mivolio.aichatool.vm.sendPhoneCodeCoroutine
import com.mivolio.aichatool.vm.unregisterCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** BaseViewModel.request against the API stand-in: success, server failure, transport failure. */
@RunWith(RobolectricTestRunner::class)
class NetworkRequestTest {
    private val vm = BaseViewModel()

    @Before
    fun setUp() {
        ApiServer.start()
    }

    private fun <T> await(value: () -> T?): T {
        repeat(1000) {
            value()?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        fail("no callback")
        throw AssertionError()
    }

    /** Runs one request and returns what reached success (left) or error (right). */
    private fun <T> call(isShowDialog: Boolean = false, block: suspend () -> com.mivolio.aichatool.base.BaseResponse<T>): Pair<T?, AppException?> {
        var result: Pair<T?, AppException?>? = null
        vm.request(block, { result = it to null }, { result = null to it }, isShowDialog)
        return await { result }
    }

    @Test
    fun smsLoginThenUnregisterByCookie() {
        val phone = "13900000001"
        val messages = ArrayList<String>()
        vm.loadingChange.showDialog.observeForever { messages.add(it) }
        assertNotNull(call { sendPhoneCodeCoroutine(SmsCodeRequestBean(phone, "device-1")) }.first)

        val user: LoginResponBean? = call(true) {
            getApiService().goLogin(LoginCodeRequestBean(phone, "device-1", ApiServer.codeOf(phone)))
        }.first
        assertEquals(phone, user!!.phone)
        assertEquals(ApiServer.user(phone)!!.userid, user.userid)
        assertEquals(listOf("请求网络中..."), messages)
        assertEquals(false, await { vm.loadingChange.dismissDialog.value })

        // unRegist carries no token: the server knows the user by the login cookie the jar kept.
        assertEquals("注销成功", call { unregisterCoroutine() }.first)
        assertNull(ApiServer.user(phone))
    }

    @Test
    fun serverFailureReachesErrorWithItsCodeAndMessage() {
        val phone = "13900000002"
        ApiServer.sendCode(phone)
        val (data, error) = call { getApiService().goLogin(LoginCodeRequestBean(phone, "device-1", "wrong")) }
        assertNull(data)
        assertEquals(ApiServer.BAD_CODE, error!!.errCode)
        assertEquals("验证码错误或已过期", error.errorMsg)
    }

    @Test
    fun transportFailureBecomesNetworkError() {
        val base = System.getProperty("api.base.url")
        System.setProperty("api.base.url", "http://127.0.0.1:1/")
        try {
            val error = call { fetchServerTimeCoroutine() }.second
            assertEquals(Error.NETWORK_ERROR.key, error!!.errCode)
            assertEquals(Error.NETWORK_ERROR.value, error.errorMsg)
        } finally {
            System.setProperty("api.base.url", base)
        }
    }
}
