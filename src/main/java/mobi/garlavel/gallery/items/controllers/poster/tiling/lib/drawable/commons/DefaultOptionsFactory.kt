/*
 * Supplies fresh default BitmapFactory.Options for every tile decode and ignores the bounds, so no
 * inBitmap reuse is set up.
 */
package mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.commons

import android.graphics.BitmapFactory
import android.graphics.Rect
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.decoder.TiledBitmapDecoder

object DefaultOptionsFactory : TiledBitmapDecoder.OptionsFactory {
    override fun createOptions(decodingBounds: Rect) = BitmapFactory.Options()
}
