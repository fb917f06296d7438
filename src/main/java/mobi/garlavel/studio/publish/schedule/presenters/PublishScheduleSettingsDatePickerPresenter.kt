/*
 * Lets the user pick the calendar day of a scheduled publish time in a dialog and writes it back
 * to the shared view model. On attach, a view holder is created and its open action is wired to
 * the picker, and the binder observes viewModel.dateTimeData so the view follows the stored value.
 * Opening the dialog loads that value, or the current time when none is set, into a reused
 * Calendar. The chosen day is then stored as epoch milliseconds through setDateTime.
 */
package mobi.garlavel.studio.publish.schedule.presenters

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import java.util.Calendar
import javax.inject.Inject
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.studio.publish.schedule.PublishScheduleSettingsViewModel
import mobi.garlavel.studio.publish.schedule.binders.PublishScheduleSettingsDatePickerBinder
import mobi.garlavel.studio.publish.schedule.holders.PublishScheduleSettingsDatePickerViewHolder
import mobi.garlavel.studio.publish.schedule.view.CustomDatePickerDialog

class PublishScheduleSettingsDatePickerPresenter
@Inject constructor(
    private val viewModel: PublishScheduleSettingsViewModel,
    private val fragment: Fragment,
    private val binder: PublishScheduleSettingsDatePickerBinder
) : Presenter {
    private lateinit var viewHolder: PublishScheduleSettingsDatePickerViewHolder
    // Created lazily on the first dialog opening and reused afterwards; each opening first
    // overwrites its time from the current value.
    private val dateCalendar = lazy { Calendar.getInstance() }

    override fun attach(view: View, args: Bundle) {
        viewHolder = PublishScheduleSettingsDatePickerViewHolder(view).apply {
            openDatePickerAction = ::openDatePicker
        }
        binder.attach(viewHolder)
        binder.bindLiveData(viewModel.dateTimeData)
    }

    // Undoes attach in reverse order; calling it before attach throws, because viewHolder is
    // lateinit.
    override fun detach() {
        binder.unbindData(viewHolder)
        binder.detach(viewHolder)
        viewHolder.unbind()
    }

    private fun openDatePicker() {
        val selectedDateInMillis: Long = viewModel.dateTimeData.value ?: System.currentTimeMillis()
        // Loading the full stored instant means a later set of year, month and day keeps its hour
        // and minute. For example, a stored 14:30 on one day becomes 14:30 on the picked day.
        dateCalendar.value.timeInMillis = selectedDateInMillis
        CustomDatePickerDialog(
            fragment.context!!,
            DatePickerDialog.OnDateSetListener { _, year, month, day ->
                dateCalendar.value.set(year, month, day)
                viewModel.setDateTime(dateCalendar.value.timeInMillis)
            },
            dateCalendar.value[Calendar.YEAR],
            dateCalendar.value[Calendar.MONTH],
            dateCalendar.value[Calendar.DAY_OF_MONTH]
        ).apply {
            datePicker.minDate = 0
            // Stops the picker from offering any day before the moment the dialog opens.
            datePicker.minDate = System.currentTimeMillis()
            show()
        }
    }
}
