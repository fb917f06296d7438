/*
 * Lists the three lifecycle states an ad view can be in.
 */
package co.`milavia`.bricks.ads.views

enum class AdViewState {
    STARTED, RESUMED, PAUSED,
}
