/*
 * Binds a feed view holder by handing each lifecycle step to a header binder and a list binder,
 * and decorates the root view on attach. attach runs the header first, while bind, detach and
 * recycle run the list first. The bound data is Unit, so bind only passes that through to both
 * binders. configureHeader and configureList let callers adjust the header binder or a holder's
 * RecyclerView.
 */
package app.ui.feed

import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import branolin.list.HeaderTextBinder
import listbinding.ListViewBinder
import ui.binding.ViewBinder

class FeedBinder(
    private val headerViewBinder: HeaderTextBinder,
    private val listViewBinder: ListViewBinder,
    private val elementItemDecorator: ElementItemDecorator,
) : ViewBinder<FeedViewHolder, Unit> {

    override fun attach(viewHolder: FeedViewHolder) {
        headerViewBinder.attach(viewHolder.headerBinding)
        listViewBinder.attach(viewHolder.listBinding)
        // Decoration is applied again on every attach of a holder.
        elementItemDecorator.decorate(viewHolder.view)
    }

    override fun bind(viewHolder: FeedViewHolder, data: Unit) {
        listViewBinder.bind(viewHolder.listBinding, data)
        headerViewBinder.bind(viewHolder.headerBinding, data)
    }

    override fun detach(viewHolder: FeedViewHolder) {
        listViewBinder.detach(viewHolder.listBinding)
        headerViewBinder.detach(viewHolder.headerBinding)
    }

    override fun recycle(viewHolder: FeedViewHolder) {
        listViewBinder.recycle(viewHolder.listBinding)
        headerViewBinder.recycle(viewHolder.headerBinding)
    }

    fun configureHeader(setup: HeaderTextBinder.() -> Unit) {
        // setup runs on the single header binder passed in, not on any one holder.
        headerViewBinder.setup()
    }

    fun configureList(
        viewHolder: FeedViewHolder,
        setup: RecyclerView.() -> Unit,
    ) {
        listViewBinder.setupRecycler(viewHolder.listBinding, setup)
    }
}
