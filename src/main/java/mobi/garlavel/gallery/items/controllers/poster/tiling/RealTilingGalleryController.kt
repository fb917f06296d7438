/*
 * Hands out TiledBitmapDecoder instances per image file from an LRU cache and takes them back when
 * the caller is done. attach must run before any other call, since it creates the cache.
 * obtainDecoder builds a decoder on a cache miss, releaseDecoder puts it back, and detach evicts
 * everything, destroying each cached decoder. All controller instances share the two worker
 * schedulers.
 */
package mobi.garlavel.gallery.items.controllers.poster.tiling

import androidx.collection.LruCache
import io.reactivex.Scheduler
import java.io.File
import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.decoder.TiledBitmapDecoder
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.entity.TiledImage

@GalleryScope
class RealTilingGalleryController @Inject constructor(
    private val bitmapRecycler: GarlaVelBitmapRecycler,
    private val optionsFactory: GarlaVelOptionsFactory
) : TilingGalleryController {

    /**
     * Calling obtain, release or detach before attach throws UninitializedPropertyAccessException.
     */
    private lateinit var cache: DecoderCache

    companion object {

        /**
         * These lazy companion values mean the thread pools are created once, on first attach, and
         * reused by every later instance.
         */
        private val loadingScheduler: Scheduler by lazy(LoadingSchedulerFactory)

        private val recycleScheduler: Scheduler by lazy(RecycleSchedulerFactory)
    }

    override fun attach() {
        cache = DecoderCache(bitmapRecycler, optionsFactory, loadingScheduler, recycleScheduler)
    }

    override fun detach() {
        cache.evictAll()
    }

    override fun obtainDecoder(tiledImage: TiledImage): TiledBitmapDecoder {
        // Never null: LruCache.get calls create on a miss, and create always returns a decoder.
        return cache[tiledImage.file]!!
    }

    override fun releaseDecoder(tiledImage: TiledImage, decoder: TiledBitmapDecoder) {
        cache.put(tiledImage.file, decoder)
    }

    private class DecoderCache(
        private val bitmapRecycler: TiledBitmapDecoder.BitmapRecycler,
        private val optionsFactory: TiledBitmapDecoder.OptionsFactory,
        private val loadingScheduler: Scheduler,
        private val recycleScheduler: Scheduler
    ) : LruCache<File, TiledBitmapDecoder>(TiledImagesSettings.decodersCacheSize) {

        override fun create(key: File): TiledBitmapDecoder? {
            return TiledBitmapDecoder(
                TiledImagesSettings.tileLoadingConcurrency,
                key,
                true,
                bitmapRecycler,
                optionsFactory
            ).apply {
                this.loadingScheduler = this@DecoderCache.loadingScheduler
                this.recycleScheduler = this@DecoderCache.recycleScheduler
            }
        }

        /**
         * Called on eviction, on a put that replaces a value and on evictAll. The old decoder is
         * destroyed unless the same instance is being put back, as when releaseDecoder returns a
         * decoder that is still cached.
         */
        override fun entryRemoved(
            evicted: Boolean,
            key: File,
            oldValue: TiledBitmapDecoder,
            newValue: TiledBitmapDecoder?
        ) {
            super.entryRemoved(evicted, key, oldValue, newValue)
            if (oldValue != newValue) {
                oldValue.destroy()
            }
        }
    }
}
