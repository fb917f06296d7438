/*
 * Glide bitmap transformation that removes a fixed number of pixel rows from the bottom of each
 * loaded image and keeps the full width.
 */
package mobi.garlavel.notifications.fullscreen

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class CutOffLogo(private val logoHeightPx: Int = 20) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // The crop starts at the top-left corner and ignores outWidth and outHeight. With the
        // default of 20 and a 300-pixel-tall source, the result is 280 pixels tall. The source
        // must be taller than logoHeightPx, or createBitmap throws.
        return Bitmap.createBitmap(
                toTransform,
                0,
                0,
                toTransform.width,
                toTransform.height - logoHeightPx
        )
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {}
}
