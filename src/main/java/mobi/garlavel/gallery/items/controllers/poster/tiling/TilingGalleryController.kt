/*
 * Contract for handing out a tiled-bitmap decoder for a tiled image and taking it back; attach and
 * detach default to doing nothing.
 */
package mobi.garlavel.gallery.items.controllers.poster.tiling

import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.decoder.TiledBitmapDecoder
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.entity.TiledImage

interface TilingGalleryController {

    fun attach() {}

    fun detach() {}

    fun obtainDecoder(tiledImage: TiledImage): TiledBitmapDecoder

    fun releaseDecoder(tiledImage: TiledImage, decoder: TiledBitmapDecoder)
}
