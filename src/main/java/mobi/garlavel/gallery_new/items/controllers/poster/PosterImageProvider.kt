/*
 * Picks a poster presenter for a gallery image by its runtime type. A SlicedBitmap gets the
 * presenter from the injected Provider, and any other value throws IllegalArgumentException naming
 * that value.
 */
package mobi.garlavel.gallery_new.items.controllers.poster

import co.`milavia`.bricks.art.bitmap.SlicedBitmap
import mobi.garlavel.gallery.items.controllers.poster.PosterImagePresenter
import mobi.garlavel.gallery.items.controllers.poster.sliced.SlicedPosterImagePresenter
import javax.inject.Inject
import javax.inject.Provider

class PosterImageProvider @Inject constructor(private val sliced: Provider<SlicedPosterImagePresenter>) {
    fun get(galleryImage: Any): PosterImagePresenter {
        if (galleryImage is SlicedBitmap) {
            return sliced.get()
        }
        throw IllegalArgumentException("Unsupported galleryImage=$galleryImage")
    }
}
