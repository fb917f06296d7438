/*
 * Loads a bitmap through Glide with a blur and a color filter transformation and delivers the
 * drawable to a target, either a given Glide target or an ImageView that simply shows it. A
 * blurring flag, set before the load and cleared by the listener on success or failure or by
 * cancel, drops new requests while one is still pending.
 */
package app.image2

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.assertion.SoftAssert
import app.bitmap.isHardwareBitmap
import app.mainthread.MainThread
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

class BlurRequest(
    private val target: Target<Drawable>,
    private val requestManager: RequestManager
) {

    /**
     * This target ignores clears and failures, so the view keeps whatever it showed before.
     */
    constructor(targetView: ImageView, requestManager: RequestManager) : this(object : CustomViewTarget<ImageView, Drawable>(targetView) {
        override fun onResourceCleared(placeholder: Drawable?) {
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            view.setImageDrawable(resource)
        }
    }, requestManager)

    companion object

    /**
     * Guards against overlapping loads; reset by the listener and by cancel.
     */
    private var blurring = false

    private val callback: RequestListener<Drawable> = object : RequestListener<Drawable> {
        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            blurring = false
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            blurring = false
            return false
        }
    }

    /**
     * Recycled bitmaps and calls off the main thread are reported through a soft assertion and
     * ignored, while hardware bitmaps and non-positive sampling throw; a call made while a blur is
     * pending returns silently, before the sampling check runs. Defaults are radius 25 and
     * sampling 1.
     */
    fun applyBlur(bitmap: Bitmap, radius: Int = 25, sampling: Int = 1) {
        if (bitmap.isRecycled) {
            SoftAssert.fail("try to work with recycled bitmap")
            return
        }
        if (!MainThread.isMainThread()) {
            SoftAssert.fail("blur must run on main thread")
            return
        }
        if (isHardwareBitmap(bitmap)) {
            throw IllegalArgumentException("Bluring hardware accelerated bitmaps is not supported")
        }
        if (blurring) return
        if (sampling <= 0) throw IllegalArgumentException("sampling should be more than 0")
        blurring = true
        requestManager.load(bitmap)
            .apply(
                RequestOptions()
                    .transform(
                        BlurTransformation(radius, sampling),
                        ColorFilterTransformation(0)
                    )
            )
            .listener(callback)
            .into(target)
    }

    /**
     * Resetting the flag here lets the next applyBlur start even if clearing the target triggers
     * no listener callback.
     */
    fun cancel() {
        blurring = false
        requestManager.clear(target)
    }

}
