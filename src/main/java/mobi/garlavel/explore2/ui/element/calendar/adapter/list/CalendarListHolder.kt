/*
 * Renders one calendar section as a header above a horizontal RecyclerView of calendar cards. bind
 * sets the title and hides see-all. It also sets the start padding and adds the spacing decoration
 * a single time, then builds a new inner adapter. Tapping a card logs its id and opens a grid
 * screen through the navigation proxy. unbind clears the header click listener.
 */
package mobi.garlavel.explore2.ui.element.calendar.adapter.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder
import mobi.garlavel.explore2.adapterdelegates.simple.simpleAdapter
import mobi.garlavel.explore2.ui.element.ExploreTwoElementHeaderHolder
import mobi.garlavel.explore2.ui.element.calendar.adapter.item.CalendarHolder
import mobi.garlavel.explore2.ui.element.content.fragment.grid.ExploreTwoGridFragment
import mobi.garlavel.explore2.ui.fragment.element.itemdecoration.ExploreTwoLeftOrTopSpaceItemDecoration
import mobi.garlavel.main.NavigationControllerProxy

class CalendarListHolder(
    view: View,
    private val navigationControllerProxy: NavigationControllerProxy,
    private val tracker: InnerEventsTracker,
) : BaseViewHolder<CalendarListItem>(view) {

    private val horizontalList: RecyclerView =
        view.findViewById(R.id.exploreTwoElementHorizontalList)
    private val headerHolder: ExploreTwoElementHeaderHolder =
        ExploreTwoElementHeaderHolder(view)
    /**
     * The same pixel value serves as the list's left padding and as the spacing passed to the item
     * decoration.
     */
    private val horizontalPadding = itemView.context.resources.getDimensionPixelSize(R.dimen.padding_8dp)

    override fun bind(item: CalendarListItem) {
        val data = item.data
        with(headerHolder) {
            setHeaderText(data.title)
            hideSeeAll()
        }
        // Only the left padding is replaced; the other sides keep the values the view already has.
        horizontalList.setPadding(
            horizontalPadding,
            horizontalList.paddingTop,
            horizontalList.paddingEnd,
            horizontalList.paddingBottom
        )
        // Holders are recycled, so this count check stops each rebind from stacking another
        // spacing decoration.
        if (horizontalList.itemDecorationCount == 0) horizontalList.addItemDecoration(
            ExploreTwoLeftOrTopSpaceItemDecoration(horizontalPadding)
        )
        // A new adapter is created on every bind, so the items and click handler of the section
        // shown before are dropped.
        val adapter = simpleAdapter(R.layout.explore_two_calendar_item) { itemView ->
            CalendarHolder(itemView) { calendar ->
                tracker.trackExploreTwoCompilationOpened(calendar.id)
                // The grid screen gets the tapped calendar's id, title and share link, not the
                // section's.
                val intent = ExploreTwoGridFragment.createIntent(calendar.id, calendar.title, calendar.shareUrl)
                navigationControllerProxy.processStartIntent(intent)
            }
        }

        // Each Calendar is wrapped so the list can tell entries apart by calendar id.
        adapter.submitList(data.items.map { CalendarItem(it) })
        horizontalList.adapter = adapter
    }

    /**
     * Drops any header click listener, so a recycled view does not keep the old section's handler.
     */
    override fun unbind() {
        headerHolder.setHeaderClickListener(null)
    }

}
