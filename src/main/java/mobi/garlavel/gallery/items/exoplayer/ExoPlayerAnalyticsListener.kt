/*
 * Callback telling observers that a tracked player has rendered its first frame.
 */
package mobi.garlavel.gallery.items.exoplayer

interface ExoPlayerAnalyticsListener {
    fun onRenderedFirstFrame(tracker: ExoPlayerAnalyticsTracker)
}
