/*
 * Tests DispatchRunnable, whose Int argument picks which job run() performs on its second
 * argument. The jobs covered include a TypeWriterView typing tick, a request timeout on a
 * WorkHolder, a loop that runs until interrupted, a gateway host lookup and native crash record
 * handling. Simpler kinds run a p item, a Runnable or a PendingJob, or re-enable a view. Each test
 * puts the target in a known state, calls run() directly on the test thread (the loop gets its own
 * thread), and then checks the target's fields.
 */
package com.bumptech.glide

import android.content.Context
import android.os.Looper
import android.view.View
import app.device.DeviceInfo
import com.mivolio.aichatool.widget.twtextview.TypeWriterView
import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler
import com.unicom.online.account.kernel.e_2
import com.unicom.online.account.kernel.i_2
import com.unicom.online.account.kernel.j_2
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.WorkHolder
import work.PendingJob
import java.io.File
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
    private val ctx: Context = RuntimeEnvironment.getApplication()

    @Test
    fun typingTickTypesOneCharacterPerTickThenFinishes() {
        val view = TypeWriterView(ctx)
        view.content = "abc"
        // At index 1 of "abc", the tick shows the first character followed by the cursor and
        // advances the index to 2.
        view.typedIndex = 1
        view.isTyping = true
        DispatchRunnable(12, view).run()
        assertEquals("a_", view.text.toString())
        assertEquals(2, view.typedIndex)
        // When the index reaches the end of the content, typing stops, is marked done and a cursor
        // runnable is set.
        view.typedIndex = 3
        DispatchRunnable(12, view).run()
        assertFalse(view.isTyping)
        assertTrue(view.isTypingDone)
        assertTrue(view.cursorRunnable != null)
        // Once typing is done, further ticks leave the text alone.
        view.text = "kept"
        DispatchRunnable(12, view).run()
        assertEquals("kept", view.text.toString())
    }

    @Test
    fun timeoutReportsOnceAndStopsTheTimer() {
        val results = mutableListOf<JSONObject>()
        val holder = WorkHolder()
        // The listener is wrapped in a kind-0 DeviceInfo, the same callback type the response path
        // uses.
        holder.callback = DeviceInfo(0, object : i_2 { override fun onResult(result: String) { results.add(JSONObject(result)) } })
        val timer = Executors.newScheduledThreadPool(1)
        holder.executor = timer
        // The second run delivers nothing, because the first one shut the timer down and cleared
        // holder.executor.
        DispatchRunnable(4, holder).run()
        DispatchRunnable(4, holder).run()
        assertEquals(1, results.size)
        // A timeout is reported as 410000, distinct from the 410002 used for failed responses.
        assertEquals(410000, results[0].getInt("resultCode"))
        assertEquals("请求超时", results[0].getString("resultMsg"))
        assertTrue(timer.isShutdown)
        assertNull(holder.executor)
    }

    @Test
    fun referenceLoopEndsOnInterrupt() {
        // The loop keeps running until it is interrupted. join waits up to 2 s, so a loop that
        // ignores the interrupt fails the liveness check.
        val loop = Thread(DispatchRunnable(6, WorkHolder())).apply { start() }
        loop.interrupt()
        loop.join(2000)
        assertFalse(loop.isAlive)
    }

    @Test
    fun gatewayAddressIsResolvedAndStored() {
        // A resolvable host sets e_2.i and stores e_2.p, encoded by e_2.f, under auth400. An
        // unparseable host instead clears e_2.i and puts the default host back in e_2.o.
        e_2.o = "localhost"
        DispatchRunnable(3, j_2(ctx)).run()
        assertTrue(e_2.i)
        assertEquals(e_2.f(e_2.p.toByteArray()), ctx.getSharedPreferences("unicom_kernel", 0).getString("auth400", null))
        e_2.o = "[bad"
        DispatchRunnable(3, j_2(ctx)).run()
        assertFalse(e_2.i)
        assertEquals("msv6.wosms.cn", e_2.o)
    }

    @Test
    fun nativeCrashRecordIsKeptOnceAndRemoved() {
        val dir = File(ctx.filesDir, "native").apply { mkdirs() }
        File(dir, "rqd_record.eup").writeText("SIGSEGV")
        val kept = mutableListOf<String>()
        // c reports whether a detail was already kept and a keeps it, so the record is stored
        // once.
        val store = object : NativeCrashHandler.Store {
            override fun c(detail: String) = detail in kept
            override fun a(detail: String, timeoutMs: Long, upload: Boolean) { kept.add(detail) }
        }
        val handler = NativeCrashHandler(ctx, dir.path, dir.path, store)
        // A single run keeps the record's text, sets info[999] to "false", deletes the file and
        // marks the record as checked.
        DispatchRunnable(8, handler).run()
        assertEquals(listOf("SIGSEGV"), kept)
        assertEquals("false", handler.info[999])
        assertFalse(File(dir, "rqd_record.eup").exists())
        assertTrue(handler.recordChecked)
    }

    @Test
    fun otherKindsRunTheirWork() {
        val seen = mutableListOf<String>()
        // Kind 0 runs the p item and kind 5 the Runnable. The exception thrown by the kind-7 job
        // does not escape run(), so the test continues.
        DispatchRunnable(0, p { seen.add("item") }).run()
        DispatchRunnable(5, Runnable { seen.add("background") }).run()
        DispatchRunnable(7, PendingJob { throw IllegalStateException("logged") }).run()
        assertEquals(listOf("item", "background"), seen)
        val button = View(ctx).apply { isEnabled = false }
        // Kind 10 turns a disabled view back on.
        DispatchRunnable(10, button).run()
        assertTrue(button.isEnabled)
        // The main looper is idled last, so any work these runs posted executes inside the test.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
