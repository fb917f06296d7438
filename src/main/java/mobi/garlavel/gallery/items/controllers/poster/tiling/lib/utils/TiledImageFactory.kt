/*
 * Reads only an image file's pixel dimensions, trims a crop margin from each edge, and splits what
 * remains into a grid of rectangles no larger than 2000 pixels per side. create decodes the
 * bounds, sizes the tiles through clampTileSize, then fills a column-major array of Tile rects in
 * the uncropped file's coordinates, returned with the cropped size and the file.
 */
package mobi.garlavel.gallery.items.controllers.poster.tiling.lib.utils

import android.graphics.BitmapFactory
import android.graphics.Rect

import java.io.File
import java.io.FileNotFoundException

import kotlin.math.ceil
import kotlin.math.min

import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.entity.TiledImage

class TiledImageFactory(
        private val desiredTileWidth: Int = MATCH_PARENT,
        private val desiredTileHeight: Int = MATCH_PARENT,
        private val crop: Rect = Rect()) {

    companion object {
        const val MAX_TILE_HEIGHT = 2000
        const val MAX_TILE_WIDTH = 2000

        const val MATCH_PARENT = 0
    }

    /**
     * Uses the whole image extent when MATCH_PARENT (0) is asked for, otherwise the desired size,
     * then caps it; MATCH_PARENT on a 4500-wide image gives min(4500, 2000) = 2000, while a
     * negative request fails the check with IllegalStateException.
     */
    private fun clampTileSize(desiredSize: Int, imageSize: Int, maxSize: Int): Int {
        check(desiredSize == MATCH_PARENT || desiredSize > 0) {
            "desiresSize should be > 0 or == TiledImageFactory.MATCH_PARENT"
        }
        val size = if (desiredSize == MATCH_PARENT) imageSize else desiredSize
        return min(size, maxSize)
    }

    @Throws(FileNotFoundException::class)
    fun create(file: File): TiledImage {
        // Only getting image dimensions is necessary
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        file.inputStream().use {
            BitmapFactory.decodeStream(/* is= */ it, /* outPadding= */ Rect(), /* opts= */
                    options)
        }
        // crop's four fields act as margins cut from each edge, not as a rectangle: outWidth 1000
        // with crop.left 100 and crop.right 50 leaves imageWidth 850.
        val imageWidth = options.outWidth - crop.left - crop.right
        val imageHeight = options.outHeight - crop.top - crop.bottom

        val tileSizeReduction = 0
        val tileWidth_ = clampTileSize(desiredTileWidth, imageWidth, MAX_TILE_WIDTH - tileSizeReduction)
        val tileHeight_ = clampTileSize(desiredTileHeight, imageHeight, MAX_TILE_HEIGHT - tileSizeReduction)

        // Rounding up adds a partial last tile: 4500 / 2000 = 2.25 gives 3 columns, the last one
        // clipped below.
        val tileColumns = ceil(imageWidth.toFloat() / tileWidth_).toInt()
        val tileRows = ceil(imageHeight.toFloat() / tileHeight_).toInt()

        val tiles = Array(tileColumns) { tileColumn: Int ->
            Array(tileRows) { tileRow: Int ->
                val left = tileColumn * tileWidth_ + crop.left
                val top = tileRow * tileHeight_ + crop.top
                // For the third column of a 4500-wide image with no crop, left is 4000 and right
                // is min(4500, 6000) = 4500.
                val right = min(crop.left + imageWidth, left + tileWidth_)  // should not exceed original image right bound
                val bottom = min(crop.top + imageHeight, top + tileHeight_)  // should not exceed original image bottom bound
                TiledImage.Tile(Rect(left, top, right, bottom))
            }
        }
        return TiledImage(imageWidth, imageHeight, file, tiles)
    }
}
