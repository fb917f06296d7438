/*
 * Returns whatever bitmap memory a resource holds to the pool: plain bitmaps are put directly,
 * drawables give up their bitmap, sliced types recycle their own pieces, and any other value,
 * including null, is ignored.
 */
package co.`milavia`.bricks.art.bitmap.recycle

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import co.`milavia`.bricks.art.bitmap.SlicedBitmap
import co.`milavia`.bricks.art.drawable.SlicedDrawable

fun BitmapPool.tryToRecycle(resource: Any?) {
    when (resource) {
        is Bitmap -> this.put(resource)
        is BitmapDrawable -> this.put(resource.bitmap)
        is RoundedBitmapDrawable -> {
            // A RoundedBitmapDrawable may hold no bitmap, so only a present one is put.
            resource.bitmap?.let { this.put(it) }
        }
        is SlicedBitmap -> resource.recycle(this)
        is SlicedDrawable -> resource.recycle(this)
    }
}
