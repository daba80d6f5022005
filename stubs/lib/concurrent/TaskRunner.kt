// Stand-in for an HTTP client's task runner: nothing schedules tasks here, so a worker finds none and ends.
package concurrent

import java.util.concurrent.Executor
import java.util.logging.Logger

class TaskRunner(@JvmField val backend: Backend) {
    class Backend(@JvmField val executor: Executor)

    class Task(val name: String, val queue: String?, val block: Runnable)

    /** The next ready task: none is ever queued here. Called holding this runner's lock. */
    fun awaitTaskToRun(): Task? = null

    companion object {
        @JvmField
        val logger: Logger = Logger.getLogger(TaskRunner::class.java.name)

        @JvmStatic
        fun runTask(runner: TaskRunner, task: Task) = task.block.run()

        @JvmStatic
        fun log(task: Task, queue: String, message: String) = logger.fine("$queue $message: ${task.name}")
    }
}
