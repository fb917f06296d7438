/*
 * Scroll position together with its position limits; the no-argument constructor starts with
 * default limits.
 */
package app.gallery.state

data class PositionCache(
    var positionLimits: GalleryPositionLimits,
    var currentPosition: Int = 0,
    var currentPositionNoAd: Int = 0,
    var isAd: Boolean = false
) {
    constructor() : this(GalleryPositionLimits())
}
