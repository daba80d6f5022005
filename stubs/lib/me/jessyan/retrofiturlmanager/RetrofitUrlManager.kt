// Stand-in for RetrofitUrlManager: an interceptor that sends requests to a global base URL when one is set.
package me.jessyan.retrofiturlmanager

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

class RetrofitUrlManager private constructor() {
    @Volatile
    private var globalDomain: HttpUrl? = null

    fun setGlobalDomain(url: String) {
        globalDomain = url.toHttpUrl()
    }

    /** Adds the interceptor that swaps scheme, host and port for the global domain's. */
    fun with(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder.addInterceptor { chain ->
        val request = chain.request()
        val domain = globalDomain ?: return@addInterceptor chain.proceed(request)
        val url = request.url.newBuilder().scheme(domain.scheme).host(domain.host).port(domain.port).build()
        chain.proceed(request.newBuilder().url(url).build())
    }

    companion object {
        private val INSTANCE = RetrofitUrlManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
