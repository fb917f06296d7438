/*
 * Declares one Long, max_events_array_size with a default of 300, for the android_player_analytics
 * setting.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.FeatureSetting

class PlayerAnalyticsParams : FeatureSetting(
    name = "android_player_analytics"
) {
    val maxEventsArraySize: Long by parameter<Long>(name = "max_events_array_size", defaultValue = 300L)
}
