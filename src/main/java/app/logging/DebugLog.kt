package app.logging

/**
 * Debug log entry.
 *
 * @property id Log entry ID.
 * @property tag Log tag.
 * @property message Log message.
 * @property priority Log priority.
 * @property timestamp Timestamp.
 */
data class DebugLog(
    val id: Long,
    val tag: String?,
    val message: String?,
    val priority: Int,
    val timestamp: Long,
)
