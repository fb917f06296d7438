/*
 * Keeps the most recent polling durations, capped at the configured maxStats by dropping the
 * oldest, and averages them, falling back to a supplied default when none are recorded.
 */
package p.haeg.adapter

data class DynamicPollerStats(
    val polling_durations: MutableList<Long> = mutableListOf()
) {
    fun addDuration(duration: Long) {
        polling_durations.add(duration)
        if (polling_durations.size > AdapterConfigManager.getInstance().maxStats) {
            polling_durations.removeFirst()
        }
    }

    fun averageDuration(defaultDuration: Long): Long =
        if (polling_durations.isNotEmpty()) polling_durations.average().toLong() else defaultDuration
}
