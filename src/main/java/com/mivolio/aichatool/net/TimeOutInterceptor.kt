/*
 * Gives requests whose URL contains "openai/stream" connect, read and write timeouts of 240
 * seconds, and passes every other request on unchanged.
 */
package com.mivolio.aichatool.net

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class TimeOutInterceptor : Interceptor {
    private fun isContains(url: String): Boolean {
        return url.contains("openai/stream")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        val request = chain.request()
        // Streaming requests get longer timeouts
        return if (isContains(request.url.toString())) {
            // The with-timeout calls return a new chain, so the longer limits apply only to this
            // call and do not change the client's defaults.
            realChain
                .withConnectTimeout(240, TimeUnit.SECONDS)
                .withReadTimeout(240, TimeUnit.SECONDS)
                .withWriteTimeout(240, TimeUnit.SECONDS)
                .proceed(request)
        } else {
            realChain.proceed(request)
        }
    }
}
