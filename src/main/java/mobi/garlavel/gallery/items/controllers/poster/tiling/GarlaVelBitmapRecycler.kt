/*
 * Returns bitmaps released by the tiled decoder to the BitmapPool under the file-level lock that
 * GarlaVelOptionsFactory holds while taking bitmaps out, so these puts and gets never overlap.
 */
package mobi.garlavel.gallery.items.controllers.poster.tiling

import android.graphics.Bitmap
import androidx.annotation.AnyThread
import co.`milavia`.bricks.art.bitmap.recycle.BitmapPool
import javax.inject.Inject
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.decoder.TiledBitmapDecoder

class GarlaVelBitmapRecycler @Inject constructor(private val bitmapPool: BitmapPool) : TiledBitmapDecoder.BitmapRecycler {

    @AnyThread
    override fun recycle(bitmap: Bitmap) {
        synchronized(lock) {
            bitmapPool.put(bitmap)
        }
    }
}
