/*
 * Calls BaseViewModel.request with fetchServerTimeCoroutine against ApiServer and records which
 * callback fires. call() stores the success value or the AppException in a pair, and await() polls
 * for it while idling the main looper. One test checks the loading message emitted for a dialog
 * request and the dismiss value afterwards. The other points api.base.url at a closed local port
 * to force a transport failure.
 */
package com.mivolio.aichatool.net

import android.os.Looper
import com.mivolio.aichatool.base.BaseViewModel
import com.mivolio.aichatool.ext.request
import com.mivolio.aichatool.server.ApiServer
import com.mivolio.aichatool.vm.fetchServerTimeCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** BaseViewModel.request against the API stand-in: the loading dialog around a request, transport failure. */
@RunWith(RobolectricTestRunner::class)
class NetworkRequestTest {
    private val vm = BaseViewModel()

    @Before
    fun setUp() {
        ApiServer.start()
    }

    private fun <T> await(value: () -> T?): T {
        // Up to 1000 polls 10 ms apart, about 10 s, before failing.
        repeat(1000) {
            value()?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        fail("no callback")
        // fail always throws; the throw only gives the function an end that returns nothing.
        throw AssertionError()
    }

    /** Runs one request and returns what reached success (left) or error (right). */
    private fun <T> call(isShowDialog: Boolean = false, block: suspend () -> com.mivolio.aichatool.base.BaseResponse<T>): Pair<T?, AppException?> {
        var result: Pair<T?, AppException?>? = null
        // Success fills the left side and error the right, so whichever callback ran leaves its
        // side non-null.
        vm.request(block, { result = it to null }, { result = null to it }, isShowDialog)
        return await { result }
    }

    @Test
    fun dialogRequestShowsLoadingThenDismissesIt() {
        val messages = ArrayList<String>()
        vm.loadingChange.showDialog.observeForever { messages.add(it) }
        assertNotNull(call(true) { fetchServerTimeCoroutine() }.first)
        // The dialog request emits exactly one showDialog message, the loading text.
        assertEquals(listOf("请求网络中..."), messages)
        // dismissDialog carries false once the request has finished.
        assertEquals(false, await { vm.loadingChange.dismissDialog.value })
    }

    @Test
    fun transportFailureBecomesNetworkError() {
        val base = System.getProperty("api.base.url")
        System.setProperty("api.base.url", "http://127.0.0.1:1/")
        try {
            val error = call { fetchServerTimeCoroutine() }.second
            // The transport failure reaches the error callback as NETWORK_ERROR's key and message.
            assertEquals(Error.NETWORK_ERROR.key, error!!.errCode)
            assertEquals(Error.NETWORK_ERROR.value, error.errorMsg)
        } finally {
            System.setProperty("api.base.url", base)
        }
    }
}
