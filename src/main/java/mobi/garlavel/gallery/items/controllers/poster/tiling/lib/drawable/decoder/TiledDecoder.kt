/*
 * Decodes the tiles of one image file into bitmaps in the background and frees them when they
 * leave view. decode() walks the tile grid, and scheduleDecode starts a loadTile stream on
 * loadingScheduler for each idle visible tile, borrowing a decoder from the shared pool. The
 * result is stored on the TileState and its area is invalidated. Each running subscription is held
 * both in the tile's payload and in subscriptions, under this object's lock, so recycle() and
 * destroy() can cancel it; destroy() must come last.
 */
package mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.decoder

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Rect
import androidx.annotation.AnyThread
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.core.util.Pools
import co.`milavia`.bricks.Assert
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import mobi.garlavel.analytics.answers.AnalyticsWrapper
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.TiledDrawable
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.commons.DefaultBitmapRecycler
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.commons.DefaultOptionsFactory

/**
 * Decodes bitmaps on provided [loadingScheduler]
 */
@Suppress("EXPERIMENTAL_API_USAGE")
internal class TiledDecoder(
    maxPoolSize: Int,
    imageFile: File,
    private val isUsingBitmapCache: Boolean,
    private val bitmapRecycler: BitmapRecycler = DefaultBitmapRecycler,
    private val optionsFactory: OptionsFactory = DefaultOptionsFactory
) : TiledDrawable.Decoder {

    private companion object {
        const val FAILED_TO_DECODE_BITMAP_EVENT: String = "failed_to_decode_event"

        const val START_DECODE_AFTER_DESTROY_EVENT: String = "start_decode_after_destroy"
    }

    interface OptionsFactory {
        @WorkerThread
        fun createOptions(decodingBounds: Rect): BitmapFactory.Options
    }

    interface BitmapRegionDecoderPool : Pools.Pool<BitmapRegionDecoder> {
        @MainThread
        fun destroy()

        @WorkerThread
        override fun acquire(): BitmapRegionDecoder

        @WorkerThread
        override fun release(instance: BitmapRegionDecoder): Boolean
    }

    interface BitmapRecycler {
        @AnyThread
        fun recycle(bitmap: Bitmap)
    }

    /**
     * Each decoder opens the same file path as a shareable instance, so concurrent tiles each use
     * their own decoder.
     */
    private val decoderPool = SynchronizedBitmapRegionDecoderPool(maxPoolSize) {
        BitmapRegionDecoder.newInstance(imageFile.path, true)
    }

    var recycleScheduler: Scheduler = Schedulers.computation()
    var loadingScheduler: Scheduler = Schedulers.computation()
        @Suppress("unused")
        set(value) {
            field = value
        }
    private val subscriptions = CompositeDisposable()

    private var destroyed = false

    /**
     * Runs on loadingScheduler and emits at most one bitmap for the tile's rect. The decoder goes
     * back to the pool only once the decode is done with it, even if the stream was disposed
     * meanwhile. A pool failure becomes an error before any decoder is held.
     */
    private fun loadTile(tileState: TiledDrawable.TileState): Observable<Bitmap> = Observable.create { emitter ->

        val decoder: BitmapRegionDecoder = try {
            decoderPool.acquire()
        } catch (e: Exception) {
            emitter.tryOnError(e)
            return@create
        }

        if (emitter.isDisposed) {
            decoderPool.release(decoder)
            return@create
        }

        val bitmap = try {
            decodeRegion(decoder, tileState.tile.rect)
        } finally {
            decoderPool.release(decoder)
        }
        if (bitmap == null) {
            emitter.tryOnError(IOException("BitmapRegionDecoder failed to decode a bitmap"))
            return@create
        }

        // A subscriber that left during decoding never gets the bitmap, so it is recycled here
        // instead.
        if (emitter.isDisposed) {
            bitmapRecycler.recycle(bitmap)
        } else {
            if (isUsingBitmapCache && bitmap.isMutable) {
                bitmap.reconfigure(bitmap.width, bitmap.height, bitmap.config)
            }
            bitmap.prepareToDraw()

            emitter.onNext(bitmap)
        }
        emitter.onComplete()
    }

    private fun decodeRegion(decoder: BitmapRegionDecoder, rect: Rect): Bitmap? {
        val options = optionsFactory.createOptions(rect)
        return try {
            decoder.decodeRegion(rect, options)
        } catch (e: IllegalArgumentException) {
            // A reuse bitmap rejected by the decoder is dropped and the region is decoded once
            // more into a new allocation. A second IllegalArgumentException propagates and errors
            // the stream.
            options.inBitmap = null
            decoder.decodeRegion(rect, options)
        }
    }

    /**
     * Check if we need to request and schedule new decode
     *
     * return true if decode was scheduled
     */
    private fun scheduleDecode(tileState: TiledDrawable.TileState): Boolean {
        // Skips invisible tiles, tiles that already hold a bitmap, and tiles whose previous decode
        // is still running.
        if (isTileBusy(tileState)) return false

        // doFinally clears the payload after success, error or cancellation, so the tile becomes
        // idle again and can be rescheduled.
        val disposable = loadTile(tileState)
            .subscribeOn(loadingScheduler)
            .doFinally { setTileDisposable(tileState, null) }
            .subscribe({ bitmap ->
                tileState.bitmap = bitmap!!
                tileState.invalidateCallback.invalidate(tileState.destRect)
            }, DecodeErrorConsumer)

        setTileDisposable(tileState, disposable)
        return true
    }

    // Replaces the tile's subscription; the previous one must still be tracked unless already disposed
    private fun setTileDisposable(tileState: TiledDrawable.TileState, disposable: Disposable?) {
        synchronized(this) {
            val oldDisposable = tileState.payload as? Disposable
            if (oldDisposable != null) {
                // A disposed payload may already have left the set through subscriptions.clear()
                // in destroy(), which also triggers doFinally. Only a live payload missing from
                // the set is an error.
                if (!subscriptions.remove(oldDisposable) && !oldDisposable.isDisposed) {
                    throw IllegalStateException("Payload is missing in subscriptions")
                }
            }

            if (disposable != null) {
                subscriptions.add(disposable)
            }
            tileState.payload = disposable
        }
    }

    /**
     * Returns true when at least one tile got a new decode; for example, two idle visible tiles
     * out of four give true.
     */
    override fun decode(states: Array<Array<TiledDrawable.TileState>>): Boolean {
        if (destroyed) {
            AnalyticsWrapper.log(START_DECODE_AFTER_DESTROY_EVENT)
            Assert.fail("Decode start after destroy() called")
            return false
        }
        var hasChanges = false

        for (tiles in states) {
            for (tileState in tiles) {
                if (scheduleDecode(tileState)) {
                    hasChanges = true
                }
            }
        }

        return hasChanges
    }

    fun destroy() {
        if (destroyed) return
        destroyed = true

        // Pending decodes are disposed first; a decoder still decoding is returned once its decode
        // finishes, and the destroyed pool recycles it then.
        subscriptions.clear()
        decoderPool.destroy()
    }

    private fun isTileBusy(tileState: TiledDrawable.TileState): Boolean = synchronized(this) {
        if (!tileState.isVisible) return true
        if (tileState.bitmap != null) return true
        if (tileState.payload == null) return false
        return !(tileState.payload as Disposable).isDisposed
    }

    override fun recycle(state: TiledDrawable.TileState): Boolean {
        if (destroyed) return false

        // Only invisible tiles are freed. Removing the payload from subscriptions disposes any
        // pending decode, whose decoder is released once its decode finishes.
        if (state.isVisible) return false
        setTileDisposable(state, null)

        var hasChanges = false
        val bitmap = state.bitmap
        if (bitmap != null) {
            hasChanges = true
            state.bitmap = null
            // The bitmap is detached from the state at once, while the recycling itself runs on
            // recycleScheduler.
            Observable.fromCallable { bitmapRecycler.recycle(bitmap) }
                .subscribeOn(recycleScheduler)
                .subscribe()
        }
        return hasChanges
    }

    /**
     * Failures are only logged and asserted. The tile keeps a null bitmap and can be scheduled
     * again once doFinally clears its payload.
     */
    private object DecodeErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
            AnalyticsWrapper.log(FAILED_TO_DECODE_BITMAP_EVENT)
            Assert.fail("Failed to decode a tile", t)
        }
    }
}
