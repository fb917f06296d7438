/*
 * Reports whether a bitmap uses hardware config; the SDK check runs first, so
 * Bitmap.Config.HARDWARE is never read below API 26.
 */
package co.`milavia`.bricks.art.bitmap

import android.graphics.Bitmap
import android.os.Build

fun isBitmapHardwareAccelerate(bitmap: Bitmap): Boolean =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && bitmap.config == Bitmap.Config.HARDWARE
