/*
 * Binds the date-picker row, its divider and the today label with ButterKnife, and forwards taps
 * on the row to a callback assigned from outside.
 */
package mobi.garlavel.studio.publish.schedule.holders

import android.view.View
import butterknife.BindString
import butterknife.BindView
import butterknife.OnClick
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.view.settings.SettingsItemLayout

class PublishScheduleSettingsDatePickerViewHolder(
    view: View
) : BaseControllerViewHolder(view) {

    /**
     * This stays null until assigned, so taps before then, or after unbind clears it, do nothing.
     */
    var openDatePickerAction: (() -> Unit)? = null

    @BindString(R.string.publish_scheduled_today)
    lateinit var todayString: String

    @BindView(R.id.scheduleDate)
    lateinit var scheduleDatePicker: SettingsItemLayout

    @BindView(R.id.scheduleDivider)
    lateinit var scheduleDivider: View

    @OnClick(R.id.scheduleDate)
    fun openDatePicker() {
        openDatePickerAction?.invoke()
    }

    override fun unbind() {
        // Dropping the callback releases whatever it captured.
        openDatePickerAction = null
        super.unbind()
    }

}
