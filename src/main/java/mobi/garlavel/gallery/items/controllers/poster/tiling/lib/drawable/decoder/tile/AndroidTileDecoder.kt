/*
 * Decodes rectangular regions of an image file through one BitmapRegionDecoder opened at
 * construction. Each decode call reuses that decoder, and recycle releases it, so recycle belongs
 * after the last decode.
 */
package mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.decoder.tile

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Rect

import java.io.File

/**
 * A [TileDecoder] that uses a [BitmapRegionDecoder] to decode the image.
 */
class AndroidTileDecoder(file: File) : TileDecoder {

    private val decoder: BitmapRegionDecoder = BitmapRegionDecoder.newInstance(file.path, true)

    override fun decode(rect: Rect, options: BitmapFactory.Options): Bitmap? =
        decoder.decodeRegion(rect, options)

    override fun recycle() {
        decoder.recycle()
    }
}
