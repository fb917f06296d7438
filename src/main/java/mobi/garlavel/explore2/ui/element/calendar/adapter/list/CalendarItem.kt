/*
 * Wraps a single Calendar as a row of the inner horizontal list; its id is the calendar's id and
 * its content is the calendar itself.
 */
package mobi.garlavel.explore2.ui.element.calendar.adapter.list

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.rest.content.Calendar

class CalendarItem(val item: Calendar) : DelegateAdapterItem {
    override fun id(): Any = item.id
    override fun content(): Any = item
}
