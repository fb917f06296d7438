/*
 * Callback that receives the new fullscreen value after each change.
 */
package mobi.garlavel.gallery.fullscreen

interface FullscreenListener {

    fun onFullScreenStateChanged(isFullscreen: Boolean)
}
