/*
 * Returns a PosterImagePresenter for a gallery item. Anything that is not a GalleryImage is
 * rejected with IllegalArgumentException, and the object from the provider is then cast to the
 * presenter type.
 */
package poster

import app.bitmap.GalleryImage
import dependencies.PosterImageDependencies
import javax.inject.Provider
import mobi.garlavel.gallery.items.controllers.poster.PosterImagePresenter

class PosterPresenterProvider(private val presenterProvider: Provider<PosterImageDependencies>) {
    fun presenterFor(galleryImage: Any): PosterImagePresenter {
        if (galleryImage !is GalleryImage) {
            throw IllegalArgumentException("Unsupported galleryImage=$galleryImage")
        }
        return presenterProvider.get() as PosterImagePresenter
    }
}
