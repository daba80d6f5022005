// Stand-in for okhttp's HTTP/2 connection internals: degraded-ping counters, writer queue, ping frames to a sink.
package u3

import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.concurrent.TaskRunner
import okio.BufferedSink

class Http2Link(@JvmField val d: String, private val sink: BufferedSink) {
    @JvmField
    val i: TaskQueue = TaskRunner.INSTANCE.newQueue()

    /** Degraded pings sent. */
    @JvmField
    var o: Long = 0L

    /** Degraded pongs received. */
    @JvmField
    var p: Long = 0L

    /** Deadline (nanoTime) for the pong of the last degraded ping. */
    @JvmField
    var q: Long = 0L

    /** Writes a PING frame: length 8, type 6, flags (1 = ack), stream 0, then the two payload ints. */
    fun writePing(ack: Boolean, payload1: Int, payload2: Int) {
        synchronized(sink) {
            sink.writeShort(0).writeByte(8).writeByte(6).writeByte(if (ack) 1 else 0).writeInt(0)
            sink.writeInt(payload1).writeInt(payload2).flush()
        }
    }

    companion object {
        const val DEGRADED_PING = 2
    }
}
