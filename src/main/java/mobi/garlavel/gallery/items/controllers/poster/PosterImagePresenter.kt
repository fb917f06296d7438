/*
 * Defines how poster images are placed into and cleared from an ImageView. Provider chooses an
 * implementation from the runtime type of the image object. Only SlicedBitmap is routed to a
 * presenter, and any other value throws.
 */
package mobi.garlavel.gallery.items.controllers.poster

import android.widget.ImageView
import co.`milavia`.bricks.art.bitmap.SlicedBitmap
import javax.inject.Inject
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.gallery.items.controllers.poster.sliced.SlicedPosterImagePresenter

interface PosterImagePresenter : Presenter {

    var isAppeared: Boolean

    fun place(imageView: ImageView, galleryImage: Any)

    fun clear(imageView: ImageView)

    fun onContentMoved()

    fun onContentZoomed()

    class Provider @Inject constructor(private val sliced: javax.inject.Provider<SlicedPosterImagePresenter>) {

        // Called with index syntax: provider[slicedBitmap] yields a presenter from the injected
        // provider, while provider["x"] throws IllegalArgumentException naming the value.
        operator fun get(galleryImage: Any): PosterImagePresenter {
            return when (galleryImage) {
                is SlicedBitmap -> sliced.get()
                else -> throw IllegalArgumentException("Unsupported galleryImage=$galleryImage")
            }
        }
    }
}
