/*
 * Implements GalleryPositionListener with a callback that ignores every position change.
 */
package extraelements

import app.gallery.items.GalleryAdapter

class EmptyGalleryPositionListener : GalleryPositionListener {

    override fun onPositionChanged(galleryAdapter: GalleryAdapter?, oldPosition: Int, position: Int) {
        // do nothing
    }
}
