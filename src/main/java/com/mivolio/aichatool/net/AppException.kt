/*
 * Carries an error code, a message, a log text and the cause, filled either from raw values or
 * from an Error's key and value.
 */
package com.mivolio.aichatool.net

class AppException : Exception {
    var errCode = 0
    var errorMsg: String
    var errorLog: String? = null

    var throwable: Throwable? = null

    constructor(errCode: Int, error: String?, errorLog: String? = "", throwable: Throwable? = null) : super(error) {
        this.errCode = errCode
        this.errorMsg = error ?: "请求失败，请稍后再试"
        // A null errorLog falls back to errorMsg, but the default argument is the empty string,
        // which is kept.
        this.errorLog = errorLog ?: errorMsg
        this.throwable = throwable
    }

    constructor(error: Error, e: Throwable?) : super() {
        this.errCode = error.key
        this.errorMsg = error.value
        this.errorLog = e?.message
        this.throwable = e
    }
}
