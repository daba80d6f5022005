/*
 * Retrofit service of suspend functions, each wrapping its result in ApiResponse; the SMS-code
 * login, one-key login and user-info calls share LoginResponBean as their result type.
 */
package com.mivolio.aichatool.net

import com.mivolio.aichatool.beans.BuyResponseBackBean
import com.mivolio.aichatool.beans.ChatRequestBean2
import com.mivolio.aichatool.beans.ChatResponse
import com.mivolio.aichatool.beans.CheckTokenRequestBean
import com.mivolio.aichatool.beans.LoginCodeRequestBean
import com.mivolio.aichatool.beans.LoginResponBean
import com.mivolio.aichatool.beans.LoginResponseCodeBean
import com.mivolio.aichatool.beans.OneLoginRequestBean
import com.mivolio.aichatool.beans.PayRequestPms
import com.mivolio.aichatool.beans.SmsCodeRequestBean
import com.mivolio.aichatool.beans.StreamChatRequestBean2
import com.mivolio.aichatool.beans.TimeResponse
import com.mivolio.aichatool.beans.VipConfigBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The app server's calls; bodies are JSON. unRegist names its user by the login cookie.
 */
interface APIService {
    /**
     * Paths are relative, so they resolve against the base URL the Retrofit instance is built
     * with.
     */
    @POST("api/sms/code")
    suspend fun getPhoneCode(@Body params: SmsCodeRequestBean): ApiResponse<LoginResponseCodeBean>

    @POST("api/user/login")
    suspend fun goLogin(@Body params: LoginCodeRequestBean): ApiResponse<LoginResponBean>

    @POST("api/user/onekey")
    suspend fun onekeyLogin(@Body params: OneLoginRequestBean): ApiResponse<LoginResponBean>

    @POST("api/user/info")
    suspend fun getUserInfo(@Body params: CheckTokenRequestBean): ApiResponse<LoginResponBean>

    /**
     * GET calls take no body and no parameters.
     */
    @GET("api/time")
    suspend fun getServerTime(): ApiResponse<TimeResponse>

    @GET("api/vip/config")
    suspend fun getVipConfig(): ApiResponse<VipConfigBean>

    /**
     * The BuyResponseBackBean answer has the fields PayUtils reads once its JSON is parsed: appid,
     * prepayid, sign and the rest for WeChat, alipay for Alipay.
     */
    @POST("api/pay/member")
    suspend fun payMemberLocal(@Body params: PayRequestPms): ApiResponse<BuyResponseBackBean>

    // The reply is complete when this returns, so it gets TimeOutInterceptor's long timeouts.
    @POST("api/openai/stream")
    suspend fun chat(@Body params: ChatRequestBean2): ApiResponse<ChatResponse>

    /**
     * Takes a StreamChatRequestBean2, while chat takes a ChatRequestBean2; both answer with
     * ChatResponse.
     */
    @POST("api/openai/message")
    suspend fun getChatMessage(@Body params: StreamChatRequestBean2): ApiResponse<ChatResponse>

    /**
     * The payload is a nullable String, so a success may carry no data.
     */
    @POST("api/user/unregist")
    suspend fun unRegist(): ApiResponse<String?>
}
