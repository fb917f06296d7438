/*
 * Binds the time-picker row and its divider, which the time binder shows or hides, and forwards
 * taps on the row to openTimePickerAction.
 */
package mobi.garlavel.studio.publish.schedule.holders

import android.view.View
import butterknife.BindView
import butterknife.OnClick
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.view.settings.SettingsItemLayout

class PublishScheduleSettingsTimePickerViewHolder(
    view: View
) : BaseControllerViewHolder(view) {

    var openTimePickerAction: (() -> Unit)? = null

    @BindView(R.id.scheduleTime)
    lateinit var scheduleTimePicker: SettingsItemLayout

    /**
     * This uses the scheduleDivider1 id, which is distinct from the date row's scheduleDivider.
     */
    @BindView(R.id.scheduleDivider1)
    lateinit var scheduleDivider: View

    @OnClick(R.id.scheduleTime)
    fun openTimePicker() {
        openTimePickerAction?.invoke()
    }

    override fun unbind() {
        openTimePickerAction = null
        super.unbind()
    }

}
