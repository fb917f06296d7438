/*
 * Shows a category section as a nested list. Each bind hides the header, sets the top padding from
 * padding_16dp, builds a fresh inner adapter of category rows and submits the section's
 * categories. Tapping a row logs the category id with the tracker, then opens the grid screen for
 * that category through the navigation proxy.
 */
package mobi.garlavel.explore2.ui.element.category.adapter.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder
import mobi.garlavel.explore2.adapterdelegates.simple.simpleAdapter
import mobi.garlavel.explore2.ui.element.category.adapter.item.CategoryHolder
import mobi.garlavel.explore2.ui.element.content.fragment.grid.ExploreTwoGridFragment
import mobi.garlavel.main.NavigationControllerProxy

class CategoryListHolder(
    view: View,
    private val navigation: NavigationControllerProxy,
    private val tracker: InnerEventsTracker
) : BaseViewHolder<CategoryListItem>(view) {

    private val elementList: RecyclerView = itemView.findViewById(R.id.exploreTwoElementList)

    private val headerView: View = itemView.findViewById(R.id.exploreTwoElementHeader)

    private val topPadding = itemView.context.resources.getDimensionPixelSize(R.dimen.padding_16dp)

    override fun bind(item: CategoryListItem) {
        val data = item.data

        headerView.visibility = View.GONE
        // Only the top padding is replaced; the other sides keep the values the list already has.
        elementList.setPadding(elementList.paddingLeft, topPadding, elementList.paddingEnd, elementList.paddingBottom)

        val adapter = simpleAdapter(R.layout.explore_two_category_item) { view ->
            CategoryHolder(view) { category ->
                tracker.trackExploreTwoCompilationElementOpened(category.id)
                navigation.processStartIntent(ExploreTwoGridFragment.createIntent(category.id))
            }
        }

        // Because each bind creates a new adapter, rows from a previously bound section are never
        // reused, and an empty items list yields an empty inner list.
        adapter.submitList(data.items.map { CategoryItem(it) })
        elementList.adapter = adapter
    }

    override fun unbind() = Unit
}
