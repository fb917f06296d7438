/*
 * Caps the trim-memory events array size, with a default of 300.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class TrimMemoryAnalyticsParams : GarlaVelTypedAppSetting("android_trim_memory_analytics") {
    open val maxEventsArraySize: Long by parameter("max_events_array_size", 300L)
}
