/*
 * Keeps up to maxPoolSize idle tile decoders for reuse across worker threads, and every public
 * operation is synchronized on the pool. acquire hands out an idle decoder or builds a new one
 * through the supplied function. release returns the decoder to the pool, or recycles it when the
 * pool is full. Once destroy has run, idle decoders are recycled, further acquires throw, and late
 * releases recycle whatever they are given.
 */
package mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.decoder

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.core.util.Pools
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.decoder.tile.TileDecoder

/**
 * Thread-safe pool of tile decoders that creates a new decoder when the pool is empty.
 */
class SynchronizedTileDecoderPool(
    maxPoolSize: Int,
    private val createDecoder: () -> TileDecoder
) : Pools.SimplePool<TileDecoder>(maxPoolSize), TiledBitmapDecoder.TileDecoderPool {

    private var destroyed: Boolean = false

    @Synchronized
    @MainThread
    override fun destroy() {
        destroyed = true
        while (true) {
            // clear any decoders left in the pool
            val decoder = super.acquire() ?: break
            decoder.recycle()
        }
    }

    @WorkerThread
    @Synchronized
    override fun acquire(): TileDecoder {
        if (destroyed) {
            throw IllegalStateException("This pool is already destroyed")
        }
        return super.acquire() ?: createDecoder()
    }

    @WorkerThread
    @Synchronized
    override fun release(instance: TileDecoder): Boolean {
        if (destroyed) {
            instance.recycle()
            return false
        }

        val released = super.release(instance)
        if (!released) {
            instance.recycle()
        }

        return released
    }
}
