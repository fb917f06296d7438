package app.bitmap

import android.graphics.Bitmap
import co.`milavia`.bricks.art.bitmap.BitmapLoadMeta

import java.io.InputStream

/**
 * Every entry point takes BitmapLoadMeta and yields a sliced GalleryImage, or null.
 */
interface ImageDecoder2 {

    fun decode(inputStream: InputStream, blm: BitmapLoadMeta): GalleryImage?

    fun decodeFile(path: String, blm: BitmapLoadMeta): GalleryImage?

    fun slice(sourceBitmap: Bitmap, blm: BitmapLoadMeta): GalleryImage?

    fun decodeBytes(data: ByteArray, offset: Int, length: Int, blm: BitmapLoadMeta): GalleryImage?
}
