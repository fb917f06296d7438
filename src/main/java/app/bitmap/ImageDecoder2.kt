package app.bitmap

import android.graphics.Bitmap
import co.`milavia`.bricks.art.bitmap.BitmapLoadMeta as DecodeParams

import java.io.InputStream

/**
 * Every entry point takes DecodeParams and yields a sliced GalleryImage, or null.
 */
interface ImageDecoder2 {

    fun decode(inputStream: InputStream, blm: DecodeParams): GalleryImage?

    fun decodeFile(path: String, blm: DecodeParams): GalleryImage?

    fun slice(sourceBitmap: Bitmap, blm: DecodeParams): GalleryImage?

    fun decodeBytes(data: ByteArray, offset: Int, length: Int, blm: DecodeParams): GalleryImage?
}
