/*
 * Binds CalendarListItem rows to CalendarListViewHolder views inflated from the two-element
 * horizontal list layout. Each holder gets the navigator and analytics sender so that calendar
 * taps can open collections.
 */
package app.explore.calendar

import android.view.View
import app.analytics.AnalyticsEventSender
import app.navigation3.CollectionNavigator
import app.recycler2.ClassBoundAdapter
import app.recycler2.newViewHolderCreator
import com.americasbestpics.R

class CalendarListDelegate(
    exploreCoordinator: CollectionNavigator,
    tracker: AnalyticsEventSender
) : ClassBoundAdapter<CalendarListItem, CalendarListViewHolder>(
    CalendarListItem::class.java, newViewHolderCreator(
        R.layout.explore_two_horizontal_list_element
    ) { view: View ->
        CalendarListViewHolder(view, exploreCoordinator, tracker)
    }
)
