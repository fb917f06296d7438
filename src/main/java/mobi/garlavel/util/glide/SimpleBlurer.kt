/*
 * Loads a bitmap through Glide into a target, applying a blur followed by a transparent color
 * filter, and runs only one blur at a time. The blurring flag is set when a load starts. It is
 * cleared by the request listener on success or failure, or by cancel, and blur returns early
 * while it is set. The second constructor wraps an ImageView in a target that only sets the ready
 * drawable on it.
 */
package mobi.garlavel.util.glide

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.MainThread
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.art.bitmap.isBitmapHardwareAccelerate
import co.`milavia`.bricks.extras.utils.ThreadsUtils
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation

class SimpleBlurer(private val target: Target<Drawable>, private val requestManager: RequestManager) {

    /**
     * Recycled bitmaps and calls off the main thread are soft failures that return without
     * loading. Hardware bitmaps and non-positive sampling throw. The checks run in order, so a
     * hardware bitmap throws even while a blur is in progress, whereas bad sampling goes unnoticed
     * then.
     */
    @JvmOverloads
    @MainThread
    fun blur(bitmap: Bitmap, radius: Int = MAX_BLUR_RADIUS, sampling: Int = 1) {
        when {
            bitmap.isRecycled -> {
                SoftAssert.fail("try to work with recycled bitmap")
                return
            }
            !ThreadsUtils.isRunningOnMainThread -> {
                SoftAssert.fail("blur must run on main thread")
                return
            }
            isBitmapHardwareAccelerate(bitmap) -> throw IllegalArgumentException("Bluring hardware accelerated bitmaps is not supported")
            blurring -> return
            sampling <= 0 -> throw IllegalArgumentException("sampling should be more than 0")
        }

        // The flag is set before the load starts, so a second blur arriving before the listener
        // fires is dropped.
        blurring = true
        requestManager.load(bitmap)
            .apply(RequestOptions().transforms(BlurTransformation(radius, sampling), ColorFilterTransformation(Color.TRANSPARENT)))
            .listener(requestListener)
            .into(target)
    }

    fun cancel() {
        blurring = false
        // The flag is reset before the target is cleared, so the next blur call may start a new
        // load.
        requestManager.clear(target)
    }

    /**
     * While this is true, new blur calls return without loading anything; they are not queued.
     */
    private var blurring = false
    private val requestListener = object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            blurring = false
            // Returning false lets Glide go on to hand the failure to the target.
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            blurring = false
            // Returning false lets Glide deliver the drawable to the target as usual.
            return false
        }
    }

    companion object {
        const val MAX_BLUR_RADIUS = 25
    }

    constructor(targetView: ImageView, requestManager: RequestManager) : this(object : CustomViewTarget<ImageView, Drawable>(targetView) {
        override fun onResourceCleared(placeholder: Drawable?) {
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            view.setImageDrawable(resource)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
        }
    }, requestManager)
}
