/*
 * Combines a header binder and a list binder into one binder for an element-with-list row. Each
 * lifecycle call is forwarded to both children, each with its matching sub-holder from
 * ElementWithListViewHolder. The data type is Unit, so this parent carries no model of its own and
 * only relays calls. attach also runs the item decorator on the whole row view.
 */
package mobi.garlavel.gallery.items.elements.list

import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.items.elements.list.header.ElementWithListHeaderViewBinder
import mobi.garlavel.gallery.items.elements.list.list.ElementWithListListViewBinder

class ElementWithListViewBinder @Inject constructor(
    val headerViewBinder: ElementWithListHeaderViewBinder,
    val listViewBinder: ElementWithListListViewBinder,
    private val itemDecorator: ElementItemDecorator
) : ViewBinder<ElementWithListViewHolder, Unit> {
    override fun attach(viewHolder: ElementWithListViewHolder) {
        headerViewBinder.attach(viewHolder.headerViewHolder)
        listViewBinder.attach(viewHolder.listViewHolder)
        // Decoration runs on every attach of the holder, not once at creation.
        itemDecorator.decorate(viewHolder.view)
    }

    override fun bindData(viewHolder: ElementWithListViewHolder, data: Unit) {
        // The list is handled before the header here and in detach and unbindData, while attach
        // goes header first.
        listViewBinder.bindData(viewHolder.listViewHolder, data)
        headerViewBinder.bindData(viewHolder.headerViewHolder, data)
    }

    override fun detach(viewHolder: ElementWithListViewHolder) {
        listViewBinder.detach(viewHolder.listViewHolder)
        headerViewBinder.detach(viewHolder.headerViewHolder)
    }

    override fun unbindData(viewHolder: ElementWithListViewHolder) {
        listViewBinder.unbindData(viewHolder.listViewHolder)
        headerViewBinder.unbindData(viewHolder.headerViewHolder)
    }

    /**
     * Runs the block with the header binder as receiver; it needs no holder, so it can configure
     * the binder before any row exists.
     */
    fun setupHeader(setup: ElementWithListHeaderViewBinder.() -> Unit) {
        setup.invoke(headerViewBinder)
    }

    /**
     * Needs the holder because the block configures the RecyclerView inside that particular row.
     */
    fun setupList(viewHolder: ElementWithListViewHolder, setup: RecyclerView.() -> Unit) {
        listViewBinder.setupList(viewHolder.listViewHolder, setup)
    }
}
