package com.mivolio.aichatool.net

import com.google.gson.JsonParseException
import retrofit2.HttpException
import java.io.IOException
import java.io.InterruptedIOException
import javax.net.ssl.SSLException

/**
 * Client-side failures; key is the code an AppException carries, value the text shown.
 */
enum class Error(val key: Int, val value: String) {
    UNKNOWN(9000, "请求失败，请稍后再试"),
    PARSE_ERROR(9001, "解析错误，请稍后再试"),
    NETWORK_ERROR(9002, "网络连接错误，请稍后重试"),
    HTTP_ERROR(9003, "服务器异常，请稍后再试"),
    SSL_ERROR(9004, "证书出错，请稍后再试"),
    TIMEOUT_ERROR(9005, "网络连接超时，请稍后重试")
}

object ExceptionHandle {
    /**
     * An AppException (a server code that is not success) passes through; anything else becomes
     * the matching Error.
     */
    fun handleException(e: Throwable?): AppException = when (e) {
        is AppException -> e
        is HttpException -> AppException(Error.HTTP_ERROR, e)
        is JsonParseException -> AppException(Error.PARSE_ERROR, e)
        is SSLException -> AppException(Error.SSL_ERROR, e)
        is InterruptedIOException -> AppException(Error.TIMEOUT_ERROR, e)
        is IOException -> AppException(Error.NETWORK_ERROR, e)
        else -> AppException(Error.UNKNOWN, e)
    }
}
