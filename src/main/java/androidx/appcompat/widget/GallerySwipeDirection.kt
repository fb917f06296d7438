/*
 * Names the four directions a gallery swipe can take.
 */
package androidx.appcompat.widget

enum class GallerySwipeDirection {
    LEFT,
    RIGHT,
    UP,
    DOWN
}
