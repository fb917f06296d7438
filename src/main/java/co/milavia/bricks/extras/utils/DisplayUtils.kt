package co.`milavia`.bricks.extras.utils

import android.content.Context
import android.graphics.Point
import android.util.TypedValue
import android.view.View
import kotlin.math.roundToInt
import logging.LogManager2

object DisplayUtils {
    private const val MAX_ADAPTIVE_RATIO = 1.75
    private const val LIMITED_MAX_ADAPTIVE_RATIO = 0.8181818f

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

    @JvmStatic
    fun resolveAdRatio(context: Context, dimensionRatioFromAd: Float): String {
        val screenSize = getScreenSize(context)
        val maxRatio = screenSize.x.toFloat() / screenSize.y / 0.28f
        val ratio = when {
            dimensionRatioFromAd != 0f && dimensionRatioFromAd < MAX_ADAPTIVE_RATIO -> "$maxRatio:1"
            dimensionRatioFromAd == 0f -> "3:2"
            else -> "$dimensionRatioFromAd:1"
        }
        LogManager2.tag("AspectRatio").log("Ad returned ratio $dimensionRatioFromAd result ratio $ratio")
        return ratio
    }

    @JvmStatic
    fun resolveAdRatioLimited(context: Context, dimensionRatioFromAd: Float): String {
        val screenSize = getScreenSize(context)
        val maxRatio = screenSize.x.toFloat() / screenSize.y / 0.60f
        val ratio = when {
            dimensionRatioFromAd != 0f && dimensionRatioFromAd < LIMITED_MAX_ADAPTIVE_RATIO -> "$maxRatio:1"
            dimensionRatioFromAd == 0f -> "3:2"
            else -> "$dimensionRatioFromAd:1"
        }
        LogManager2.tag("AspectRatio").log("Ad returned ratio $dimensionRatioFromAd result ratio $ratio")
        return ratio
    }
}
