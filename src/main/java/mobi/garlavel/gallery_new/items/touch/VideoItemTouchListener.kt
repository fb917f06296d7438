/*
 * Callback for a tap on a video item.
 */
package mobi.garlavel.gallery_new.items.touch

interface VideoItemTouchListener {
    fun onVideoTapped()
}
