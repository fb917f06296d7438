/*
 * Tells whether the wrapped gallery fragment is anything other than the comments gallery by
 * checking its runtime type.
 */
package app.gallery.comments

import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.comments.NewCommentsGalleryFragment

class GalleryCommentsCheck(
    private val galleryFragment: NewGalleryFragment
) {

    fun isNotCommentsGallery(): Boolean = galleryFragment !is NewCommentsGalleryFragment
}
