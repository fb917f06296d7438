/*
 * Holds a left border and a trimmed ad count, and each reset method restores its unset value;
 * leftDataBorder is clamped, so leftBorder 12 gives 7 and leftBorder 3 gives -1.
 */
package mobi.garlavel.gallery.state.data

data class GalleryPositionLimits(var leftBorder: Int = NO_LEFT_BORDER, var trimmedAdCount: Int = NO_TRIMMED_AD) {
    companion object {
        @JvmStatic
        val NO_TRIMMED_AD = 0
        @JvmStatic
        val NO_LEFT_BORDER = -1
    }

    // Keeps five positions of data before the left border
    val leftDataBorder: Int
        get() = maxOf(NO_LEFT_BORDER, leftBorder - 5)

    fun resetLeftBorder() {
        leftBorder = NO_LEFT_BORDER
    }

    fun resetTrimmedAd() {
        trimmedAdCount = NO_TRIMMED_AD
    }
}
