package image.target2

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target

/**
 * База для реализации Target
 * чтобы не дублировать пустые методы управления жизненным циклом
 * и управлением реквестом
 */
abstract class BaseImageTarget<R> : Target<R> {

    /**
     * Held for the loader; this class never reads it.
     */
    private var request: Request? = null

    override fun setRequest(request: Request?) {
        this.request = request
    }

    override fun getRequest(): Request? = request

    // Requests the original size of the image
    override fun getSize(cb: SizeReadyCallback) {
        // Answers synchronously, so there is no layout wait and removeCallback has nothing to
        // release.
        cb.onSizeReady(Int.MIN_VALUE, Int.MIN_VALUE)
    }
    override fun onLoadStarted(placeholder: Drawable?) = Unit
    override fun onLoadFailed(errorDrawable: Drawable?) = Unit

    override fun removeCallback(cb: SizeReadyCallback) = Unit

    override fun onDestroy() = Unit
    override fun onStart() = Unit
    override fun onStop() = Unit
}
