/*
 * Snapshot of ad video flags that the reducer copies on each action; the defaults describe a
 * frozen, hidden, paused, untracked video.
 */
package mobi.garlavel.gallery.items.controllers.nativead.analytics

data class VideoState(
        val isFrozen: Boolean = true,
        val isVisible: Boolean = false,
        val isPlaying: Boolean = false,
        var isTracked: Boolean = false) {

    /**
     * Returns true if video hidden and running
     */
    fun isNeedTrackVideoState() = (isFrozen || !isVisible) && isPlaying
}
