package gallery.state3

/**
 * All fields have defaults, so PositionCacheEntity() means position zero with no limits.
 */
data class PositionCacheEntity(
    val galleryPositionLimitsEntry: PositionLimits? = null,
    val currentPosition: Int = 0,

    /**
     * Indicates the position excluding any trimmed ads.
     */
    val currentPositionNoAd: Int = 0,

    /**
     * Is an ad at the current position.
     */
    val isAd: Boolean = false,
)
