/*
 * Shows the scheduled date on the date-picker row. The row and its divider are hidden while no
 * time is set; otherwise the bottom text is the holder's today string or a
 * day/month/two-digit-year date.
 */
package mobi.garlavel.studio.publish.schedule.binders

import co.`milavia`.bricks.extras.utils.ViewUtils
import mobi.garlavel.arch.view.binder.BaseLiveDataViewBinder
import mobi.garlavel.studio.publish.schedule.holders.PublishScheduleSettingsDatePickerViewHolder
import mobi.garlavel.util.GarlaVelUtils
import java.text.SimpleDateFormat
import javax.inject.Inject

class PublishScheduleSettingsDatePickerBinder @Inject constructor() :
    BaseLiveDataViewBinder<PublishScheduleSettingsDatePickerViewHolder, Long?>() {

    private val dateFormat: SimpleDateFormat = GarlaVelUtils.getDateFormat("dd/MM/yy")
    /**
     * A zero result from compareDays against the current clock counts as today.
     */
    private fun isToday(dateTimeMills: Long) =
        GarlaVelUtils.compareDays(dateTimeMills, System.currentTimeMillis()) == 0


    override fun bindData(viewHolder: PublishScheduleSettingsDatePickerViewHolder, data: Long?) {
        ViewUtils.setViewsVisibility(data != null, viewHolder.scheduleDatePicker, viewHolder.scheduleDivider)
        // Returning early leaves the previously shown text in the now hidden row.
        if (data == null) {
            return
        }
        val displayDate = if (isToday(data)) {
            viewHolder.todayString
        } else {
            dateFormat.format(data)
        }
        viewHolder.scheduleDatePicker.setBottomText(displayDate)
    }
}
