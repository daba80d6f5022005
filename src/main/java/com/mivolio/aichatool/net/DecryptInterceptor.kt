package com.mivolio.aichatool.net

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http.RealInterceptorChain

class DecryptInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // This cast throws if the chain is any other Interceptor.Chain type.
        var realChain = chain as RealInterceptorChain
        var request = realChain.request()
        // The URL is read before proceed, so the prefix check uses the request as sent.
        var url = request.url.toString()
        val response =realChain.proceed(request)

        // Only responses from the API host get their body re-wrapped
        return if (url.startsWith(System.getProperty("api.base.url", "https://api.example/"))) {
            getResponseBody(response)
        } else response
    }

    @Throws(Exception::class)
    private fun getResponseBody(response: Response): Response {
        // A response without a body is passed back untouched.
        val body = response.body ?: return response
        // string() reads the whole body into memory and closes it.
        val responseData = body.string()

        // The body can be read only once, so it is rebuilt as text/plain
        return response.newBuilder()
            .body(responseData.toResponseBody("text/plain".toMediaType()))
            .build()
    }
}
