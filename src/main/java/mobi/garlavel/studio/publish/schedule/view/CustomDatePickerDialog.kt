/*
 * Date picker dialog that stops the shown date from moving before the picker's minimum date and
 * hands the checked date to the base DatePickerDialog. Two calendars, created on first use and
 * reused on every change, hold the minimum and the picked date so that they can be compared.
 */
package mobi.garlavel.studio.publish.schedule.view

import android.app.DatePickerDialog
import android.content.Context
import android.widget.DatePicker
import java.util.Calendar

class CustomDatePickerDialog @JvmOverloads constructor(
        context: Context,
        listener: DatePickerDialog.OnDateSetListener? = null,
        year: Int, month: Int, dayOfMonth: Int) :
        DatePickerDialog(context, listener, year, month, dayOfMonth) {

    /**
     * Lazy and reused, so no Calendar is allocated on each date change.
     */
    private val minDateCalendar by lazy {
        Calendar.getInstance()
    }
    private val selectedCalendar by lazy {
        Calendar.getInstance()
    }

    // Moves the selection back to the picker's minimum date when it falls before it
    override fun onDateChanged(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // Reads the minimum from the view on every change, so a minimum set after construction is
        // still respected.
        minDateCalendar.timeInMillis = view.minDate
        minDateCalendar.set(Calendar.MINUTE, 0)
        minDateCalendar.set(Calendar.SECOND, 0)

        selectedCalendar.set(year, month, dayOfMonth, dayOfMonth, 0, 0)

        if (minDateCalendar.after(selectedCalendar)) {
            // Passes the minimum's own year, month and day, so the picker lands on the earliest
            // allowed day.
            super.onDateChanged(view, minDateCalendar[Calendar.YEAR], minDateCalendar[Calendar.MONTH],
                    minDateCalendar[Calendar.DAY_OF_MONTH])
        } else {
            super.onDateChanged(view, year, month, dayOfMonth)
        }
    }

}
