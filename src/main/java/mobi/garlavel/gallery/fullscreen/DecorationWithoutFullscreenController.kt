package mobi.garlavel.gallery.fullscreen

import android.os.Bundle
import mobi.garlavel.gallery.OverlayController
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem

/**
 * As [IFullscreenController] handles both fullscreen and decorations this is simply a wrapper around [OverlayController] for decorations
 */
class DecorationWithoutFullscreenController(private val overlayController: OverlayController) : IFullscreenController {

    override fun toggleFullscreen(item: GalleryAdapterItem?, animated: Boolean) {
        /* no op */
    }

    override fun updateDecorations(item: GalleryAdapterItem?, animated: Boolean) {
        // A null item is ignored, so decorations change only when an item is given.
        item?.let {
            overlayController.updateDecorationsForItem(it, animated)
        }
    }

    /**
     * Always false, so no state change ever happens and listeners would never be called; that is
     * why add and remove keep nothing.
     */
    override fun isFullscreen(): Boolean {
        return false
    }

    override fun addFullscreenListener(listener: FullscreenListener) {
        /* no op */
    }

    override fun removeFullscreenListener(listener: FullscreenListener) {
        /* no op */
    }

    override fun saveInstanceState(state: Bundle) {
        /* no op */
    }

    override fun restoreInstanceState(state: Bundle) {
        /* no op */
    }

    override fun pause() {
        /* no op */
    }

    override fun resume(item: GalleryAdapterItem?, animated: Boolean) {
        // Same as updateDecorations, so a null item on resume also does nothing.
        updateDecorations(item, animated)
    }

    override fun destroy() {
        /* no op */
    }
}
