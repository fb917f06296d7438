/*
 * Writes task-queue events to the task runner's logger at FINE level and formats nanosecond
 * durations.
 */
package tasks

object TaskLogs {

    @JvmStatic
    fun logTask(task: Task2, queue: Task2Queue, action: String) {
        logTaskEvent(task, queue, action)
    }

    // Rounds a duration in nanoseconds to s, ms or µs, right-aligned to six characters
    @JvmStatic
    fun formatNanos(ns: Long): String {
        // Rounds half away from zero, so 999_500 ns becomes "1 ms" and -1_500 ns becomes "-2 µs".
        // The space after "s" keeps every unit two characters wide.
        val formatted = when {
            ns <= -999500000 -> "${(ns - 500000000) / 1000000000} s "
            ns <= -999500 -> "${(ns - 500000) / 1000000} ms"
            ns <= 0 -> "${(ns - 500) / 1000} µs"
            ns < 999500 -> "${(ns + 500) / 1000} µs"
            ns < 999500000 -> "${(ns + 500000) / 1000000} ms"
            else -> "${(ns + 500000000) / 1000000000} s "
        }

        return String.format("%6s", formatted)
    }

    private fun logTaskEvent(task: Task2, queue: Task2Queue, action: String) {
        // Each line shows the queue state, the action padded to 22 characters and the task name.
        TaskRunner.logger
            .fine("${queue.dumpState()} ${String.format("%-22s", action)}: ${task.name}")
    }
}
