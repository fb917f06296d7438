/*
 * Keeps a bounded set of reusable BitmapRegionDecoder instances shared by worker threads. It
 * creates a decoder on demand when the pool is empty and recycles any decoder it cannot keep.
 * Every method locks the pool; after destroy(), acquire() fails and release() only recycles.
 */
package mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.decoder

import android.graphics.BitmapRegionDecoder
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.core.util.Pools

internal class SynchronizedBitmapRegionDecoderPool(
    maxPoolSize: Int,
    private val createDecoder: () -> BitmapRegionDecoder
) : Pools.SimplePool<BitmapRegionDecoder>(maxPoolSize), TiledDecoder.BitmapRegionDecoderPool {

    private var isDestroyed = false

    @MainThread
    @Synchronized
    override fun destroy() {
        isDestroyed = true
        var decoder = super.acquire()
        while (decoder != null) {
            decoder.recycle()
            decoder = super.acquire()
        }
    }

    @WorkerThread
    @Synchronized
    override fun acquire(): BitmapRegionDecoder {
        check(!isDestroyed) { "This pool is already destroyed" }
        val decoder: BitmapRegionDecoder? = super.acquire()
        return decoder ?: createDecoder()
    }

    @WorkerThread
    @Synchronized
    override fun release(instance: BitmapRegionDecoder): Boolean {
        if (isDestroyed) {
            instance.recycle()
            return false
        }
        // SimplePool refuses an instance once it already holds maxPoolSize items, so with a size
        // of 2 the third decoder returned is recycled rather than kept.
        val release = super.release(instance)
        if (!release) {
            instance.recycle()
        }
        return release
    }
}
