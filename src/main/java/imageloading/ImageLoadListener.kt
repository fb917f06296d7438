/*
 * Glide bitmap transformation: with fullscreen off, images taller than the maximum width-to-height
 * ratio are cropped to a centred band of that ratio, and others pass unchanged. Construction sets
 * the view's adjustViewBounds to the opposite of the flag. Cache key, equality and hash use only
 * the flag and ratio, ignoring the tag.
 */
package imageloading

import android.graphics.Bitmap
import android.widget.ImageView
import co.`milavia`.bricks.app.logs.logFullscreenNative
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class ImageLoadListener(
    private val isFullscreenEnabled: Boolean,
    private val tag: String,
    imageView: ImageView,
    private val maxRatio: Float,
) : BitmapTransformation() {

    init {
        imageView.adjustViewBounds = !isFullscreenEnabled
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val aspectRatio = toTransform.width.toFloat() / toTransform.height
        logFullscreenNative("$tag: isFullscreen = $isFullscreenEnabled, aspectRatio = $aspectRatio")
        if (isFullscreenEnabled || aspectRatio >= maxRatio) {
            return toTransform
        }
        // Example: a 1000x1000 bitmap with maxRatio 1.5 has ratio 1.0, so height is 666 and the
        // crop starts at row 167.
        val height = (toTransform.width / maxRatio).toInt()
        return Bitmap.createBitmap(toTransform, 0, (toTransform.height - height) / 2, toTransform.width, height)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$isFullscreenEnabled$maxRatio".toByteArray(Charsets.UTF_8))
    }

    override fun equals(other: Any?): Boolean =
        other is ImageLoadListener && other.isFullscreenEnabled == isFullscreenEnabled && other.maxRatio == maxRatio

    override fun hashCode(): Int = (ID.hashCode() * 31 + maxRatio.hashCode()) * 2 + if (isFullscreenEnabled) 1 else 0

    private companion object {
        const val ID = "imageloading.ImageLoadListener"
    }
}
