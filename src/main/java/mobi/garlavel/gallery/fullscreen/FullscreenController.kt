/*
 * Tracks whether the gallery is fullscreen, pushes each change to OverlayController and notifies
 * registered listeners. Every state change goes through applyFullscreen, which also records the
 * last choice made for content-like items in contentFullscreen. TYPE_EXTRA and TYPE_REPORT items
 * can only leave fullscreen. When another item type is shown again, updateDecorations restores the
 * remembered content state.
 */
package mobi.garlavel.gallery.fullscreen

import android.os.Bundle
import androidx.collection.ArraySet
import mobi.garlavel.gallery.OverlayController
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem

class FullscreenController(private val overlayController: OverlayController) : IFullscreenController {

    private companion object {
        private const val STATE_FULLSCREEN = "STATE_FULLSCREEN"
    }

    private var fullscreenState: Boolean = false
    /**
     * Last fullscreen value applied for a TYPE_CONTENT, TYPE_AD or TYPE_EXTRA_ELEMENT item or for
     * a null item; other types leave it unchanged.
     */
    private var contentFullscreen: Boolean = false
    private val listeners: MutableSet<FullscreenListener> = ArraySet()

    override fun toggleFullscreen(item: GalleryAdapterItem?, animated: Boolean) {
        // For TYPE_EXTRA and TYPE_REPORT a toggle only exits fullscreen and does nothing when
        // already windowed; a null item or any other type flips the state.
        when(item?.type) {
            "TYPE_EXTRA" ->
                if (fullscreenState) {
                    applyFullscreen(item, false, animated)
                }
            "TYPE_REPORT" ->
                if (fullscreenState) {
                    applyFullscreen(item, false, animated)
                }
            else -> applyFullscreen(item, !fullscreenState, animated)
        }
    }

    override fun isFullscreen(): Boolean {
        return fullscreenState
    }

    override fun addFullscreenListener(listener: FullscreenListener) {
        listeners.add(listener)
    }

    override fun removeFullscreenListener(listener: FullscreenListener) {
        listeners.remove(listener)
    }

    override fun saveInstanceState(state: Bundle) {
        state.putBoolean(STATE_FULLSCREEN, fullscreenState)
    }

    override fun restoreInstanceState(state: Bundle) {
        val fullscreen: Boolean = state.getBoolean(STATE_FULLSCREEN, false)
        // A null item also sets contentFullscreen, so the restored value is remembered for later
        // content items.
        applyFullscreen(null, fullscreen, false)
    }

    override fun pause() {
        /* no op */
    }

    override fun resume(item: GalleryAdapterItem?, animated: Boolean) {
        updateDecorations(item, animated)
    }

    override fun destroy() {
        listeners.clear()
    }

    override fun updateDecorations(item: GalleryAdapterItem?, animated: Boolean) {
        item ?: return

        when(item.type) {
            "TYPE_EXTRA" ->
                if (fullscreenState) {
                    applyFullscreen(item, false, animated)
                } else {
                    overlayController.updateDecorationsForItem(item, animated)
                }
            "TYPE_REPORT" ->
                if (fullscreenState) {
                    applyFullscreen(item, false, animated)
                } else {
                    overlayController.updateDecorationsForItem(item, animated)
                }
            else -> if (fullscreenState != contentFullscreen) {
                    applyFullscreen(item, contentFullscreen, animated)
                } else {
                    overlayController.updateDecorationsForItem(item, animated)
                }
        }
    }

    private fun applyFullscreen(item: GalleryAdapterItem?, fullscreen: Boolean, animated: Boolean) {
        fullscreenState = fullscreen
        when (item?.type) {
            "TYPE_CONTENT", "TYPE_AD", "TYPE_EXTRA_ELEMENT" ->
                contentFullscreen = fullscreen
            null -> contentFullscreen = fullscreen
        }

        overlayController.setFullscreen(item, fullscreenState, animated)

        // Listeners are called on every apply, even when the value did not change.
        listeners.forEach { listener ->
            listener.onFullScreenStateChanged(fullscreenState)
        }
    }
}
