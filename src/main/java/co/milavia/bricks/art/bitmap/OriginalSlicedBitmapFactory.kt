/*
 * Turns encoded image bytes or an existing bitmap into a SlicedBitmap made of tiles no larger than
 * 2048 px per side. Path and stream input are read into a byte array and decoded, with a pooled
 * bitmap offered as the decode target where possible. The result goes to the bitmap overload,
 * which applies the EXIF transform, honours the crop insets and copies each tile into a pool
 * bitmap. The pool is fetched from BitmapPoolProvider on each call, and the full bitmap goes back
 * to it once tiles are cut, unless a tile is that bitmap itself.
 */
package co.`milavia`.bricks.art.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.util.Log
import app.bitmap.calculateInSampleSize
import co.`milavia`.bricks.art.bitmap.recycle.BitmapPool
import co.`milavia`.bricks.art.bitmap.recycle.BitmapPoolProvider
import co.`milavia`.bricks.art.bitmap.recycle.tryToRecycle
import co.`milavia`.bricks.utils.ExifUtils
import java.io.InputStream

class OriginalSlicedBitmapFactory(
        private val bitmapDecoder: BitmapDecoder
): SlicedBitmapFactory {

    /**
     * A null or empty read yields null without touching the decoder.
     */
    override fun create(path: String, blm: BitmapLoadMeta): SlicedBitmap? {
        val bs = bitmapDecoder.readBitmapData(path)
        return if (bs == null || bs.isEmpty()) null else create(bs, 0, bs.size, blm)
    }

    override fun create(inputStream: InputStream, blm: BitmapLoadMeta): SlicedBitmap? {
        val bs = bitmapDecoder.readBitmapData(inputStream)
        return if (bs == null || bs.isEmpty()) null else create(bs, 0, bs.size, blm)
    }

    override fun create(data: ByteArray, offset: Int, length: Int, blm: BitmapLoadMeta): SlicedBitmap? {
        val bitmapPool = BitmapPoolProvider.bitmapPool

        val options = bitmapDecoder.getDefaultOptions(blm.isMutable)

        // Decode bounds.
        options.inJustDecodeBounds = true
        options.inSampleSize = 1
        BitmapFactory.decodeByteArray(data, offset, length, options)

        val width = options.outWidth
        val height = options.outHeight

        if (width <= 0 || height <= 0) {
            return null
        }

        options.inJustDecodeBounds = false
        val bmSize = Point(width, height)
        // The real decode may shrink the image by the sample size worked out from the target size
        // and overshoot flag in blm.
        options.inSampleSize = calculateInSampleSize(blm.size, bmSize, blm.isOvershoot)

        val bitmap = try {
            val config = options.inPreferredConfig
            // A pool bitmap of the full bounds size is offered as inBitmap so the decoder can
            // reuse its memory; if decoding returns null, that pool bitmap is handed back.
            val pooled = bitmapPool[width, height, config]
            options.inBitmap = pooled
            val decoded = bitmapDecoder.decodeBitmap(data, offset, length, options)
            if (decoded == null) bitmapPool.put(pooled)
            decoded
        } catch (e: IllegalArgumentException) {
            options.inBitmap = null
            bitmapDecoder.decodeBitmap(data, offset, length, options)
        }

        return create(bitmap ?: return null, blm)
    }

    override fun create(sourceBitmap: Bitmap, blm: BitmapLoadMeta): SlicedBitmap? {
        val bitmapPool = BitmapPoolProvider.bitmapPool

        // With no EXIF transform for the orientation the source is used as is; otherwise the
        // rotation and optional horizontal scale are applied into a new bitmap.
        val bitmap = ExifUtils.getExifTransform(blm.orientation)?.let {
            val matrix = Matrix()
            it.rotation?.let { matrix.postRotate(it.toFloat()) }
            it.scaleX?.let { matrix.postScale(it.toFloat(), 1f) }

            Bitmap.createBitmap(
                    sourceBitmap,
                    0,
                    0,
                    sourceBitmap.width,
                    sourceBitmap.height,
                    matrix,
                    false
            )
        } ?: sourceBitmap

        val width = bitmap.width
        val height = bitmap.height

        // Crop insets are measured from each edge, so tiles span left..right and top..bottom. For
        // a 5000 px wide bitmap with crop.left 100 and crop.right 0, x runs 100, 2148, 4196 and
        // the columns are 2048, 2048 and 804 px wide.
        val right = width - blm.crop.right
        val bottom = height - blm.crop.bottom

        // cut on pieces of at most 2048 px per side
        val pieces = ArrayList<BitmapPiece>()

        var recycle = true
        var x = blm.crop.left
        while (x < right) {
            val x2 = minOf(x + 2048, right)

            var y = blm.crop.top
            while (y < bottom) {
                val y2 = minOf(y + 2048, bottom)

                val drawRect = Rect(x, y, x2, y2)
                val part = sliceRegion(bitmapPool, bitmap, drawRect.left, drawRect.top, drawRect.width(), drawRect.height())

                // When a tile is the very same object as the full bitmap, the piece now owns that
                // bitmap, so it must not be recycled below.
                if (part == bitmap) {
                    recycle = false
                }
                pieces.add(BitmapPiece(part, drawRect))

                y += 2048
            }

            x += 2048
        }

        if (recycle) {
            bitmapPool.tryToRecycle(bitmap)
        }

        // No pieces means the crop left no area to cut.
        if (pieces.isEmpty()) {
            Log.e("BitmapUtils", "Slice failed")
            return null
        }

        // The reported size is the cropped area and equals the summed tile sizes: 5000 - 100 - 0 =
        // 4900 in the example above.
        val croppedWidth = width - blm.crop.left - blm.crop.right
        val croppedHeight = height - blm.crop.top - blm.crop.bottom

        return SlicedBitmap(croppedWidth, croppedHeight, pieces, blm.isMutable)
    }

    /**
     * Copies a region into a pool bitmap of exactly that size by drawing it through a Canvas.
     */
    private fun sliceRegion(bitmapPool: BitmapPool, origin: Bitmap, x: Int, y: Int, width: Int, height: Int): Bitmap  {
        // When isBitmapHardwareAccelerate reports true, the region is cut with createBitmap
        // instead of the pooled canvas copy.
        if (isBitmapHardwareAccelerate(origin)) {
            return Bitmap.createBitmap(origin, x, y, width, height)
        }

        val bitmap = bitmapPool[width, height]
        // A reused pool bitmap may carry another image's alpha flag, so it takes the source's.
        bitmap.setHasAlpha(origin.hasAlpha())

        val sourceRect = Rect(x, y, x + width, y + height)
        val destRect = Rect(0, 0, width, height)

        val canvas = Canvas(bitmap)
        canvas.drawBitmap(origin, sourceRect, destRect, null)

        return bitmap
    }
}
