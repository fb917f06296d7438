/*
 * Coarse panel states derived by the presenter from layout and pager events.
 */
package mobi.garlavel.gallery_new.slidingpanels

enum class SlidingState {
    OPEN, CLOSED, IN_BETWEEN, FADING_AWAY, UNKNOWN
}
