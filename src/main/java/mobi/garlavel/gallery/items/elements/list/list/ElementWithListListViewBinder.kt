/*
 * Prepares the list RecyclerView of a list item: attach marks it as fixed-size, detach removes its
 * adapter, and setupList passes the RecyclerView to a function the caller supplies.
 */
package mobi.garlavel.gallery.items.elements.list.list

import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import kotlin.Unit
import mobi.garlavel.arch.view.binder.ViewBinder

class ElementWithListListViewBinder @Inject constructor() : ViewBinder<ElementWithListListViewHolder, Unit> {

    override fun attach(viewHolder: ElementWithListListViewHolder) {
        viewHolder.elementList.setHasFixedSize(true)
    }

    override fun detach(viewHolder: ElementWithListListViewHolder) {
        // Unbinds the list from its adapter when the holder is detached.
        viewHolder.elementList.adapter = null
    }

    /**
     * Returns whatever the setup function returns, which its type makes Unit.
     */
    fun setupList(viewHolder: ElementWithListListViewHolder, setup: (RecyclerView) -> Unit) = setup(viewHolder.elementList)
}
