// Stand-in for RetrofitUrlManager: no global domain is ever set here, so requests keep Retrofit's base URL.
package me.jessyan.retrofiturlmanager

import okhttp3.OkHttpClient

class RetrofitUrlManager private constructor() {
    /** Hands back the builder: with no global domain there is no URL to swap in. */
    fun with(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder

    companion object {
        private val INSTANCE = RetrofitUrlManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
