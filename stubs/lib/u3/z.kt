// Stand-in for okhttp's HTTP/2 stream: its connection b and the error code it was closed with.
package u3

import okhttp3.internal.http2.ErrorCode

class z(@JvmField val b: Http2Link) {
    @JvmField
    var errorCode: ErrorCode? = null

    /** Closes the stream later with code; the first code wins. */
    @Synchronized
    fun e(code: ErrorCode) {
        if (errorCode == null) errorCode = code
    }
}
