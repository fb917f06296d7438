/*
 * Lets the user pick the hour and minute of a scheduled publish time while keeping its date, then
 * writes the result back to the shared view model. Attach wires the holder's open action to the
 * dialog, and the binder observes viewModel.dateTimeData. Each opening loads the stored value, or
 * now when it is null, into a lazily created Calendar. Only the hour and minute are replaced
 * before the epoch milliseconds are passed to setDateTime.
 */
package mobi.garlavel.studio.publish.schedule.presenters

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import java.util.Calendar
import javax.inject.Inject
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.studio.publish.schedule.PublishScheduleSettingsViewModel
import mobi.garlavel.studio.publish.schedule.binders.PublishScheduleSettingsTimePickerBinder
import mobi.garlavel.studio.publish.schedule.holders.PublishScheduleSettingsTimePickerViewHolder

class PublishScheduleSettingsTimePickerPresenter
@Inject constructor(
    private val viewModel: PublishScheduleSettingsViewModel,
    private val fragment: Fragment,
    private val binder: PublishScheduleSettingsTimePickerBinder
) : Presenter {
    private lateinit var viewHolder: PublishScheduleSettingsTimePickerViewHolder
    private val timeCalendar = lazy { Calendar.getInstance() }

    override fun attach(view: View, args: Bundle) {
        viewHolder = PublishScheduleSettingsTimePickerViewHolder(view).apply {
            openTimePickerAction = ::openTimePicker
        }
        binder.attach(viewHolder)
        binder.bindLiveData(viewModel.dateTimeData)
    }

    override fun detach() {
        binder.unbindData(viewHolder)
        binder.detach(viewHolder)
        viewHolder.unbind()
    }

    // Because the Calendar holds the full stored instant, the day picked by the date presenter is
    // preserved. For example, the 5th at 09:00 set to 18:15 becomes the 5th at 18:15.
    private fun openTimePicker() {
        val selectedTimeInMillis: Long = viewModel.dateTimeData.value ?: System.currentTimeMillis()
        timeCalendar.value.timeInMillis = selectedTimeInMillis
        TimePickerDialog(
            fragment.context,
            TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                timeCalendar.value.apply {
                    set(Calendar.HOUR_OF_DAY, hourOfDay)
                    set(Calendar.MINUTE, minute)
                }
                // The chosen hour and minute are not checked against the current time here.
                viewModel.setDateTime(timeCalendar.value.timeInMillis)
            },
            timeCalendar.value[Calendar.HOUR_OF_DAY],
            timeCalendar.value[Calendar.MINUTE],
            false
        ).show()
    }
}
