/*
 * Glide bitmap transformation that shrinks the source by the sampling factor, then blurs the small
 * copy with RenderScript or with FastBlur. Equality, the hash code and the disk cache key all
 * combine radius, sampling and the RenderScript flag. As a result, Glide treats transformations
 * with equal settings as the same cache entry.
 */
package mobi.garlavel.util.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.renderscript.RSRuntimeException
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import java.security.MessageDigest
import jp.wasabeef.glide.transformations.BitmapTransformation
import jp.wasabeef.glide.transformations.internal.FastBlur
import jp.wasabeef.glide.transformations.internal.RSBlur

class BlurTransformation(
    private val radius: Int,
    private val sampling: Int,
    private val useRenderScript: Boolean
) : BitmapTransformation() {

    override fun transform(context: Context, pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Integer division shrinks each side: a 1000x600 source with sampling 4 gives a 250x150
        // pooled bitmap, and the canvas scaled by 1/4 draws the full source into it. A sampling of
        // zero throws ArithmeticException.
        val scaledWidth = toTransform.width / sampling
        val scaledHeight = toTransform.height / sampling
        var bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888)
        bitmap.density = toTransform.density
        val canvas = Canvas(bitmap)
        canvas.scale(1f / sampling, 1f / sampling)
        canvas.drawBitmap(toTransform, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        bitmap = if (useRenderScript) {
            try {
                RSBlur.blur(context, bitmap, radius)
            } catch (e: RSRuntimeException) {
                FastBlur.blur(bitmap, radius, true)
            }
        } else {
            FastBlur.blur(bitmap, radius, true)
        }
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$radius$sampling$useRenderScript".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is BlurTransformation && other.radius == radius && other.sampling == sampling &&
            other.useRenderScript == useRenderScript

    /**
     * For example, radius 25 and sampling 4 give (ID hash × 31 + 25040) × 2, plus 1 when
     * RenderScript is used.
     */
    override fun hashCode(): Int = (ID.hashCode() * 31 + radius * 1000 + sampling * 10) * 2 + if (useRenderScript) 1 else 0

    private companion object {
        const val ID = "mobi.garlavel.util.glide.BlurTransformation"
        val CHARSET = Charsets.UTF_8
    }
}
