/*
 * Builds Retrofit service proxies. Each getApi call wraps a fresh OkHttpClient.Builder with
 * RetrofitUrlManager, lets the subclass configure it and then the Retrofit builder, and creates
 * the service for the given base URL.
 */
package com.mivolio.aichatool.net

import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit

abstract class BaseNetworkApi {
    private fun getOkHttpClient(): OkHttpClient {
        val builder = RetrofitUrlManager.getInstance().with(OkHttpClient.Builder())
        return setHttpClientBuilder(builder).build()
    }

    /**
     * Each call builds a new client and Retrofit instance, so callers must keep the result to
     * reuse it.
     */
    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T {
        val builder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient())
        return setRetrofitBuilder(builder).build().create(serviceClass)
    }

    /**
     * 设置okhttpBuilder
     * @param builder
     * @return OkHttpClient.Builder
     */
    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder


    /**
     * 设置retrofitBuilder
     * @param builder Retrofit.Builder
     * @return Retrofit.Builder
     */
    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder
}
