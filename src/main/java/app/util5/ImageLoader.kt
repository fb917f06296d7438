/*
 * Loads remote images into ImageViews with Glide, either plainly with a placeholder, resized to a
 * given ImageSize, or resized and then blurred and tinted. The blurred path derives its blur
 * radius from the view's measured size.
 */
package app.util5

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.ui.ViewUtils
import com.americasbestpics.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import kotlin.math.max
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation

object ImageLoader {

    fun loadBlurred(
        context: Context, url: String?, size: ImageSize, imageView: ImageView, listener: RequestListener<Bitmap>
    ) {
        val targetSize = 780
        val maxBlurSize = 25
        val colorFilter = context.resources.getColor(R.color.darkBlue_alpha30, context.theme)

        val imageViewSize = ViewUtils.getViewSize(imageView)

        // An unmeasured view (size 0) falls back to 780, which gives the full radius of 25; these
        // sizes feed only the radius, not the decode size.
        val width = if (imageViewSize.x > 0) imageViewSize.x else targetSize
        val height = if (imageViewSize.y > 0) imageViewSize.y else targetSize

        // Blur radius scales with the larger side of the view
        var blurSize = (maxBlurSize * max(width, height).toFloat() / targetSize).toInt()
        // Truncation yields 0 when the larger side is under 32 (25*31/780 is about 0.99), so tiny
        // views also get 25; for example, 390 gives 12 and 1560 gives 50.
        if (blurSize == 0) blurSize = maxBlurSize

        // Blur runs before the dark tint, so the tint lies over the blurred image; the second
        // BlurTransformation argument is the sampling factor.
        Glide.with(context).asBitmap()
            .apply(
                RequestOptions().override(size.width, size.height)
                    .downsample(DownsampleStrategy.AT_LEAST)
                    .transforms(
                        BlurTransformation(blurSize, 2),
                        ColorFilterTransformation(colorFilter)
                    )
            )
            .load(url).listener(listener)
            .into(imageView)
    }

    fun loadWithPlaceholderRes(context: Context, url: String?, imageView: ImageView, placeHolder: Int) {
        Glide.with(context).load(url).placeholder(placeHolder).into(imageView)
    }

    fun loadWithPlaceholder(context: Context, url: String?, imageView: ImageView, placeHolder: Drawable?) {
        Glide.with(context).load(url).placeholder(placeHolder).into(imageView)
    }

    fun loadSized(
        context: Context, url: String?, size: ImageSize, imageView: ImageView, listener: RequestListener<Bitmap>
    ) {
        // Uses the same resize and downsample as the blurred load, without transformations.
        Glide.with(context).asBitmap()
            .apply(
                RequestOptions().override(size.width, size.height)
                    .downsample(DownsampleStrategy.AT_LEAST)
            )
            .load(url).listener(listener)
            .into(imageView)
    }
}
