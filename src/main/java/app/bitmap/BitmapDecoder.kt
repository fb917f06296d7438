/*
 * Decodes image bytes from a stream, a file or an array into a GalleryImage made of tiles no
 * larger than 2048 pixels per side. decodeBytes first reads only the bounds, then picks a sample
 * size and decodes into a pooled bitmap when it can, and passes the result to slice. slice applies
 * the EXIF orientation and skips the crop margins. It copies each tile out, then returns the full
 * bitmap to the shared BitmapPoolHolder pool unless a tile is that same object.
 */
package app.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.util.Log

import java.io.InputStream
import java.util.ArrayList

import kotlin.math.min

import app.bitmap.pool.BitmapPool
import app.bitmap.pool.BitmapPoolHolder
import app.bitmap.pool.putResource
import app.mainthread.ExifUtils
import co.`milavia`.bricks.art.bitmap.BitmapDecoder as ImageReader
import co.`milavia`.bricks.art.bitmap.BitmapLoadMeta

class BitmapDecoder(
    private val bitmapDecoder: ImageReader
) : ImageDecoder2 {

    companion object {
        /**
         * Maximum tile edge in pixels: a 5000-wide image with no crop splits into columns starting
         * at 0, 2048 and 4096, and the last column is 904 wide.
         */
        private const val SPLIT_THRESHOLD = 2 * 1024

        private const val TAG = "BitmapUtils"
    }

    /**
     * Copies the region into its own bitmap taken from the pool with the default config; hardware
     * bitmaps cannot be drawn into a software Canvas, so they go through Bitmap.createBitmap
     * instead.
     */
    private fun cropBitmap(bitmapPool: BitmapPool, origin: Bitmap, x: Int, y: Int, width: Int, height: Int): Bitmap {

        if (isHardwareBitmap(origin)) {
            return Bitmap.createBitmap(
                origin,
                x,
                y,
                width,
                height
            )
        }

        return bitmapPool.getWithDefaultConfig(width, height).apply {
            setHasAlpha(origin.hasAlpha())

            val srcRect = Rect(x, y, x + width, y + height)
            val dstRect = Rect(0, 0, width, height)

            Canvas(this).drawBitmap(origin, srcRect, dstRect, null)
        }
    }

    /**
     * Reads the whole stream through the reader and decodes the bytes; a null or empty read yields
     * null before any decoding.
     */
    override fun decode(inputStream: InputStream, blm: BitmapLoadMeta): GalleryImage? {
        val bytes = bitmapDecoder.readBitmapData(inputStream)
        return if (bytes == null || bytes.isEmpty()) {
            null
        } else {
            decodeBytes(
                bytes,
                0,
                bytes.size,
                blm
            )
        }
    }

    override fun decodeFile(path: String, blm: BitmapLoadMeta): GalleryImage? {
        val bytes = bitmapDecoder.readBitmapData(path)
        return if (bytes == null || bytes.isEmpty()) {
            null
        } else {
            decodeBytes(
                bytes,
                0,
                bytes.size,
                blm
            )
        }
    }

    override fun slice(sourceBitmap: Bitmap, blm: BitmapLoadMeta): GalleryImage? {
        val bitmapPool = BitmapPoolHolder.pool

        val matrix = ExifUtils.getExifTransform(blm.orientation)
        val exifTransformedBitmap = if (matrix != null) {
            val transform = Matrix()
            matrix.rotation?.let {
                transform.postRotate(it.toFloat())
            }
            matrix.scaleX?.let {
                transform.postScale(it.toFloat(), 1f)
            }
            Bitmap.createBitmap(
                sourceBitmap,
                0,
                0,
                sourceBitmap.width,
                sourceBitmap.height,
                transform,
                false
            )
        } else {
            // With no EXIF transform the source bitmap itself is sliced, and if no tile reuses it,
            // it is the bitmap handed back to the pool below.
            sourceBitmap
        }

        val width = exifTransformedBitmap.width
        val height = exifTransformedBitmap.height

        // Tiles run from crop.left and crop.top up to these limits, so each crop value is a margin
        // trimmed from its own edge.
        val limitHeight = height - blm.crop.bottom
        val limitWidth = width - blm.crop.right

        val pieces = ArrayList<BitmapPiece>()
        var oldBitmapUsed = false
        for (x in blm.crop.left until limitWidth step SPLIT_THRESHOLD) {
            val rightX = min(x + SPLIT_THRESHOLD, limitWidth)

            for (y in blm.crop.top until limitHeight step SPLIT_THRESHOLD) {
                val bottomY = min(y + SPLIT_THRESHOLD, limitHeight)

                val srcRect = Rect(x, y, rightX, bottomY)

                val splitted = cropBitmap(
                    bitmapPool,
                    exifTransformedBitmap,
                    srcRect.left,
                    srcRect.top,
                    srcRect.width(),
                    srcRect.height()
                )
                // Bitmap.createBitmap can return the source itself when the region covers all of
                // it, so that bitmap must stay out of the pool.
                if (splitted == exifTransformedBitmap) oldBitmapUsed = true
                pieces += BitmapPiece(splitted, srcRect)
            }
        }
        if (!oldBitmapUsed) {
            bitmapPool.putResource(exifTransformedBitmap)
        }
        // failed to split oO
        if (pieces.isEmpty()) {
            Log.e(TAG, "Slice failed")
            return null
        }
        // The reported size is the cropped area; for example, a 3000x2000 image with 100-pixel
        // margins on every side gives 2800x1800.
        return GalleryImage(
            width - blm.crop.left - blm.crop.right,
            height - blm.crop.top - blm.crop.bottom,
            pieces,
            blm.isMutable
        )
    }

    /**
     * Decodes in two passes: a bounds-only pass learns the size, then a full decode uses a sample
     * size fitted to blm.size.
     */
    override fun decodeBytes(data: ByteArray, offset: Int, length: Int, blm: BitmapLoadMeta): GalleryImage? {
        val bitmapPool = BitmapPoolHolder.pool

        val decodeOptions = bitmapDecoder.getDefaultOptions(blm.isMutable)

        // get size
        decodeOptions.inJustDecodeBounds = true
        decodeOptions.inSampleSize = 1
        BitmapFactory.decodeByteArray(data, offset, length, decodeOptions)

        val width = decodeOptions.outWidth
        val height = decodeOptions.outHeight
        // something is wrong
        if (width <= 0 || height <= 0) {
            return null
        }

        // disable size detection
        decodeOptions.inJustDecodeBounds = false

        // and update sample size
        val size = Point(width, height)
        decodeOptions.inSampleSize = calculateInSampleSize(
            blm.size,
            size,
            blm.isOvershoot
        )

        // decode into a pooled bitmap, falling back to a fresh allocation if it can't be reused
        val largeBitmap = try {
            val config = decodeOptions.inPreferredConfig
            // The reusable bitmap is requested at the unsampled size, which is never smaller than
            // the sampled result.
            val reusable = bitmapPool.get(width, height, config)
            decodeOptions.inBitmap = reusable
            val decoded = bitmapDecoder.decodeBitmap(data, offset, length, decodeOptions)
            // A failed decode leaves the borrowed bitmap unused, so it goes back to the pool.
            if (decoded == null) bitmapPool.putResource(reusable)
            decoded
        } catch (e: IllegalArgumentException) {
            decodeOptions.inBitmap = null
            bitmapDecoder.decodeBitmap(data, offset, length, decodeOptions)
        }

        return slice(largeBitmap ?: return null, blm)
    }
}
