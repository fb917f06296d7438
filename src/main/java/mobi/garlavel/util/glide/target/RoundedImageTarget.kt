/*
 * Glide ImageView target that wraps each loaded bitmap in a RoundedBitmapDrawable, either circular
 * or with corners rounded to one eighth of the shorter side. It can also show a local drawable
 * resource through the same rounding path.
 */
package mobi.garlavel.util.glide.target

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.request.target.BitmapImageViewTarget
import kotlin.math.min

open class RoundedImageTarget(view: ImageView) : BitmapImageViewTarget(view) {

    private var isCircular = false

    /**
     * The flag is read when the resource is set, so this must be called before the load completes.
     */
    fun circular(): RoundedImageTarget {
        isCircular = true
        return this
    }

    fun onResourceReady(context: Context, @DrawableRes drawableRes: Int) {
        val drawable = AppCompatResources.getDrawable(context, drawableRes) ?: return
        // A missing drawable skips the call; otherwise the drawable is rasterised and passed with
        // no transition, so it gets the same rounding as loaded images.
        onResourceReady(drawable.toBitmap(), null)
    }

    override fun setResource(resource: Bitmap?) {
        // A null resource clears the image.
        view.setImageDrawable(resource?.let { createRoundedDrawable(it) })
    }

    private fun createRoundedDrawable(bitmap: Bitmap): RoundedBitmapDrawable =
        RoundedBitmapDrawableFactory.create(view.resources, bitmap).also {
            if (isCircular) {
                it.isCircular = true
            } else {
                // For example, a 400x240 bitmap gets a 30 px corner radius.
                it.cornerRadius = min(bitmap.width, bitmap.height) / CORNER_RADIUS_DIVIDER
            }
        }

    private companion object {
        const val CORNER_RADIUS_DIVIDER = 8f
    }
}
