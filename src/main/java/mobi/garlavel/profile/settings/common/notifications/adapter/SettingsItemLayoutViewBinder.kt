/*
 * Binds one notification setting row. attach sets the title and a click listener, bindData sets
 * the switch from the row's Boolean, and detach removes the listener. A click toggles the switch
 * and reports the setting with its new state to NotificationSettingsInteractions.
 */
package mobi.garlavel.profile.settings.common.notifications.adapter

import android.view.View
import javax.inject.Inject
import mobi.garlavel.arch.view.binder.BaseLiveDataViewBinder
import mobi.garlavel.arch.view.holder.commons.SingleViewViewHolder
import mobi.garlavel.profile.settings.common.notifications.NotificationSettingsInteractions
import mobi.garlavel.profile.settings.common.notifications.entities.NotificationSetting
import mobi.garlavel.view.settings.SettingsItemLayout

class SettingsItemLayoutViewBinder @Inject constructor(
    private val notificationSettingsInteractions: NotificationSettingsInteractions
) : BaseLiveDataViewBinder<SingleViewViewHolder<SettingsItemLayout>, Boolean>() {

    /**
     * Set by the factory before use. While it is null, the row shows an empty title and a click
     * only toggles the switch.
     */
    var notificationSetting: NotificationSetting? = null

    override fun attach(viewHolder: SingleViewViewHolder<SettingsItemLayout>) {
        notificationSetting?.let {
            viewHolder.view.setMainText(viewHolder.context.getString(it.titleRes))
        } ?: viewHolder.view.setMainText("")

        viewHolder.view.setOnClickListener {
            handleItemClick(viewHolder.view, this, it)
        }
    }

    override fun bindData(viewHolder: SingleViewViewHolder<SettingsItemLayout>, data: Boolean) {
        viewHolder.view.setSwitcherState(data)
    }

    override fun detach(viewHolder: SingleViewViewHolder<SettingsItemLayout>) {
        viewHolder.view.setOnClickListener(null)
    }

    private fun handleItemClick(
        settingsItemLayout: SettingsItemLayout,
        binder: SettingsItemLayoutViewBinder,
        view: View
    ) {
        // Toggling before reading the state makes the reported value the new one, so a switch that
        // was off is reported as true.
        settingsItemLayout.toggleSwitch()
        binder.notificationSetting?.let {
            binder.notificationSettingsInteractions.onSettingChanged(
                it,
                settingsItemLayout.getSwitchState()
            )
        }
    }
}
