/*
 * The states the sliding panel presenter tracks, including fading during a page swipe.
 */
package app.gallery.summary

enum class PanelState {
    OPEN, CLOSED, IN_BETWEEN, FADING_AWAY, UNKNOWN
}
