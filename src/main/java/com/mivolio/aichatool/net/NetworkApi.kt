/*
 * Configures the shared NetworkApi with a 10 MB disk cache, a persistent cookie jar, two
 * interceptors, 30-second timeouts and a lenient Gson converter with String and Int adapters.
 * getApiService hands out one APIService per base URL, read from the api.base.url property,
 * creating it through getApi on first request and reusing it afterwards.
 */
package com.mivolio.aichatool.net

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import auth.AppContextHolder
import java.io.File
import java.util.concurrent.TimeUnit

class NetworkApi : BaseNetworkApi() {
    companion object {
        val INSTANCE: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi()
        }
    }

    /**
     * Lazy, so SharedPreferences and the app context are touched only when the first client is
     * built; every client from this instance shares the same jar.
     */
    val cookieJar: PersistentCookieJar by lazy {
        val cache = SetCookieCache()
        val persistor = SharedPrefsCookiePersistor(AppContextHolder.getApp())
        PersistentCookieJar(cache, persistor)
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        val httpCacheDirectory = File(AppContextHolder.getApp().cacheDir, "trans_cache")
        // 10L * 1024 * 1024 = 10,485,760 bytes; the Long literal keeps the product a Long.
        val cache = Cache(httpCacheDirectory, 10L * 1024 * 1024)

        builder.cache(cache)


        builder.cookieJar(cookieJar)


        // Application interceptors run in the order added, so DecryptInterceptor runs before
        // TimeOutInterceptor.
        builder.addInterceptor(DecryptInterceptor())

        builder.connectTimeout(30, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        builder.addInterceptor(TimeOutInterceptor())


        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        // serializeNulls writes null fields instead of dropping them, and setLenient lets Gson
        // accept loosely formed JSON.
        val gson = GsonBuilder().setLenient()
            .serializeNulls()
            .disableHtmlEscaping()
            .registerTypeAdapter(String::class.java, StringAdapter())
            .registerTypeAdapter(Int::class.java, IntegerAdapter())
            .create()
        val gsonConverterFactory = GsonConverterFactory.create(gson)
        builder.addConverterFactory(gsonConverterFactory)
        return builder
    }
}

/**
 * Guarded by synchronized(services) in getApiService.
 */
private val services = HashMap<String, APIService>()

/**
 * One service per base URL (system property api.base.url), created on first use.
 */
fun getApiService(): APIService = System.getProperty("api.base.url", "https://api.example/").let { url ->
    synchronized(services) { services.getOrPut(url) { NetworkApi.INSTANCE.getApi(APIService::class.java, url) } }
}

@get:JvmName("apiService")
val apiService: APIService get() = getApiService()
