/*
 * Binds the schedule switch row and reports each tap through a callback.
 */
package mobi.garlavel.studio.publish.schedule.holders

import android.view.View
import butterknife.BindView
import butterknife.OnClick
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.view.settings.SettingsItemLayout

class PublishScheduleSettingsSwitchViewHolder(
    view: View
) : BaseControllerViewHolder(view) {

    var onClickAction: ((Boolean) -> Unit)? = null

    @BindView(R.id.scheduleSwitch)
    lateinit var scheduleSwitch: SettingsItemLayout

    @OnClick(R.id.scheduleSwitch)
    fun onItemClicked() {
        // Passes the opposite of the current switch state, so the callback receives the requested
        // new state; the switch itself is not changed here.
        onClickAction?.invoke(!scheduleSwitch.switchState)
    }

    override fun unbind() {
        onClickAction = null
        super.unbind()
    }
}
