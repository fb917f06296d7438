/*
 * Maps a scale factor to translucent black; e.g. a factor halfway from min to max gives alpha 168.
 */
package co.`milavia`.bricks.touch.utils

import android.graphics.Color

object ColorUtils {

    fun getColorForScale(factor: Float, min: Float, max: Float): Int {
        val alpha = ((factor - min) / (max - min) * 2)
        val darkenedAlpha = (225 * kotlin.math.min(.75f, alpha)).toInt()
        return Color.argb(darkenedAlpha, 0, 0, 0)
    }

}
