/*
 * Freezes and unfreezes the gallery UX state controller as a sliding panel moves, so the gallery
 * stays frozen while the panel is open or moving. Each OPEN or IN_BETWEEN state freezes once, and
 * CLOSED unfreezes enough times to match before resetting the counters.
 */
package mobi.garlavel.gallery_new.ux

import javax.inject.Inject
import mobi.garlavel.gallery.ux.GalleryUXStateController
import mobi.garlavel.gallery_new.slidingpanels.SlidePanelStateListener
import mobi.garlavel.gallery_new.slidingpanels.SlidingState

internal class NewGalleryUXStateSlidingPanelHelper @Inject constructor(
    private val galleryUXStateController: GalleryUXStateController
) : SlidePanelStateListener {
    private var panelOpened = false
    /**
     * Counts IN_BETWEEN freezes so a CLOSED can undo them.
     */
    private var inBetweenCount = 0

    /**
     * Replaceable hooks that default to the controller's own freeze and unfreeze.
     */
    var freezeAction: (GalleryUXStateController) -> Unit = GalleryUXStateController::freeze
    var unfreezeAction: (GalleryUXStateController) -> Unit = GalleryUXStateController::unfreeze

    override fun onPanelStateChanged(lastState: SlidingState, newState: SlidingState) {
        when (newState) {
            SlidingState.OPEN -> {
                panelOpened = true
                freezeAction(galleryUXStateController)
            }
            SlidingState.IN_BETWEEN -> {
                freezeAction(galleryUXStateController)
                inBetweenCount++
            }
            SlidingState.CLOSED -> {
                // For example, three IN_BETWEEN states followed by OPEN freeze four times, and
                // CLOSED undoes 1 + 3. Three IN_BETWEEN states without OPEN freeze three times,
                // undone by 1 + 2. With no IN_BETWEEN and no OPEN, repeat(-1) runs nothing.
                unfreezeAction(galleryUXStateController)
                if (panelOpened) {
                    repeat(inBetweenCount) {
                        unfreezeAction(galleryUXStateController)
                    }
                    panelOpened = false
                } else {
                    repeat(inBetweenCount - 1) {
                        unfreezeAction(galleryUXStateController)
                    }
                }
                inBetweenCount = 0
            }
            SlidingState.FADING_AWAY, SlidingState.UNKNOWN -> Unit
        }
    }
}
