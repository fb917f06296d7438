package mobi.garlavel.gallery.fullscreen

import android.os.Bundle
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem

interface IFullscreenController {

    /**
     * Hides or shows the view decorations and switch into fullscreen mode
     */
    fun toggleFullscreen(item: GalleryAdapterItem?, animated: Boolean)

    /**
     * Focus on the view decorations
     * if [item] is of type TYPE_EXTRA or TYPE_REPORT and view is currently fullscreen then disable fullscreen mode
     */
    fun updateDecorations(item: GalleryAdapterItem?, animated: Boolean)

    fun isFullscreen(): Boolean

    /**
     * Listeners get onFullScreenStateChanged after each mode change. An implementation with no
     * fullscreen may keep none.
     */
    fun addFullscreenListener(listener: FullscreenListener)

    fun removeFullscreenListener(listener: FullscreenListener)

    fun saveInstanceState(state: Bundle)

    /**
     * May apply the saved mode and notify listeners, so register them first if they must see it.
     */
    fun restoreInstanceState(state: Bundle)

    fun pause()

    /**
     * Focus on the view decorations
     */
    fun resume(item: GalleryAdapterItem?, animated: Boolean)

    /**
     * Clear all internal listeners / references to avoid memory leak
     */
    fun destroy()
}
