/*
 * Converts a drawable into a RoundedBitmapDrawable built from a bitmap copy. It is fully circular
 * once circular() has been called on this instance; otherwise its corners are rounded to one
 * eighth of the shorter side. Drawables without a positive intrinsic size are returned unchanged,
 * because toBitmap sizes the bitmap from that size.
 */
package mobi.garlavel.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.graphics.drawable.toBitmap
import kotlin.math.min

class ImageRounder(private val context: Context) {

    private var isCircular = false

    fun circular(): ImageRounder {
        isCircular = true
        return this
    }

    fun process(drawable: Drawable): Drawable {
        if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
            return drawable
        }
        val bitmap = drawable.toBitmap()
        return RoundedBitmapDrawableFactory.create(context.resources, bitmap).also {
            if (isCircular) {
                it.isCircular = true
            } else {
                // Example: a 200 by 100 bitmap gets a radius of 100 / 8 = 12.5 pixels.
                it.cornerRadius = min(bitmap.width, bitmap.height) / CORNER_RADIUS_DIVIDER
            }
        }
    }

    private companion object {
        const val CORNER_RADIUS_DIVIDER = 8f
    }
}
