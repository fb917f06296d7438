/*
 * Supplies HttpCallOptions per gallery media kind: GIFs as files, videos unprocessed, and pictures
 * and YouTube previews as sliced bitmaps.
 */
package mobi.garlavel.gallery.cache

import android.graphics.Rect
import co.`milavia`.bricks.art.bitmap.BitmapLoadMeta
import co.`milavia`.bricks.art.bitmap.SlicedBitmap
import co.`milavia`.bricks.nets.client.HttpCallOptions
import co.`milavia`.bricks.utils.Stub
import java.io.File
import javax.inject.Inject

class GalleryHttpCallOptionsFactory @Inject constructor() {

    private val cropRect = Rect(0, 0, 0, 20)

    /**
     * Built once per factory with the fixed crop rect and mutability off; every
     * createPicturesOptions call reuses this same meta.
     */
    private val loadMeta = BitmapLoadMeta.Builder().setCrop(cropRect).setIsMutable(false).build()

    fun createGifOptions(): HttpCallOptions<File> = HttpCallOptions.fileOptions(null)

    fun createPicturesOptions(): HttpCallOptions<out Any> = HttpCallOptions.loadSlicedOptions(loadMeta)

    fun createVideoOptions(): HttpCallOptions<Stub> = HttpCallOptions.dontProcessOptions(null)

    /**
     * Unlike pictures, uses the library's default immutable meta without the crop.
     */
    fun createYoutubeOptions(): HttpCallOptions<SlicedBitmap> = HttpCallOptions.loadSlicedOptions(BitmapLoadMeta.defaultsInmutable())
}
