/*
 * Exposes a player's prepare and render timings and lets callers register first-frame listeners.
 */
package mobi.garlavel.gallery.items.exoplayer

interface ExoPlayerAnalyticsTracker {
    val prepareTime: EventTime
    val renderTime: EventTime

    fun addListener(listener: ExoPlayerAnalyticsListener)
    fun removeListener(listener: ExoPlayerAnalyticsListener)
}
