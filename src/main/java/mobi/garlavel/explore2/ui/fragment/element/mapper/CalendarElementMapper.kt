/*
 * Maps a calendar-typed Value into a CalendarListItem that wraps CalendarData built from the
 * value's fields and its CalendarList items.
 */
package mobi.garlavel.explore2.ui.fragment.element.mapper

import androidx.annotation.VisibleForTesting
import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import explore.model.Value
import mobi.garlavel.explore2.ui.element.calendar.adapter.list.CalendarData
import mobi.garlavel.explore2.ui.element.calendar.adapter.list.CalendarListItem
import mobi.garlavel.rest.content.CalendarList

class CalendarElementMapper : ElementMapper {

    /**
     * The type must equal "calendar" exactly, while any layout beginning with "calendar" is
     * accepted, so "calendar" and "calendar_grid" both match but "big_calendar" does not.
     */
    override fun isResponsibleFor(type: String, layout: String): Boolean =
        type == valueType && layout.startsWith(contentLayout)

    override val valueType: String = CONTENT_TYPE

    override val contentLayout: String = LAYOUT

    /**
     * The layout argument is ignored here, and a context that is null or not a CalendarList makes
     * the cast throw.
     */
    override fun mapToItem(value: Value<*, *>, layout: String): DelegateAdapterItem {
        val data = CalendarData(
            id = value.id,
            type = value.type,
            items = (value.context as CalendarList).items,
            title = value.title,
            shareUrl = value.shareUrl,
            tabId = value.tabId
        )
        return CalendarListItem(data)
    }

    @VisibleForTesting
    companion object {
        const val CONTENT_TYPE = "calendar"

        const val LAYOUT = "calendar"
    }
}
