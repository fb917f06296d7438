/*
 * A Glide transformation that cuts logoHeightPx rows off the bottom of the bitmap and keeps the
 * full width; outWidth and outHeight are ignored.
 */
package app.ui.fullscreen

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class LogoCropTransformation(private val logoHeightPx: Int = 20) : BitmapTransformation() {

    override fun transform(
            pool: BitmapPool,
            toTransform: Bitmap,
            outWidth: Int,
            outHeight: Int
    ): Bitmap {
        // With the default of 20, a 300-pixel-high source gives the top 280 rows. The source must
        // be taller than logoHeightPx, since createBitmap rejects a height of zero or less.
        val height = toTransform.height - logoHeightPx
        val startX = 0
        val startY = 0
        val width = toTransform.width
        return Bitmap.createBitmap(toTransform, startX, startY, width, height)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Not implemented
    }
}
