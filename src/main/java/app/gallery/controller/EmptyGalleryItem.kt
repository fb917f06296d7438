/*
 * Gallery item controller that passes its three collaborators straight to
 * BaseGalleryItemController and changes only the layout, supplying gallery_empty as its view.
 */
package app.gallery.controller

import androidx.fragment.app.FragmentActivity
import app.gallery.events.GalleryLoaderBridge
import com.americasbestpics.R
import mobi.garlavel.gallery_new.NewGalleryFragment

class EmptyGalleryItem(
    galleryViewItemEventListener: GalleryLoaderBridge,
    galleryFragment: NewGalleryFragment,
    activity: FragmentActivity
) : BaseGalleryItemController(galleryViewItemEventListener, galleryFragment, activity) {

    override fun getLayoutId(): Int {
        return R.layout.gallery_empty
    }
}
