/*
 * Date picker dialog that clamps a chosen date to the picker's minimum date. Both calendars are
 * created lazily on first change and reused afterwards.
 */
package datepicker

import android.app.DatePickerDialog
import android.content.Context
import android.widget.DatePicker
import java.util.Calendar

class MinDateDatePickerDialog(context: Context, listener: DatePickerDialog.OnDateSetListener?, year: Int, month: Int, dayOfMonth: Int) :
    DatePickerDialog(context, listener, year, month, dayOfMonth) {

    private val minCalendar: Lazy<Calendar> = lazy { Calendar.getInstance() }
    private val maxCalendar: Lazy<Calendar> = lazy { Calendar.getInstance() }

    override fun onDateChanged(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        val minCalendar = minCalendar.value

        // The minimum is cut to whole hours so that it compares by date with the candidate. Both
        // calendars share the minimum's hour. For example, with a minimum of 10 March 14:37,
        // picking 9 March compares 10 March 14:00 to 9 March 14:00 and snaps to 10 March, while
        // picking 10 March compares equal and is kept.
        minCalendar.timeInMillis = view.minDate
        minCalendar[Calendar.MINUTE] = 0
        minCalendar[Calendar.SECOND] = 0

        maxCalendar.value[year, month, dayOfMonth, minCalendar[Calendar.HOUR_OF_DAY], 0] = 0

        // A date before the picker's minimum is replaced by the minimum date
        if (minCalendar.after(maxCalendar.value)) {
            super.onDateChanged(view, minCalendar[Calendar.YEAR], this.minCalendar.value[Calendar.MONTH], minCalendar[Calendar.DAY_OF_MONTH])
        } else {
            super.onDateChanged(view, year, month, dayOfMonth)
        }
    }
}
