/*
 * Mutable pair of flags, both off by default, that MopubViewFactory reads whenever it builds a
 * view.
 */
package co.`milavia`.bricks.ads.mopub

data class MopubFactorySettings(
    var autorefresh: Boolean = false,
    var pauseOnVisibilityChange: Boolean = false
)
