/*
 * The contract for objects that attach to a pager RecyclerView and are later destroyed.
 */
package mobi.garlavel.gallery.items.recycleview

import androidx.recyclerview.widget.RecyclerView

interface TransformPageManager {
    fun attach(recyclerView: RecyclerView)

    fun destroy()
}
