package app.gallery.types

import androidx.recyclerview.widget.RecyclerView

/**
 * An abstraction to handle a bound [RecyclerView]
 */
interface GalleryRecyclerHandler {

    fun attachRecyclerView(recyclerView: RecyclerView)

    /**
     * Counterpart of attachRecyclerView. Implementations undo what was bound there.
     */
    fun destroy()
}
