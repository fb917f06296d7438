/*
 * Contract for building a SlicedBitmap from a file path, a stream, a byte range or an existing
 * bitmap; each may return null when nothing can be made.
 */
package co.`milavia`.bricks.art.bitmap

import android.graphics.Bitmap
import java.io.InputStream

interface SlicedBitmapFactory {
    fun create(path: String, blm: BitmapLoadMeta): SlicedBitmap?

    fun create(inputStream: InputStream, blm: BitmapLoadMeta): SlicedBitmap?

    fun create(data: ByteArray, offset: Int, length: Int, blm: BitmapLoadMeta): SlicedBitmap?

    fun create(sourceBitmap: Bitmap, blm: BitmapLoadMeta): SlicedBitmap?
}
