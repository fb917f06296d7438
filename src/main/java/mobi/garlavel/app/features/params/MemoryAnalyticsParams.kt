/*
 * Memory analytics limits: the size of the events array (default 300) and the snapshot interval
 * (default 5 seconds).
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class MemoryAnalyticsParams : GarlaVelTypedAppSetting("android_memory_analytics") {
    open val maxMemoryEventsArraySize: Long by parameter("max_memory_events_array_size", 300L)
    open val snapshotCreateIntervalInSec: Long by parameter("snapshot_create_interval_in_sec", 5L)
}
