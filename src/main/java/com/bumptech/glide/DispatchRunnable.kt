/*
 * Runs one of many unrelated jobs from a single Runnable type, taking every input from target or
 * from static fields. The instance keeps no state of its own, so jobs that must go on repost the
 * same object. The typewriter branch reschedules itself on the view's handler, and the task loop
 * hands itself to the backend executor when a task throws.
 */
package com.bumptech.glide

import android.content.Context
import android.os.Process
import android.view.View
import app.device.DeviceInfo
import com.mivolio.aichatool.beans.ChatState
import com.mivolio.aichatool.frm.ChatFM
import com.mivolio.aichatool.widget.twtextview.CursorRunnable
import com.mivolio.aichatool.widget.twtextview.TypeWriterView
import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler
import com.tencent.bugly.proguard.aa
import com.tencent.bugly.proguard.ha
import com.tencent.bugly.proguard.x_2
import concurrent.TaskRunner
import java.lang.ref.ReferenceQueue
import java.net.InetAddress
import java.util.Random
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level
import logging.ErrorLogger
import okhttp3.internal.concurrent.formatDuration
import references.TrackedReference
import support.WorkHolder
import work.PendingJob

/**
 * Dispatches on kind, and target must have the type that case casts it to, or a ClassCastException is
 * thrown at run time. Any kind outside 0..11 treats target as a TypeWriterView.
 */
