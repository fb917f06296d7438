/*
 * Supplies CacheOptions presets for prefetching: a raw file, bytes with no processing, and sliced
 * bitmaps that use either fixed thumbnail crop options or BitmapLoadMeta defaults.
 */
package app.download

import android.graphics.Rect
import app.bitmap.GalleryImage
import app.file.decoder.CacheOptions
import co.`milavia`.bricks.art.bitmap.BitmapLoadMeta
import co.`milavia`.bricks.utils.Stub
import java.io.File

class PrefetchOptionsProvider {

    private val thumbnailRect = Rect(0, 0, 0, 20)
    private val thumbnailOptions = BitmapLoadMeta.Builder()
        .setCrop(thumbnailRect)
        .setIsMutable(false)
        .build()

    /**
     * Each getter here builds a new CacheOptions on every read; only thumbnailOptions is built
     * once.
     */
    val fileOptions: CacheOptions<File>
        get() = CacheOptions.forFileWith(null)

    val slicedOptions: CacheOptions<*>
        get() = CacheOptions.forSlicedBitmap(thumbnailOptions)

    val dontProcessOptions: CacheOptions<Stub>
        get() = CacheOptions.forBytes(null)

    val defaultSlicedOptions: CacheOptions<GalleryImage?>
        get() = CacheOptions.forSlicedBitmap(BitmapLoadMeta.defaults())

}
