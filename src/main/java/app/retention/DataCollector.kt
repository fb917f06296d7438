/*
 * Keeps only showNotification; context and retention period are accepted but not stored.
 */
package app.retention

import android.content.Context

class DataCollector(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val showNotification: Boolean,
    @Suppress("UNUSED_PARAMETER") retentionPeriod: RetentionPeriod
)
