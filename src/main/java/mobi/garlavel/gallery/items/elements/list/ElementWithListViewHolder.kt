/*
 * Holds the views of an element-with-list row. The coordinator is looked up lazily on first read,
 * while the header and list sub-holders are built eagerly from the same root view. unbind forwards
 * to both sub-holders, list first.
 */
package mobi.garlavel.gallery.items.elements.list

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.ViewHolder
import mobi.garlavel.gallery.items.elements.list.header.ElementWithListHeaderViewHolder
import mobi.garlavel.gallery.items.elements.list.list.ElementWithListListViewHolder
import mobi.garlavel.util.kotlin.fastLazy

class ElementWithListViewHolder(override val view: View): ViewHolder {

    /**
     * The findViewById lookup is deferred until first access and then cached.
     */
    val branolinCoordinator: CoordinatorLayout by fastLazy {
        view.findViewById<CoordinatorLayout>(R.id.branolinCoordinator)
    }
    val listViewHolder = ElementWithListListViewHolder(view)
    val headerViewHolder = ElementWithListHeaderViewHolder(view)

    override fun unbind() {
        listViewHolder.unbind()
        headerViewHolder.unbind()
    }
}
