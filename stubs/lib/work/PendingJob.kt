// Stand-in for an SDK's queued job: execute runs its action.
package work

class PendingJob(private val action: Runnable) {
    companion object {
        @JvmStatic
        fun execute(job: PendingJob) = job.action.run()
    }
}
