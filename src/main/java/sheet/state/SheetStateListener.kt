package sheet.state

import app.gallery.summary.PanelState
import app.gallery.summary.PanelStateListener
import mobi.garlavel.gallery.ux.GalleryUXStateController

/**
 * Handles sheet state changes and triggers corresponding callbacks
 */
class SheetStateListener(private val galleryUXStateController: GalleryUXStateController) : PanelStateListener {
    private var isOpened = false
    private var onCloseCallback: ((GalleryUXStateController) -> Unit) = { it.unfreeze() }
    private var onOpenCallback: ((GalleryUXStateController) -> Unit) = { it.freeze() }
    /**
     * Counts IN_BETWEEN states since the last balanced close; each of them already fired an open
     * callback.
     */
    private var pendingCloseCount = 0

    override fun onStateChanged(lastState: PanelState, newState: PanelState) {
        when (newState) {
            PanelState.OPEN -> {
                isOpened = true
                onOpenCallback(galleryUXStateController)
            }

            // Fires the open callback without setting isOpened, so it is counted for a later
            // close.
            PanelState.IN_BETWEEN -> {
                onOpenCallback(galleryUXStateController)
                pendingCloseCount++
            }

            PanelState.CLOSED -> {
                onCloseCallback(galleryUXStateController)
                // Extra closes are replayed after a full OPEN for every in-between open, and
                // without one for all but the one this close balances. Example: IN_BETWEEN,
                // IN_BETWEEN, OPEN, CLOSED gives 3 opens and 1 + 2 = 3 closes.
                if (isOpened) {
                    // Balance every open callback fired while in between.
                    repeat(pendingCloseCount) { onCloseCallback(galleryUXStateController) }
                    pendingCloseCount = 0
                    isOpened = false
                } else if (pendingCloseCount > 0) {
                    repeat(pendingCloseCount - 1) { onCloseCallback(galleryUXStateController) }
                    pendingCloseCount = 0
                }
            }

            else -> {}
        }
    }

    /**
     * A replacement applies from the next state change; the default calls refreshOnOpen.
     */
    fun setOnOpenCallback(callback: (GalleryUXStateController) -> Unit) {
        onOpenCallback = callback
    }

    fun setOnCloseCallback(callback: (GalleryUXStateController) -> Unit) {
        onCloseCallback = callback
    }
}
