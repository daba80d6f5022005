// Stand-in for okhttp's queued writer tasks; kind 3 writes a degraded PING on the connection.
package okhttp3.internal.cache

import okhttp3.internal.concurrent.Task
import u3.Http2Link

class h_2(name: String, private val target: Any, private val kind: Int) : Task(name, true) {
    override fun runOnce(): Long {
        if (kind == 3) (target as Http2Link).writePing(false, Http2Link.DEGRADED_PING, 0)
        return -1L
    }
}
