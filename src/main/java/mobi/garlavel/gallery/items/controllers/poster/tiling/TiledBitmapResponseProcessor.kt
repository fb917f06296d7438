/*
 * Turns a downloaded response file into a TiledImage by handing it to a TiledImageFactory, which
 * is built once per processor from the shared tile size and the crop rectangle given to the
 * constructor.
 */
package mobi.garlavel.gallery.items.controllers.poster.tiling

import android.graphics.Rect
import co.`milavia`.bricks.nets.client.HttpCallOptions
import java.io.File
import java.io.FileNotFoundException
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.entity.TiledImage
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.utils.TiledImageFactory

class TiledBitmapResponseProcessor(crop: Rect) : HttpCallOptions.ResponseProcessor<TiledImage> {

    private val tiledImageFactory = TiledImageFactory(TiledImagesSettings.tileWidth, TiledImagesSettings.tileHeight, crop)

    @Throws(FileNotFoundException::class)
    override fun process(file: File): TiledImage {
        return tiledImageFactory.create(file)
    }
}
