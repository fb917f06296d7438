/*
 * Decodes the tiles of one image file in the background, with one Rx request per tile, and frees
 * the bitmaps of tiles that leave the view. decode walks the tile grid and gives each visible tile
 * that has no bitmap and no live request an Observable. That Observable runs on loadingScheduler,
 * borrows a decoder from the pool, decodes the tile rect and releases the decoder. The live
 * request is held both in the tile's payload and in a shared CompositeDisposable, kept in step
 * under the object's lock, and it is cleared when it ends. A decoded bitmap is stored on the tile
 * and its invalidate callback is called, while recycle and destroy cancel requests and free
 * bitmaps.
 */
package mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.decoder

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import androidx.annotation.AnyThread
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.core.util.Pools
import co.`milavia`.bricks.Assert
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import mobi.garlavel.analytics.answers.AnalyticsWrapper
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.TiledDrawable
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.TiledDrawable.TileState
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.commons.DefaultBitmapRecycler
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.commons.DefaultOptionsFactory
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.decoder.tile.TileDecoder

/**
 * Decodes the tiles of an image file in the background and recycles the tiles that become invisible.
 */
class TiledBitmapDecoder(
    maxPoolSize: Int,
    imageFile: File,
    private val isUsingBitmapCache: Boolean,
    private val bitmapRecycler: BitmapRecycler = DefaultBitmapRecycler,
    private val optionsFactory: OptionsFactory = DefaultOptionsFactory
) : TiledDrawable.Decoder {
    /**
     * Set once by destroy. After that, decode reports a failure and returns false, and recycle
     * returns false without touching the tile.
     */
    private var destroyed: Boolean = false
    /**
     * Both schedulers are read each time a request or recycle is built, so a new value applies
     * only to work started afterwards.
     */
    var recycleScheduler: Scheduler = Schedulers.computation()
    var loadingScheduler: Scheduler = Schedulers.computation()
    private val tileDecoderFactory: TileDecoder.Factory = TileDecoder.Factory(imageFile)
    /**
     * Decoders are built lazily, one for each acquire that finds the pool empty, and at most
     * maxPoolSize of them stay idle between decodes.
     */
    private val decoderPool: SynchronizedTileDecoderPool = SynchronizedTileDecoderPool(maxPoolSize) { tileDecoderFactory.create() }
    /**
     * Holds the disposable of every in-flight tile request. Each one is also stored in its tile's
     * payload, and replaceSubscription keeps the two in step.
     */
    private val subscriptions: CompositeDisposable = CompositeDisposable()

    /**
     * Called on the worker before each tile is decoded, with the tile rect. The options may carry
     * an inBitmap to reuse, which decodeBitmap drops if decoding fails.
     */
    fun interface OptionsFactory {
        @WorkerThread
        fun createOptions(decodingBounds: Rect): BitmapFactory.Options
    }

    fun interface BitmapRecycler {
        @AnyThread
        fun recycle(bitmap: Bitmap)
    }

    /**
     * acquire must return a decoder or throw. decodeTileInto releases each acquired decoder
     * exactly once, whether the decode succeeds, fails or was cancelled.
     */
    interface TileDecoderPool : Pools.Pool<TileDecoder> {
        @WorkerThread
        override fun acquire(): TileDecoder

        @MainThread
        fun destroy()

        @WorkerThread
        override fun release(instance: TileDecoder): Boolean
    }

    /**
     * Creates a [Observable] that decodes the bitmap of a single tile.
     */
    private fun createTileObservable(state: TileState): Observable<Bitmap> {
        // Nothing runs until subscription. The body then runs on the subscribeOn thread, and an
        // exception thrown out of it is delivered downstream as onError.
        return Observable.create { emitter -> decodeTileInto(state, emitter) }
    }

    private fun decodeTileInto(state: TileState, emitter: ObservableEmitter<Bitmap>) {
        // A failed acquire, for example after the pool is destroyed, becomes an error. tryOnError
        // drops that error quietly if the request was already cancelled.
        val decoder = try {
            decoderPool.acquire()
        } catch (e: Exception) {
            emitter.tryOnError(e)
            return
        }

        // This worker gives the decoder back to the pool once it is done with it, on every path
        // except a failed acquire.

        // If the request was already cancelled, the decoder is not used.
        if (emitter.isDisposed) {
            releaseDecoder(decoder)
            return
        }

        // The decoder is released even when decoding throws. The exception then leaves this method
        // and reaches onDecodeFailed as an error.
        val bitmap: Bitmap? = try {
            decodeBitmap(decoder, state.tile.rect)
        } finally {
            releaseDecoder(decoder)
        }
        if (bitmap != null) {
            // If the tile was cancelled during decoding, for example by recycle or destroy, nobody
            // receives the bitmap, so it is recycled here.
            if (emitter.isDisposed) {
                recycleBitmap(bitmap)
            } else {
                if (isUsingBitmapCache) {
                    if (bitmap.isMutable) {
                        // forces the canvas to refresh its drawing cache when the bitmap cache is used
                        bitmap.reconfigure(bitmap.width, bitmap.height, bitmap.config)
                    }
                }

                // prepareToDraw builds the bitmap's drawing caches here on the worker instead of
                // during the first draw.
                bitmap.prepareToDraw()
                emitter.onNext(bitmap)
            }

            emitter.onComplete()
        } else {
            emitter.tryOnError(IOException("TileDecoder failed to decode a bitmap"))
        }
    }

    private fun releaseDecoder(decoder: TileDecoder) {
        decoderPool.release(decoder)
    }

    /**
     * Only one retry is made. A second IllegalArgumentException is not caught and propagates to
     * the caller.
     */
    private fun decodeBitmap(decoder: TileDecoder, rect: Rect): Bitmap? {
        val bitmapOptions: BitmapFactory.Options = optionsFactory.createOptions(rect)
        var decoded: Bitmap? = null

        try {
            decoded = decoder.decode(rect, bitmapOptions)
        } catch (e: IllegalArgumentException) {
            // Try to decode again without a reusable bitmap
            bitmapOptions.inBitmap = null
            decoded = decoder.decode(rect, bitmapOptions)
        }

        return decoded
    }

    /**
     * Requests decode of the given tile state. Returns false if tile is invisible, already decoded or just being decoded
     */
    private fun requestDecode(state: TileState): Boolean {
        if (hasPendingDecode(state)) {
            return false
        }

        // The request is stored in the tile and in the set before this method returns. doFinally
        // clears it when the request completes, fails or is disposed. Because there is no
        // observeOn, onBitmapDecoded and onDecodeFailed run on the loading scheduler's thread.
        replaceSubscription(
            state,
            createTileObservable(state)
                .subscribeOn(loadingScheduler)
                .doFinally { this.onDecodeFinished(state) }
                .subscribe({ bitmap -> onBitmapDecoded(state, bitmap) }, { e -> onDecodeFailed(e) })
        )

        return true
    }

    private fun onDecodeFinished(state: TileState) {
        replaceSubscription(state, null)
    }

    private fun onBitmapDecoded(state: TileState, bitmap: Bitmap?) {
        state.bitmap = bitmap
        state.invalidateCallback.invalidate(state.destRect)
    }

    /**
     * Logs an analytics event and raises an assertion failure. The tile still has no bitmap and
     * doFinally clears its payload, so a later decode call requests the tile again.
     */
    private fun onDecodeFailed(e: Throwable) {
        AnalyticsWrapper.log("failed_to_decode_event")
        Assert.fail("Failed to decode a tile", e)
    }

    private fun recycleBitmap(bitmap: Bitmap) {
        bitmapRecycler.recycle(bitmap)
    }

    /**
     * Swaps the tile's request under the decoder's lock, and CompositeDisposable.remove disposes
     * the old request, which cancels it if it is still running. An old request that is already
     * disposed and no longer in the set is accepted. This happens after destroy has cleared the
     * set, or when that same disposal fires doFinally and re-enters this method on the same
     * thread. A live request missing from the set throws.
     */
    private fun replaceSubscription(state: TileState, requestDisposable: Disposable?) {
        synchronized(this) {
            val oldDisposable = state.payload as? Disposable
            if (oldDisposable != null) {
                if (!subscriptions.remove(oldDisposable)) {
                    if (!oldDisposable.isDisposed) {
                        throw IllegalStateException("Payload is missing in subscriptions")
                    }
                }
            }

            requestDisposable?.let { subscriptions.add(requestDisposable) }

            state.payload = requestDisposable
        }
    }

    /**
     * Returns true when no new request should be made: the tile is invisible, its bitmap is
     * already set, or its payload holds a request not yet disposed. For example, a visible tile
     * with no bitmap whose last request has finished has a null payload and gets false, so
     * requestDecode starts a new decode.
     */
    private fun hasPendingDecode(state: TileState): Boolean {
        synchronized(this) {
            if (!state.isVisible) {
                return true // Don't request a bitmap if this tile is invisible
            }

            if (state.bitmap != null) {
                return true
            }

            if (state.payload == null) {
                return false
            }

            val disposable = state.payload as Disposable
            return !disposable.isDisposed
        }
    }

    /**
     * Walks every tile of the grid and returns true if at least one new request was started. For
     * example, in a 2x2 grid where three tiles are decoded and one is visible with no bitmap and
     * no request, one request is sent and the result is true.
     */
    override fun decode(states: Array<Array<TileState>>): Boolean {
        if (destroyed) {
            AnalyticsWrapper.log("start_decode_after_destroy")
            Assert.fail("Decode start after destroy() called")

            return false
        }

        // Request decoding of every tile
        var requestSent = false
        for (row in states) {
            for (state in row) {
                val requestedDecode = requestDecode(state)
                if (requestedDecode) {
                    requestSent = true
                }
            }
        }

        return requestSent
    }

    fun destroy() {
        if (destroyed) {
            return
        }
        destroyed = true
        // Clearing first cancels the pending requests before the pool drains and recycles its
        // decoders. Later releases find the pool destroyed and recycle their decoders.
        subscriptions.clear()
        decoderPool.destroy()
    }

    /**
     * Frees a tile that has left the view, and returns false for a visible tile or one without a
     * bitmap. The request is dropped first, so a decode still running sees its emitter disposed
     * and recycles its own result. The bitmap is detached from the tile at once and handed to the
     * recycler on recycleScheduler, so this returns before the bitmap is freed.
     */
    override fun recycle(state: TileState): Boolean {
        if (destroyed) {
            return false
        }

        if (state.isVisible) {
            return false
        }
        replaceSubscription(state, null) // Clear decode requests
        val bitmap = state.bitmap ?: return false
        state.bitmap = null
        Observable.fromCallable { recycleBitmap(bitmap) }
            .subscribeOn(recycleScheduler)
            .subscribe()
        return true
    }

    companion object {
        @java.lang.Deprecated
        private const val FAILED_TO_DECODE_BITMAP_EVENT = "failed_to_decode_event"

        @java.lang.Deprecated
        private const val START_DECODE_AFTER_DESTROY_EVENT = "start_decode_after_destroy"
    }
}
