/*
 * Converts dp to pixels and builds ad aspect-ratio strings from the first display's size. Both
 * resolve methods read the screen size and pick either a "W:1" ratio or a fixed "3:2" from the
 * ratio the ad reports. They log the choice and return the string.
 */
package app.mainthread

import android.content.Context
import android.graphics.Point
import androidx.core.hardware.display.DisplayManagerCompat
import logging.LogManager2
import kotlin.math.roundToInt

object DisplayUtils {
    private const val MAX_ADAPTIVE_RATIO = 1.75
    private const val LIMITED_MAX_ADAPTIVE_RATIO = 0.8181818f

    @JvmStatic
    fun dpToPx(context: Context, dps: Int): Int {
        return (dps * context.resources.displayMetrics.density).roundToInt()
    }

    @JvmStatic
    fun getScreenSize(context: Context): Point {
        val windowManager = DisplayManagerCompat.getInstance(context)
        val targetDisplay = windowManager.displays.firstOrNull()
        val point = Point()
        // Leaves the point at 0x0 when the device reports no display.
        targetDisplay?.getSize(point)
        return point
    }

    fun resolveAdRatio(context: Context, dimensionRatioFromAd: Float): String {
        val screenSize = getScreenSize(context)
        // Example: on a 1080x2400 screen, 1080/2400 = 0.45 and 0.45/0.28 ≈ 1.607, giving about
        // "1.607:1".
        val maxRatio = screenSize.x.toFloat() / screenSize.y / 0.28f
        val ratio = when {
            // A nonzero ad ratio below 1.75 is replaced by the screen-derived ratio. Zero falls
            // back to 3:2, and 1.75 or more is used as given.
            dimensionRatioFromAd != 0f && dimensionRatioFromAd < MAX_ADAPTIVE_RATIO -> {
                "$maxRatio:1"
            }
            dimensionRatioFromAd == 0f -> "3:2"
            else -> "$dimensionRatioFromAd:1"
        }
        LogManager2.tag("AspectRatio").log("Ad returned ratio $dimensionRatioFromAd result ratio $ratio")
        return ratio
    }

    fun resolveAdRatioLimited(context: Context, dimensionRatioFromAd: Float): String {
        val screenSize = getScreenSize(context)
        val maxRatio = screenSize.x.toFloat() / screenSize.y / 0.60f
        val ratio = when {
            // The choice is the same as in resolveAdRatio but uses the 0.8181818 threshold and the
            // 0.60 divisor. For example, 1080x2400 gives 0.45/0.60 = 0.75.
            dimensionRatioFromAd != 0f && dimensionRatioFromAd < LIMITED_MAX_ADAPTIVE_RATIO -> "$maxRatio:1"
            dimensionRatioFromAd == 0f -> "3:2"
            else -> "$dimensionRatioFromAd:1"
        }
        LogManager2.tag("AspectRatio").log("Ad returned ratio $dimensionRatioFromAd result ratio $ratio")
        return ratio
    }
}
