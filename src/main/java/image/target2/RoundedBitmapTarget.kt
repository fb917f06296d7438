/*
 * Glide ImageView target that shows each loaded bitmap as a rounded drawable from a builder bound
 * to the view's context; a null bitmap clears the image. setCornerRadius returns the target for
 * chaining.
 */
package image.target2

import android.graphics.Bitmap
import android.widget.ImageView
import app.util6.RoundedBitmapBuilder
import com.bumptech.glide.request.target.ImageViewTarget

open class RoundedBitmapTarget(imageView: ImageView) : ImageViewTarget<Bitmap>(imageView) {

    private val roundedTransformer = RoundedBitmapBuilder(imageView.context)

    override fun setResource(bitmap: Bitmap?) {
        if (bitmap == null) {
            view.setImageDrawable(null)
        } else {
            view.setImageDrawable(roundedTransformer.toDrawable(bitmap))
        }
    }

    fun setCornerRadius(rad: Float): RoundedBitmapTarget {
        roundedTransformer.setCornerRadius(rad)
        return this
    }

}
