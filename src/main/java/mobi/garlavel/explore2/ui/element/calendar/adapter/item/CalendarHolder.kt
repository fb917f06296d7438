/*
 * Binds a CalendarItem to a list row. The row shows the calendar title over a left-to-right
 * gradient between the calendar's two colors, and a tap passes the Calendar to the callback given
 * at construction. unbind clears the click listener, so a recycled view no longer calls back with
 * the previously bound calendar.
 */
package mobi.garlavel.explore2.ui.element.calendar.adapter.item

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView

import co.`milavia`.bricks.SoftAssert

import mobi.garlavel.R
import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder
import mobi.garlavel.explore2.ui.element.calendar.adapter.list.CalendarItem
import mobi.garlavel.messenger.ui.utils.ColorUtils
import mobi.garlavel.rest.content.Calendar

class CalendarHolder(
    view: View,
    private val onClickListener: (Calendar) -> Unit
) : BaseViewHolder<CalendarItem>(view) {
    private val title: TextView = view.findViewById(R.id.tvTitle)

    override fun bind(item: CalendarItem) {
        val calendar = item.item
        itemView.setOnClickListener { onClickListener.invoke(calendar) }

        itemView.background = createGradient(calendar.colorFrom, calendar.colorTo)
        title.text = calendar.title
    }

    private fun createGradient(colorFrom: String, colorTo: String): GradientDrawable {
        // A TRANSPARENT result from safeParseColor is treated as an unparsable color string and
        // reported through SoftAssert.fail. The value that also returns is the parsed color either
        // way.
        val colorFromInt = ColorUtils.safeParseColor(colorFrom).also {
            if (it == Color.TRANSPARENT) {
                SoftAssert.fail("incorrect color from = $colorFrom")
            }
        }
        val colorToInt = ColorUtils.safeParseColor(colorTo).also {
            if (it == Color.TRANSPARENT) {
                SoftAssert.fail("incorrect color to = $colorTo")
            }
        }

        return GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(colorFromInt, colorToInt)
        )
    }

    override fun unbind() {
        itemView.setOnClickListener(null)
    }
}
