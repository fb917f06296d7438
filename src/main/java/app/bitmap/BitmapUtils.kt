/*
 * Helpers that render drawables into pooled bitmaps, choose a power-of-two decode sample size and
 * detect hardware bitmaps.
 */
package app.bitmap

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build

import app.bitmap.pool.BitmapPool

/**
 * A BitmapDrawable's own bitmap is returned as is; any other drawable is drawn at its intrinsic
 * size into a pooled bitmap.
 */
fun toBitmap(bitmapPool: BitmapPool, drawable: Drawable): Bitmap {
    return if (drawable is BitmapDrawable) drawable.bitmap else {
        val bitmap = bitmapPool.getWithDefaultConfig(drawable.intrinsicWidth, drawable.intrinsicHeight).apply {
            val canvas = Canvas(this).apply {
                drawable.setBounds(0, 0, width, height)
            }
            drawable.draw(canvas)
        }
        bitmap
    }
}

fun toBitmapDrawable(bitmapPool: BitmapPool, resources: Resources, drawable: Drawable): BitmapDrawable {
    return if (drawable is BitmapDrawable) drawable else {
        val bitmap = bitmapPool.getWithDefaultConfig(drawable.intrinsicWidth, drawable.intrinsicHeight)
        val canvas = Canvas(bitmap).apply {
            drawable.setBounds(0, 0, width, height)
        }
        drawable.draw(canvas)
        BitmapDrawable(resources, bitmap)
    }
}

/**
 * Doubles the sample size from 2 until the sampled main side is at or below the target. For 4000
 * against 1000 it returns 4. Against 900 the sampled sides run 2000, 1000 and 500, so overshoot
 * gives 8 and otherwise the result is 4.
 */
fun calculateInSampleSize(preferredSize: Point?, currentSize: Point, overshoot: Boolean): Int {
    if (preferredSize == null) return 1
    val targetWidth = preferredSize.x
    val targetHeight = preferredSize.y

    if (targetWidth <= 0 && targetHeight <= 0) return 1 // The preferable size was not set, it means we can't calculate proper inSampleSize.
    if (currentSize.x <= targetWidth && currentSize.y <= targetHeight) return 1 // Already OK.

    var max: Float
    var target: Float
    // Width is the main side only for landscape or square images with a positive target width;
    // otherwise a positive target height decides, and failing both the sample size stays 1.
    if (targetWidth > 0 && currentSize.x >= currentSize.y) {
        // main size is width
        max = currentSize.x.toFloat()
        target = targetWidth.toFloat()
    } else if (targetHeight > 0) {
        // main size is height
        max = currentSize.y.toFloat()
        target = targetHeight.toFloat()
    } else {
        // size doesn't matter
        return 1
    }

    var inSampleSize = 2

    repeat(20) {
        val currentSampledMax = max / inSampleSize
        when {
            currentSampledMax < target -> {
                return if (overshoot) inSampleSize else inSampleSize / 2
            }
            currentSampledMax == target -> {
                return inSampleSize
            }
        }

        inSampleSize *= 2
    }
    // After 20 doublings without reaching the target, the size is 2 to the 21st.
    return inSampleSize
}

fun isHardwareBitmap(bitmap: Bitmap): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && bitmap.config == Bitmap.Config.HARDWARE
}
