/*
 * Wraps a CalendarData as one outer-list row, keyed by section id.
 */
package mobi.garlavel.explore2.ui.element.calendar.adapter.list

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem

open class CalendarListItem(val data: CalendarData) : DelegateAdapterItem {
    override fun id(): Any = data.id
    override fun content(): Any = data
}
