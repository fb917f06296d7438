/*
 * Shows the scheduled time on the time-picker row, and hides the row and its divider when no time
 * is set.
 */
package mobi.garlavel.studio.publish.schedule.binders

import co.`milavia`.bricks.extras.utils.ViewUtils
import mobi.garlavel.arch.view.binder.BaseLiveDataViewBinder
import mobi.garlavel.studio.publish.schedule.holders.PublishScheduleSettingsTimePickerViewHolder
import mobi.garlavel.util.GarlaVelUtils
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class PublishScheduleSettingsTimePickerBinder @Inject constructor() :
    BaseLiveDataViewBinder<PublishScheduleSettingsTimePickerViewHolder, Long?>() {

    /**
     * The pattern is a twelve-hour clock followed directly by the AM/PM marker with no space;
     * bindData lowercases the result before showing it.
     */
    private val timeFormat: SimpleDateFormat = GarlaVelUtils.getDateFormat("hh:mma")

    override fun bindData(viewHolder: PublishScheduleSettingsTimePickerViewHolder, data: Long?) {
        ViewUtils.setViewsVisibility(data != null, viewHolder.scheduleTimePicker, viewHolder.scheduleDivider)
        if (data == null) {
            return
        }
        // SimpleDateFormat.format accepts the Long as a Number of epoch milliseconds.
        val timeMention = timeFormat.format(data)
        viewHolder.scheduleTimePicker.setBottomText(timeMention.lowercase(Locale.getDefault()))
    }
}
