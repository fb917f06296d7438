/*
 * Pure reducer that applies one action by copying the state with exactly one flag changed.
 */
package mobi.garlavel.gallery.items.controllers.nativead.analytics

object StateReducer : (VideoState, VideoAction) -> VideoState {
    override fun invoke(state: VideoState, action: VideoAction) = when (action) {
        is FrozenAction -> state.copy(isFrozen = action.isFrozen)
        is VisibilityAction -> state.copy(isVisible = action.isVisible)
        is PlayingAction -> state.copy(isPlaying = action.isPlaying)
        // Tracking is one-way, since no action sets isTracked back to false.
        TrackingAction -> state.copy(isTracked = true)
    }
}
