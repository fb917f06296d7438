package app.image2

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.assertion.SoftAssert
import app.bitmap.BitmapUtils
import app.mainthread.MainThread
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.GlideException
import rb.c_2
import rb.d_2
import xl.f_2

class BlurRequest(
    private val target: wl.i_2<Drawable>,
    private val requestManager: RequestManager
) {

    /**
     * This target only sets the loaded drawable; placeholder and error drawables are ignored.
     */
    constructor(targetView: ImageView, requestManager: RequestManager) : this(object : wl.d_2<ImageView, Drawable>(targetView) {
        override fun l(placeholder: Drawable?) {
        }

        override fun h(errorDrawable: Drawable?) {
        }

        override fun d(resource: Drawable, transition: f_2<in Drawable>?) {
            e().setImageDrawable(resource)
        }
    }, requestManager)

    companion object

    /**
     * True while a blur request is in flight. Success, failure or cancel clears it.
     */
    private var blurring = false

    private val callback: vl.h_2<Drawable> = object : vl.h_2<Drawable> {
        override fun e(
            resource: Drawable,
            model: Any,
            target: wl.i_2<Drawable>,
            dataSource: el.a_2,
            isFirstResource: Boolean
        ): Boolean {
            // Clearing on both success and failure lets the next applyBlur run.
            blurring = false
            return false
        }

        override fun b(
            e: GlideException?,
            model: Any?,
            target: wl.i_2<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            blurring = false
            return false
        }
    }

    fun applyBlur(bitmap: Bitmap, radius: Int = 25, sampling: Int = 1) {
        // A recycled bitmap or a call off the main thread is reported and skipped, while a
        // hardware bitmap throws.
        if (bitmap.isRecycled) {
            SoftAssert.fail("try to work with recycled bitmap")
            return
        }
        if (!MainThread.isMainThread()) {
            SoftAssert.fail("blur must run on main thread")
            return
        }
        if (BitmapUtils.isHardwareBitmap(bitmap)) {
            throw IllegalArgumentException("Bluring hardware accelerated bitmaps is not supported")
        }
        // A call made while a blur is running is dropped, not queued.
        if (blurring) return
        // This check comes after the in-flight guard, so a bad sampling value is not rejected
        // while a blur runs.
        if (sampling <= 0) throw IllegalArgumentException("sampling should be more than 0")
        blurring = true
        requestManager.load(bitmap)
            .apply(
                vl.i_2()
                    .u0(
                        c_2(radius, sampling),
                        d_2(0)
                    )
            )
            .listener(callback)
            .into(target)
    }

    fun cancel() {
        // Cleared here too, so applyBlur works again even if no callback arrives for the cleared
        // request.
        blurring = false
        requestManager.clear(target)
    }

}
