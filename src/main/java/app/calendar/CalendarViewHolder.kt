/*
 * Binds a calendar entry to a row: the title, a left-to-right gradient background built from the
 * calendar's two color strings, and a click that passes the Calendar to the owner's callback. The
 * listener is set on each bind and cleared on unbind, so a recycled row does not report a calendar
 * it no longer shows.
 */
package app.calendar

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import app.assertion.SoftAssert
import app.explore.calendar.CalendarItem
import app.recycler2.ItemViewHolder
import app.util5.ColorParser
import com.americasbestpics.R
import mobi.garlavel.rest.content.Calendar

class CalendarViewHolder(
    view: View,
    private val onClickListener: (Calendar) -> Unit
) : ItemViewHolder<CalendarItem>(view) {

    private val title: TextView = view.findViewById(R.id.tvTitle)

    override fun onUnbind() {
        itemView.setOnClickListener(null)
    }

    override fun bindItem(item: CalendarItem) {
        val calendar = item.calendar
        itemView.setOnClickListener { onCalendarClicked(calendar, it) }
        itemView.background = createGradient(calendar.colorFrom, calendar.colorTo)
        title.text = calendar.title
    }

    private fun onCalendarClicked(calendar: Calendar, view: View) {
        onClickListener.invoke(calendar)
    }

    private fun createGradient(colorFrom: String, colorTo: String): GradientDrawable {
        val colorFromInt = ColorParser.parseColor(colorFrom.trim())
        // A zero result from ColorParser is reported through SoftAssert, but the gradient is still
        // built with that value instead of stopping here.
        if (colorFromInt == 0) {
            SoftAssert.fail("incorrect color from = $colorFrom")
        }
        val colorToInt = ColorParser.parseColor(colorTo.trim())
        if (colorToInt == 0) {
            SoftAssert.fail("incorrect color to = $colorTo")
        }
        return GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(colorFromInt, colorToInt)
        )
    }
}
