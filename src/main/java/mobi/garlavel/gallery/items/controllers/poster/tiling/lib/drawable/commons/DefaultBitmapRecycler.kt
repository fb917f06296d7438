/*
 * Default bitmap recycler for the tiled decoder: it frees each bitmap at once with Bitmap.recycle,
 * on the calling thread.
 */
package mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.commons

import android.graphics.Bitmap
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.decoder.TiledBitmapDecoder

object DefaultBitmapRecycler : TiledBitmapDecoder.BitmapRecycler {
    override fun recycle(bitmap: Bitmap) {
        bitmap.recycle()
    }
}
