/*
 * Builds BitmapFactory options for one tile region and asks the BitmapPool for a bitmap to reuse
 * as inBitmap, so the decode can write into existing memory; pool access shares the lock with
 * GarlaVelBitmapRecycler.
 */
package mobi.garlavel.gallery.items.controllers.poster.tiling

import android.graphics.BitmapFactory
import android.graphics.Rect
import androidx.annotation.WorkerThread
import co.`milavia`.bricks.art.bitmap.BitmapDecoder
import co.`milavia`.bricks.art.bitmap.recycle.BitmapPool
import javax.inject.Inject
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.decoder.TiledBitmapDecoder

class GarlaVelOptionsFactory @Inject constructor(private val bitmapPool: BitmapPool) : TiledBitmapDecoder.OptionsFactory {

    @WorkerThread
    @Throws(IllegalAccessException::class)
    override fun createOptions(decodingBounds: Rect): BitmapFactory.Options {
        synchronized(lock) {
            return BitmapDecoder
                .getBaseDefaultOptions()
                .apply {
                    // The requested size is the region's size: Rect(0, 0, 256, 256) asks for a 256
                    // by 256 bitmap in the base options' preferred config.
                    inBitmap = bitmapPool.getDirty(decodingBounds.width(), decodingBounds.height(), inPreferredConfig)
                }
        }
    }
}
