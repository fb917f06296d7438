/*
 * Declares one Long, max_events_array_size with a default of 300, for the
 * android_low_memory_analytics setting.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.FeatureSetting

class LowMemoryAnalyticsParams : FeatureSetting(
    name = "android_low_memory_analytics"
) {
    val maxEventsArraySize: Long by parameter<Long>(name = "max_events_array_size", defaultValue = 300L)
}
