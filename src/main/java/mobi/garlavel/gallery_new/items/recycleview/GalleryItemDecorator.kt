/*
 * A one-method contract that receives a gallery RecyclerView to decorate.
 */
package mobi.garlavel.gallery_new.items.recycleview

import androidx.recyclerview.widget.RecyclerView

interface GalleryItemDecorator {
    fun decorate(view: RecyclerView)
}
