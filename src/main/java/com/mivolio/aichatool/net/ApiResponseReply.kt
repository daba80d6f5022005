/*
 * Same envelope as ApiResponse, but the payload is read from the reply field; success likewise
 * means code 1000.
 */
package com.mivolio.aichatool.net

import com.mivolio.aichatool.base.BaseResponse

data class ApiResponseReply<T>(
    val code: Int,
    val msg: String,
    val reply: T
) : BaseResponse<T>() {
    override fun getResponseCode(): Int = code
    override fun getResponseMsg(): String = msg
    override fun getResponseData(): T = reply

    /**
     * 代码提示是否请求成功，这里根据协议ix框定成功条件，具体需要看跟服务器的约定
     *
     * @return 请求是否成功
     */
    override fun isSucces(): Boolean {
        return code == 1000
    }
}
