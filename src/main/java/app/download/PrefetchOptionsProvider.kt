package app.download

import android.graphics.Rect
import app.bitmap.DecodeParams
import app.bitmap.GalleryImage
import app.file.decoder.CacheOptions
import java.io.File
import rx.ext.RawBytes

class PrefetchOptionsProvider {

    private val thumbnailRect = Rect(0, 0, 0, 20)
    /**
     * Built once; slicedOptions reuses it with the fixed rect and non-progressive decoding.
     */
    private val thumbnailOptions = DecodeParams.Builder()
        .rect(thumbnailRect)
        .progressive(false)
        .build()

    /**
     * These getters call the factory on every access instead of caching a value.
     */
    val fileOptions: CacheOptions<File>
        get() = CacheOptions.fileOptions(null)

    val slicedOptions: CacheOptions<*>
        get() = CacheOptions.loadSlicedOptions(thumbnailOptions)

    val dontProcessOptions: CacheOptions<RawBytes>
        get() = CacheOptions.dontProcessOptions(null)

    val defaultSlicedOptions: CacheOptions<GalleryImage?>
        get() = CacheOptions.loadSlicedOptions(DecodeParams.defaultParams())

}
