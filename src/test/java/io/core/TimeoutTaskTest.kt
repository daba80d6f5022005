/*
 * Gives TimeoutTask a 10 ms timeout and enters it, then checks what happens to the wrapped object:
 * a socket is closed, an OkHttp call is canceled, or a stream gets ErrorCode.CANCEL. The helper
 * polls each test's condition for up to 5 seconds before the assertions run.
 */
package io.core

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.connection.RealCall
import okhttp3.internal.http2.ErrorCode
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

class TimeoutTaskTest {
    private fun timeOut(task: TimeoutTask, done: () -> Boolean) {
        task.timeout(10, TimeUnit.MILLISECONDS)
        task.enter()
        val end = System.currentTimeMillis() + 5000
        // Stops polling on the condition or after 5000 ms; if the deadline passes, the assertions
        // that follow report the failure.
        while (!done() && System.currentTimeMillis() < end) Thread.sleep(10)
    }

    @Test
    fun timedOutSocketIsClosedAndExitThrowsTimeout() {
        ServerSocket(0).use { server ->
            val socket = Socket("127.0.0.1", server.localPort)
            val task = TimeoutTask(0, socket)
            timeOut(task) { socket.isClosed }
            assertTrue(socket.isClosed)
            // After the timer has fired, throwIfTimedOut raises SocketTimeoutException with the
            // message "timeout".
            val e = runCatching { task.throwIfTimedOut() }.exceptionOrNull()
            assertTrue(e is SocketTimeoutException && e.message == "timeout")
        }
    }

    @Test
    fun timedOutCallIsCanceled() {
        val call = OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:9/").build()) as RealCall
        timeOut(TimeoutTask(1, call)) { call.isCanceled() }
        assertTrue(call.isCanceled())
    }

    @Test
    fun timedOutStreamIsCanceledAndCountsOnePing() {
        val stream = u3.z(u3.Http2Link("conn", Buffer()))
        // Reads stream.b.o under b's monitor until it reaches 1; the final assertion checks that
        // it is still exactly 1.
        timeOut(TimeoutTask(stream)) { synchronized(stream.b) { stream.b.o == 1L } }
        assertEquals(ErrorCode.CANCEL, stream.errorCode)
        assertEquals(1L, synchronized(stream.b) { stream.b.o })
    }
}
