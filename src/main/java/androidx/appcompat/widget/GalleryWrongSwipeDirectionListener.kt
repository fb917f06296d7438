/*
 * Receives the direction of a swipe that is reported as wrong.
 */
package androidx.appcompat.widget

interface GalleryWrongSwipeDirectionListener {
    fun onWrongSwipe(swipeDirection: GallerySwipeDirection)
}