class DispatchRunnable(@JvmField val kind: Int, @JvmField val target: Any) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val item = target as p
                item.c.c(item)
            }
            1 -> {
                val crashRunner = target as com.tencent.bugly.crashreport.crash.p
                com.tencent.bugly.crashreport.crash.p.a(crashRunner)
            }
            2 -> {
                val patch = target as x_2
                com.tencent.bugly.beta.global.e_2.b.Y.onPatchReceived(patch.a())
            }
            3 -> {
                // Any exception, including a failed lookup, clears both flags and resets the
                // static host field to a fixed name.
                try {
                    // 解析域名，随机取一个地址并缓存
                    val allByName = InetAddress.getAllByName(com.unicom.online.account.kernel.e_2.o)
                    if (allByName != null && allByName.size > 0) {
                        val length = allByName.size
                        // The remainder lies in -(length-1)..length-1, so abs always gives a valid
                        // index: nextInt -7 with 3 addresses gives -7 % 3 = -1, which is index 1.
                        val address = allByName[Math.abs(Random().nextInt() % length)].hostAddress
                        com.unicom.online.account.kernel.e_2.p = address
                        com.unicom.online.account.kernel.e_2.i(
                            (target as com.unicom.online.account.kernel.j_2).b as Context,
                            "auth400", com.unicom.online.account.kernel.e_2.f(address.toByteArray())
                        )
                        // The flag is set only after the address has been stored and passed on; an
                        // empty result clears it and leaves the stored address unchanged.
                        com.unicom.online.account.kernel.e_2.i = true
                    } else {
                        com.unicom.online.account.kernel.e_2.i = false
                    }
                } catch (e: Exception) {
                    com.unicom.online.account.kernel.e_2.j = false
                    com.unicom.online.account.kernel.e_2.i = false
                    com.unicom.online.account.kernel.e_2.o = "msv6.wosms.cn"
                    e.printStackTrace()
                }
            }
            4 -> {
                val holder = target as WorkHolder
                // Locking the holder keeps check, notify and clear together against other code
                // that synchronizes on it, so a second run finds callback null and does nothing.
                synchronized(holder) {
                    val info = holder.callback as DeviceInfo?
                    if (info != null) {
                        info.notifyResult(
                            410000,
                            "请求超时", "", ""
                        )
                        holder.callback = null

                        try {
                            val executor = holder.executor as ScheduledExecutorService?
                            if (executor != null) {
                                // The executor is shut down only when a callback was still
                                // pending; a failure here is printed and does not undo the
                                // notification.
                                executor.shutdownNow()
                                holder.executor = null
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
            }
            5 -> {
                // The priority applies to the thread running run and stays set after the wrapped
                // runnable returns.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
                (target as Runnable).run()
            }
            6 -> {
                val holder = target as WorkHolder
                // Blocks on remove() for each cleared reference; an interrupt restores the flag and
                // ends the loop.
                while (true) {
                    try {
                        // Only InterruptedException is caught, so a queued reference that is not a
                        // TrackedReference throws ClassCastException out of the loop.
                        holder.onReferenceCleared((holder.referenceQueue as ReferenceQueue<*>).remove() as TrackedReference)
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }
            7 -> {
                try {
                    // Exceptions are logged and swallowed so the calling thread goes on; Errors
                    // are not caught.
                    PendingJob.execute(target as PendingJob)
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
            8 -> {
                val nativeCrashHandler = target as NativeCrashHandler
                // The named lock is awaited for up to 10000 ms; if it cannot be taken, only a log
                // line is written and no record is read.
                if (!ha.a(NativeCrashHandler.a(nativeCrashHandler), "native_record_lock", 10000L)) {
                    aa.c("[Native] Failed to lock file for handling native crash record.")
                } else {
                    if (!NativeCrashHandler.a()) {
                        NativeCrashHandler.a(nativeCrashHandler, 999, "false")
                    }
                    val crashDetail = com.tencent.bugly.crashreport.crash.jni.c_2.a(
                        NativeCrashHandler.a(nativeCrashHandler),
                        NativeCrashHandler.b(nativeCrashHandler),
                        NativeCrashHandler.c(nativeCrashHandler)
                    )
                    if (crashDetail != null) {
                        aa.c("[Native] Get crash from native record.")
                        // The record read back is passed on with a 3000 ms argument only when the
                        // check on it returns false.
                        if (!NativeCrashHandler.d(nativeCrashHandler).c(crashDetail)) {
                            NativeCrashHandler.d(nativeCrashHandler).a(crashDetail, 3000L, false)
                        }
                        com.tencent.bugly.crashreport.crash.jni.c_2.a(false, NativeCrashHandler.b(nativeCrashHandler))
                    }
                    nativeCrashHandler.b()
                    ha.b(NativeCrashHandler.a(nativeCrashHandler), "native_record_lock")
                }
            }
            9 -> {
                (target as com.alipay.sdk.m.x.d_2).a.finish()
            }
            10 -> {
                (target as View).isEnabled = true
            }
            11 -> {
                val dispatcher = target as TaskRunner
                while (true) {
                    // awaitTaskToRun runs under the runner's monitor; a null result ends this
                    // worker.
                    val task = synchronized(dispatcher) {
                        dispatcher.awaitTaskToRun()
                    }
                    if (task == null) return
                    val queue = task.queue!!
                    // Read once per task: unless FINE logging is on, startedNanos stays -1 and no
                    // timing lines are written.
                    val timingEnabled = TaskRunner.logger.isLoggable(Level.FINE)
                    val startedNanos = if (timingEnabled) System.nanoTime() else -1L
                    if (timingEnabled) {
                        TaskRunner.log(task, queue, "starting")
                    }
                    try {
                        TaskRunner.runTask(dispatcher, task)
                    } catch (e: Throwable) {
                        try {
                            (dispatcher.backend.executor as ThreadPoolExecutor).execute(this)
                            throw e
                        } finally {
                            if (timingEnabled) {
                                val dur = formatDuration(System.nanoTime() - startedNanos)
                                TaskRunner.log(task, queue, "failed a run in $dur")
                            }
                        }
                    }
                    if (timingEnabled) {
                        val dur = formatDuration(System.nanoTime() - startedNanos)
                        TaskRunner.log(task, queue, "finished run in $dur")
                    }
                }
            }
            else -> {
                val view = target as TypeWriterView
                // When isTyping is false nothing is shown or reposted, so clearing the flag stops
                // the animation at the next scheduled step.
                if(view.isTyping){
                    if (view.content!!.length > view.typedIndex) {
                        // The post-increment uses the old index: for content "hi", runs show "_"
                        // then "h_" as typedIndex goes 0, 1, 2, and the third run takes the else
                        // branch because 2 > 2 is false.
                        val text = view.content!!.subSequence(0, view.typedIndex++).toString() + "_"
                        view.setText(text)
                        if (view.typedIndex <= view.content!!.length) {
                            view.typingHandler.postDelayed(this, view.typeDelay.toLong())
                        }
                    }else{
                        // 停止输出
                        val typeListener = view.typeListener
                        if (typeListener != null) {
                            // 输出完毕
                            val callback = typeListener as DeviceInfo
                            // The listener must be a DeviceInfo whose target is a ChatFM; every
                            // chat item not yet COMPLETED is marked completed, with an empty
                            // compText and endTyping set.
                            for (bean in (callback.target as ChatFM).chatAdapter.data) {
                                if (bean.chatState != ChatState.COMPLETED) {
                                    bean.chatState = ChatState.COMPLETED
                                    bean.compText = ""
                                    bean.endTyping = true
                                }
                            }
                        }
                        view.isTyping = false
                        view.isTypingDone = true
                        // A new cursor runnable replaces the view's previous one and starts 150 ms
                        // later, after isTyping is cleared and isTypingDone is set.
                        val cursorRunnable = CursorRunnable(view)
                        view.cursorRunnable = cursorRunnable
                        view.typingHandler.postDelayed(cursorRunnable, 150)
                        view.onTypingComplete()
                    }
                }
            }
        }
    }
}
