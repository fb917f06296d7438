/*
 * Modes for how often the next-element swipe tutorial may appear.
 */
package mobi.garlavel.gallery.tutorials.swipe.data

enum class NextElementSwipeType {
    DISABLED,
    ONCE,
    EVERY_COLD_START
}
