/*
 * Checks that NamedThreadFactory numbers its threads from 0 under the "glide-disk-thread-" prefix
 * and hands out WorkerThread instances. It also checks that a thread whose task throws ends
 * without reaching its uncaught-exception handler. Both threads are joined before the flag and the
 * handler list are read.
 */
package executor

import io.core.WorkerThread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThreadFactoryTest {
    @Test
    fun namesThreadsInOrderAndSurvivesThrowingTask() {
        val factory = NamedThreadFactory(PlainThreadFactory(), "disk", false)
        var ran = false
        val first = factory.newThread { ran = true }
        val second = factory.newThread { throw IllegalStateException("boom") }
        assertEquals("glide-disk-thread-0", first.name)
        assertEquals("glide-disk-thread-1", second.name)
        assertTrue(first is WorkerThread)
        val uncaught = mutableListOf<Throwable>()
        second.setUncaughtExceptionHandler { _, e -> uncaught += e }
        first.start(); second.start()
        // Joining waits for both tasks to finish and makes their writes to ran and uncaught
        // visible to this thread.
        first.join(); second.join()
        assertTrue(ran)
        // An empty list means the IllegalStateException from the second task never reached the
        // handler set on that thread.
        assertEquals(emptyList<Throwable>(), uncaught)
    }
}
