/*
 * Pixel and screen-geometry helpers that read a Context's display metrics and theme.
 */
package co.`milavia`.bricks.extras.utils

import android.content.Context
import android.graphics.Point
import android.util.TypedValue
import android.view.View
import kotlin.math.roundToInt

object DisplayUtils {

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = dpToPx(context, dp.toFloat())

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density).roundToInt()

    @JvmStatic
    fun getScreenSize(context: Context): Point {
        val metrics = context.resources.displayMetrics
        return Point(metrics.widthPixels, metrics.heightPixels)
    }

    @JvmStatic
    fun getLocationOnScreen(view: View): Point {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return Point(location[0], location[1])
    }

    @JvmStatic
    fun getActionBarHeight(context: Context): Int {
        val typedValue = TypedValue()
        return if (context.theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            TypedValue.complexToDimensionPixelSize(typedValue.data, context.resources.displayMetrics)
        } else {
            0
        }
    }
}
