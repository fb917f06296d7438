/*
 * Renders one explore section as a nested list of categories. Each bind hides the header, sets the
 * list's top padding, and installs a new adapter whose rows log the tap and then open that
 * category's collection.
 */
package explore.twovertical

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEventSender
import app.navigation3.CollectionNavigator
import app.recycler2.ItemViewHolder
import category.CategoryViewHolder
import com.americasbestpics.R
import ui.delegate.AdapterFactory

class ExploreTwoVerticalViewHolder(view: View, private val exploreCoordinator: CollectionNavigator,
                                   private val tracker: AnalyticsEventSender) : ItemViewHolder<ExploreTwoItem>(view) {

    private val categoryList: RecyclerView = itemView.findViewById(R.id.exploreTwoElementList)
    private val categoryHeader: View = itemView.findViewById(R.id.exploreTwoElementHeader)
    /**
     * Read once per holder as pixels and reused as the nested list's top padding on every bind.
     */
    private val listPadding: Int = itemView.context.resources.getDimensionPixelSize(R.dimen.padding_16dp)

    override fun bindItem(item: ExploreTwoItem) {
        val items = item.data.items
        categoryHeader.visibility = View.GONE
        // Only the top padding is replaced; the other three sides are passed back from the list's
        // current values.
        categoryList.setPadding(categoryList.paddingLeft, listPadding, categoryList.paddingEnd,
                categoryList.paddingBottom)
        // A new adapter is built on every bind, so no list state carries over from the section
        // this holder showed before.
        val adapter =
                AdapterFactory.createAdapter(R.layout.explore_two_category_item) {
                    CategoryViewHolder(it) { category ->
                        tracker.trackCompilationElementOpened(category.id)
                        exploreCoordinator.openCollection(category.id)
                    }
                }
        adapter.submitList(items.map {
            CategoryItem(it)
        })
        categoryList.adapter = adapter
    }

    override fun onUnbind() {

    }

}
