package image.target2

import android.graphics.drawable.Drawable
import imaging.request.Request
import imaging.target.ImageTarget
import imaging.target.SizeReadyCallback

/**
 * База для реализации Target
 * чтобы не дублировать пустые методы управления жизненным циклом
 * и управлением реквестом
 */
abstract class BaseImageTarget<R> : ImageTarget<R> {

    /**
     * Held for the loader; this class never reads it.
     */
    override var request: Request? = null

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
