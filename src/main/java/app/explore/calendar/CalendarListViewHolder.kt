/*
 * Shows one calendar section as a titled horizontal list of calendars and routes taps to
 * collection screens. bindItem sets the header title, hides the see-all link, fixes the left
 * padding and item spacing, then builds a fresh adapter from the section's calendars. A tap on a
 * calendar is tracked first and then opens the matching collection with its title and share link.
 */
package app.explore.calendar

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEventSender
import app.calendar.CalendarViewHolder
import app.explore.decor.OffsetItemDecoration
import app.explore.feed.ExploreHeaderViewHolder
import app.navigation3.CollectionNavigator
import app.recycler2.ItemViewHolder
import com.americasbestpics.R
import mobi.garlavel.rest.content.Calendar
import ui.delegate.AdapterFactory

class CalendarListViewHolder(
    view: View, private val exploreCoordinator: CollectionNavigator, private val tracker: AnalyticsEventSender
) : ItemViewHolder<CalendarListItem>(view) {

    private val recyclerView: RecyclerView
    private val headerViewHolder: ExploreHeaderViewHolder
    private val horizontalPadding: Int

    init {
        recyclerView = view.findViewById(R.id.exploreTwoElementHorizontalList)
        headerViewHolder = ExploreHeaderViewHolder(view)
        horizontalPadding = itemView.context.getResources().getDimensionPixelSize(R.dimen.padding_8dp)
    }

    private fun createCalendarViewHolder(view: View): CalendarViewHolder {
        return CalendarViewHolder(view) { this.onCalendarClicked(it) }
    }

    /**
     * Tracking and navigation are both keyed by the tapped calendar's id.
     */
    private fun onCalendarClicked(sell: Calendar) {
        tracker.trackCompilationOpened(sell.id)
        exploreCoordinator.openCollection(sell.id, sell.title, sell.shareUrl)
    }

    /**
     * Clears the header click listener so an unbound holder keeps no click handler.
     */
    override fun onUnbind() {
        headerViewHolder.setHeaderClickListener(null)
    }

    override fun bindItem(item: CalendarListItem) {
        val calendarData: CalendarData = item.calendarData
        headerViewHolder.setSectionTitle(calendarData.title)
        headerViewHolder.hideSeeAll()
        // Left gets the 8dp padding, right is set to the current paddingEnd, and top and bottom
        // keep their values.
        recyclerView.setPadding(horizontalPadding, recyclerView.paddingTop, recyclerView.paddingEnd, recyclerView.paddingBottom)
        // Holders are reused across binds, so the offset decoration is added only once; adding it
        // on every bind would stack the offsets.
        if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(OffsetItemDecoration(horizontalPadding))
        // A new adapter is built on each bind and replaces whatever adapter the list held before.
        val adapter = AdapterFactory.createAdapter<CalendarItem, CalendarViewHolder>(R.layout.explore_two_calendar_item) { view ->
            createCalendarViewHolder(
                view
            )
        }
        adapter.submitList(calendarData.items.map { calendar: Calendar ->
            CalendarItem(
                calendar
            )
        })
        recyclerView.adapter = adapter
    }
}
