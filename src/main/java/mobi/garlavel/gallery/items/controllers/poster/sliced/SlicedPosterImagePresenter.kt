/*
 * Shows a SlicedBitmap by wrapping it in a SlicedDrawable set on the ImageView. Attach, detach and
 * the move and zoom callbacks do nothing, so isAppeared is its only state.
 */
package mobi.garlavel.gallery.items.controllers.poster.sliced

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import co.`milavia`.bricks.art.bitmap.SlicedBitmap
import co.`milavia`.bricks.art.drawable.SlicedDrawable
import javax.inject.Inject
import mobi.garlavel.gallery.items.controllers.poster.PosterImagePresenter

class SlicedPosterImagePresenter @Inject constructor() : PosterImagePresenter {

    override var isAppeared = false

    override fun attach(view: View, args: Bundle) {
    }

    override fun detach() {
    }

    override fun place(imageView: ImageView, galleryImage: Any) {
        // The unchecked cast throws ClassCastException for anything but a SlicedBitmap, and each
        // call creates a new drawable.
        imageView.setImageDrawable(SlicedDrawable(galleryImage as SlicedBitmap))
    }

    override fun clear(imageView: ImageView) {
        // Setting a null drawable makes the ImageView drop its reference to the sliced drawable.
        imageView.setImageDrawable(null)
    }

    override fun onContentMoved() {
    }

    override fun onContentZoomed() {
    }
}
