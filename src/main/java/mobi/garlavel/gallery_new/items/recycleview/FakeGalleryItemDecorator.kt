/*
 * A GalleryItemDecorator whose decorate leaves the RecyclerView untouched.
 */
package mobi.garlavel.gallery_new.items.recycleview

import androidx.recyclerview.widget.RecyclerView

class FakeGalleryItemDecorator : GalleryItemDecorator {
    override fun decorate(view: RecyclerView) {
    }
}
