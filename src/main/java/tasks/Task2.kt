package tasks

/**
 * Class for use in [Task2Queue].
 */
abstract class Task2(
    val name: String,
    val isCancelable: Boolean = true
) {

    var queue: Task2Queue? = null
        private set

    var nextExecuteNs: Long = -1

    /**
     * A task belongs to at most one queue; re-adding to the same queue is allowed, another throws.
     */
    internal fun setQueue(queue: Task2Queue) {
        if (this.queue !== queue) {
            if (this.queue != null) {
                throw IllegalStateException("task is in multiple queues")
            }
            this.queue = queue
        }
    }

    /**
     * Runs the task and returns the delay before its next run, or -1 when it is done.
     */
    abstract fun computeDelay(): Long

    override fun toString() = name
}
