/*
 * Receives each SlidingState transition as its previous and new value.
 */
package mobi.garlavel.gallery_new.slidingpanels

/**
 * Panel state listener
 */
interface SlidePanelStateListener {
    fun onPanelStateChanged(lastState: SlidingState, newState: SlidingState)
}
