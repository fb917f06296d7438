package mobi.garlavel.gallery.items.controllers.poster.tiling.lib.entity

import android.graphics.Rect

import java.io.File

/**
 * Result of TiledImageFactory:
 *
 * tiles[column][row] - tile bounds.
 */
class TiledImage(
        val sourceImageWidth: Int,
        val sourceImageHeight: Int,
        val file: File,
        val tiles: Array<Array<Tile>>
) {

    /**
     * Coordinates in the unscaled image.
     *
     * Example:
     * - if left = 5, in the scaled image it will be left * scaledImageWidth / unscaledImageWidth
     */
    data class Tile(
            val rect: Rect
    )
}
