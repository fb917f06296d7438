/*
 * GalleryRecyclerHandler whose attach and destroy both do nothing.
 */
package app.gallery.types

import androidx.recyclerview.widget.RecyclerView

class EmptyRecyclerHandler : GalleryRecyclerHandler {
    override fun attachRecyclerView(recyclerView: RecyclerView) = Unit

    override fun destroy() = Unit
}
