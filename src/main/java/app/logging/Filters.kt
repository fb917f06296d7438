package app.logging

/**
 * Filters for log entries.
 *
 * @property allTags All available tags.
 * @property enabledTags Enabled tags for filtering.
 * @property allPriorities All available priorities.
 * @property enabledPriorities Enabled priorities for filtering.
 */
data class Filters(
    val allTags: Collection<String> = ArrayList<String>(),
    val enabledTags: Collection<String> = ArrayList<String>(),
    val allPriorities: Collection<Int> = ArrayList<Int>(),
    val enabledPriorities: Collection<Int> = ArrayList<Int>(),
)
