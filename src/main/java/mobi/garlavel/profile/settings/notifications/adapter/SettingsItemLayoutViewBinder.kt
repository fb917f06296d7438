/*
 * Binds one notification setting row. attach sets the title and a click listener, bindData sets
 * the switch from the Boolean, and detach removes the listener. A click toggles the switch and
 * reports the new state for the setting to NotificationSettingsInteractions.
 */
package mobi.garlavel.profile.settings.notifications.adapter

import android.view.View
import javax.inject.Inject
import mobi.garlavel.arch.view.binder.BaseLiveDataViewBinder
import mobi.garlavel.arch.view.holder.commons.SingleViewViewHolder
import mobi.garlavel.profile.settings.notifications.NotificationSettingsInteractions
import mobi.garlavel.profile.settings.notifications.entities.NotificationSetting
import mobi.garlavel.view.settings.SettingsItemLayout

class SettingsItemLayoutViewBinder @Inject constructor(
    private val notificationSettingsInteractions: NotificationSettingsInteractions
) : BaseLiveDataViewBinder<SingleViewViewHolder<SettingsItemLayout>, Boolean>() {

    /**
     * While this is null the row's title is an empty string, and a click toggles the switch
     * without reporting anything.
     */
    var notificationSetting: NotificationSetting? = null

    override fun attach(viewHolder: SingleViewViewHolder<SettingsItemLayout>) {
        notificationSetting?.let { setting ->
            viewHolder.view.setMainText(
                viewHolder.context.getString(setting.titleRes)
            )
        } ?: viewHolder.view.setMainText("")
        // The listener is on the whole row, not only on the switch.
        viewHolder.view.setOnClickListener(this::onSwitchClicked)
    }

    override fun bindData(viewHolder: SingleViewViewHolder<SettingsItemLayout>, data: Boolean) {
        viewHolder.view.setSwitcherState(data)
    }

    override fun detach(viewHolder: SingleViewViewHolder<SettingsItemLayout>) {
        viewHolder.view.setOnClickListener(null)
    }

    private fun onSwitchClicked(view: View) {
        // The cast holds because attach installs this listener only on a SettingsItemLayout.
        view as SettingsItemLayout
        // The switch is toggled before it is read, so getSwitchState gives the state after the
        // click: if it was off, true is reported.
        view.toggleSwitch()
        notificationSetting?.let { setting ->
            notificationSettingsInteractions.onSettingChanged(setting, view.getSwitchState())
        }
    }

}
