/*
 * Hooks CalendarListItem rows into the delegate adapter system. It inflates the horizontal-list
 * layout and builds a CalendarListHolder from the view, handing over the navigation proxy and
 * tracker that the holder uses when a calendar is tapped.
 */
package mobi.garlavel.explore2.ui.element.calendar.adapter.list

import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.explore2.adapterdelegates.base.ComplexDelegateAdapter
import mobi.garlavel.explore2.adapterdelegates.base.holderProducer
import mobi.garlavel.main.NavigationControllerProxy

class CalendarListDelegateAdapter(
    navigationControllerProxy: NavigationControllerProxy,
    tracker: InnerEventsTracker,
) : ComplexDelegateAdapter<CalendarListItem, CalendarListHolder>(
    CalendarListItem::class.java,
    holderProducer(R.layout.explore_two_horizontal_list_element) { view ->
        CalendarListHolder(view, navigationControllerProxy, tracker)
    }
)
