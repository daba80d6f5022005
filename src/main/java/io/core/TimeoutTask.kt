/*
 * An AsyncTimeout whose timeout action depends on kind: kind 0 closes a Socket, kind 1 cancels a
 * RealCall, and any other kind treats target as a u3.z stream. The secondary constructor fixes
 * kind at 2 for such a stream. Kinds 0 and 2 report timeouts as SocketTimeoutException, while kind
 * 1 uses the AsyncTimeout default. throwIfTimedOut turns a true exit() into that exception.
 */
package io.core

import okhttp3.internal.connection.RealCall
import okhttp3.internal.http2.ErrorCode
import okio.AsyncTimeout
import io.core.q_2
import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level
import kotlin.sequences.l_2

public class TimeoutTask : AsyncTimeout {
    @JvmField
    public val kind: Int

    @JvmField
    public val target: Any?

    public constructor(kind: Int, target: Any?) : super() {
        this.kind = kind
        this.target = target
    }

    public constructor(stream: u3.z) : super() {
        this.kind = 2
        this.target = stream
    }

    override fun timedOut() {
        if (this.kind == 0) {
            val socket = this.target as Socket
            try {
                socket.close()
                return
            } catch (e: Exception) {
                q_2.a.log(Level.WARNING, "Failed to close timed out socket " + socket, e)
                return
            } catch (e: AssertionError) {
                // An AssertionError is logged the same way only when l_2.e accepts it; otherwise
                // it propagates.
                if (!l_2.e(e)) {
                    throw e
                }
                q_2.a.log(Level.WARNING, "Failed to close timed out socket " + socket, e)
                return
            }
        }
        if (this.kind == 1) {
            (this.target as RealCall).cancel()
            return
        }
        // Any kind other than 0 or 1 lands here, so target must then be a u3.z or the cast throws
        // ClassCastException.
        val stream = this.target as u3.z
        stream.e(ErrorCode.CANCEL)
        val connection = stream.b
        // Under the connection's lock: while p is below o nothing more is done; otherwise o is
        // incremented and q is set one second (1,000,000,000 ns) ahead.
        synchronized(connection) {
            val pongsReceived = connection.p
            val pingsSent = connection.o
            if (pongsReceived < pingsSent) {
                return
            }
            connection.o = pingsSent + 1L
            connection.q = System.nanoTime() + 1000000000L
        }
        // Scheduled outside the lock with zero delay on the connection's i, named from d plus "
        // ping".
        connection.i.schedule(okhttp3.internal.cache.h_2(connection.d + " ping", connection, 3), 0L)
    }

    override fun newTimeoutException(cause: IOException?): IOException {
        // Kind 1 falls through to the AsyncTimeout default; the cause is attached only when
        // non-null.
        if (this.kind == 0) {
            val timeout = SocketTimeoutException("timeout")
            if (cause != null) {
                timeout.initCause(cause)
            }
            return timeout
        } else if (this.kind == 2) {
            val timeout = SocketTimeoutException("timeout")
            if (cause != null) {
                timeout.initCause(cause)
            }
            return timeout
        }
        return super.newTimeoutException(cause)
    }

    /**
     * Throws with no cause when exit() returns true.
     */
    public fun throwIfTimedOut() {
        if (this.exit()) {
            throw newTimeoutException(null)
        }
    }
}
