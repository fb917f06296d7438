package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.FeatureSetting

/**
 * Declares the setting "android_feed_featured_activity_event" with one timer interval.
 */
class FeedFeatureActivityParams : FeatureSetting("android_feed_featured_activity_event") {

    /**
     * The default of 30_000 ms equals 30 seconds.
     */
    val eventTimerMs by parameter("timer_interval_ms", 30_000L)
}
