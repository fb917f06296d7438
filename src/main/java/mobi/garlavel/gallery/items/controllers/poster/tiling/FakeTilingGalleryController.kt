/*
 * Implements TilingGalleryController with both decoder methods throwing
 * UnsupportedOperationException, so any attempt to obtain or release a tiled-image decoder through
 * it fails immediately.
 */
package mobi.garlavel.gallery.items.controllers.poster.tiling

import javax.inject.Inject
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.decoder.TiledBitmapDecoder
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.entity.TiledImage

class FakeTilingGalleryController @Inject constructor() : TilingGalleryController {
    override fun obtainDecoder(tiledImage: TiledImage): TiledBitmapDecoder {
        throw UnsupportedOperationException()
    }

    override fun releaseDecoder(tiledImage: TiledImage, decoder: TiledBitmapDecoder) {
        throw UnsupportedOperationException()
    }
}
