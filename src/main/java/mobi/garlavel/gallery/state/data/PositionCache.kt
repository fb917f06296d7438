/*
 * Mutable gallery position state: limits, current index, ad-free index and ad flag.
 */
package mobi.garlavel.gallery.state.data

data class PositionCache(
    var positionLimits: GalleryPositionLimits = GalleryPositionLimits(),
    var currentPosition: Int = 0,
    var currentPositionNoAd: Int = 0,
    var isAd: Boolean = false
)
