/*
 * Response envelope whose payload sits in data, exposing code, msg and payload through the
 * BaseResponse accessors.
 */
package com.mivolio.aichatool.net

import com.mivolio.aichatool.base.BaseResponse

data class ApiResponse<T>(
    val code: Int,
    val msg: String,
    val data: T
) : BaseResponse<T>() {
    override fun getResponseCode(): Int = code
    override fun getResponseMsg(): String = msg
    override fun getResponseData(): T = data

    /**
     * 代码提示是否请求成功，这里根据协议ix框定成功条件，具体需要看跟服务器的约定
     *
     * @return 请求是否成功
     */
    override fun isSucces(): Boolean {
        // Only code 1000 counts as success.
        return code == 1000
    }
}
