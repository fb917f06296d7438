package app.gallery.state

import kotlin.math.max

/**
 * Example: leftBorder 10 gives a safe border of 5; leftBorder 3 gives -1, the default.
 */
data class GalleryPositionLimits(
    var leftBorder: Int = defaultLeftBorder,
    var trimmedAdCount: Int = defaultTrimmedAdCount
) {
    // Left border moved back by five positions, never below the default
    fun getSafeLeftBorder() = max(defaultLeftBorder, leftBorder - 5)

    fun resetLeftBorder() {
        leftBorder = defaultLeftBorder
    }

    fun resetTrimmedAdCount() {
        trimmedAdCount = defaultTrimmedAdCount
    }

    companion object {
        val defaultLeftBorder = -1

        val defaultTrimmedAdCount = 0
    }
}
