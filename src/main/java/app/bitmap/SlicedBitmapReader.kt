/*
 * Holds one ImageDecoder2, a BitmapDecoder wrapping the aliased ImageReader.get() instance, built
 * once and returned by getInstance.
 */
package app.bitmap

import co.`milavia`.bricks.art.bitmap.BitmapDecoder as ImageReader

object SlicedBitmapReader {

    private val decoder: ImageDecoder2 = BitmapDecoder(ImageReader.get())

    @JvmStatic
    fun getInstance(): ImageDecoder2 = decoder
}
