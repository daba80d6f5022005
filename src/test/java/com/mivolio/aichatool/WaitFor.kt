package com.mivolio.aichatool

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper, its clock going on 100 ms a step (typing and countdowns post delayed work), until [cond]
 * holds (requests answer on background threads), at most ~15 s.
 */
fun waitFor(cond: () -> Boolean) {
    for (i in 0 until 750) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (cond()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}
