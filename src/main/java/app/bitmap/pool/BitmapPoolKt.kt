/*
 * Hands a resource that is no longer needed back to a bitmap pool, choosing how according to its
 * runtime type.
 */
package app.bitmap.pool

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import app.bitmap.GalleryImage
import app.tiles.TiledBitmapDrawable

internal fun BitmapPool.putResource(resource: Any?) {
    // Null and any unlisted type fall through with no effect; a rounded drawable whose bitmap is
    // null puts nothing.
    when (resource) {
        is Bitmap -> put(resource)
        is BitmapDrawable -> put(resource.bitmap)
        is RoundedBitmapDrawable -> resource.bitmap?.let { put(it) }
        is GalleryImage -> resource.recycle(this)
        is TiledBitmapDrawable -> resource.setBitmapPool(this)
    }
}
