/*
 * Declares two Long limits for the android_fps_analytics setting, reading their keys and defaults
 * from the companion object.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.FeatureSetting

class FrameRateAnalyticsParams : FeatureSetting(
    name = "android_fps_analytics"
) {
    val minDropsToTrack: Long by parameter<Long>(MIN_DROPS_TO_TRACK_NAME, MIN_DROPS_TO_TRACK_VALUE)
    val maxEventsArraySize: Long by parameter(MAX_EVENTS_ARRAY_SIZE_NAME, MAX_EVENTS_ARRAY_SIZE_VALUE)

    /**
     * These key names and defaults are public constants, so other code can use the same values.
     */
    companion object {
        const val MIN_DROPS_TO_TRACK_NAME = "min_drop_to_track"
        const val MIN_DROPS_TO_TRACK_VALUE = 30L

        const val MAX_EVENTS_ARRAY_SIZE_NAME = "max_events_array_size"
        const val MAX_EVENTS_ARRAY_SIZE_VALUE = 300L
    }
}
