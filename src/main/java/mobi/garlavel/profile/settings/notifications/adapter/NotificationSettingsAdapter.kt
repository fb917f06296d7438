/*
 * Turns notification setting groups into one flat adapter list. Each group adds a header item,
 * then each of its settings adds a value item and a divider. A value item's view type encodes
 * which setting it is, so the factory can decode it to pick the right layout and binder.
 */
package mobi.garlavel.profile.settings.notifications.adapter

import mobi.garlavel.arch.view.adapter.ViewBinderRecyclerViewAdapter
import mobi.garlavel.gallery.common.GenericAdapterItem
import mobi.garlavel.profile.settings.notifications.entities.NotificationSetting
import mobi.garlavel.profile.settings.notifications.entities.NotificationSettingsGroup
import javax.inject.Inject

class NotificationSettingsAdapter @Inject constructor(
    factory: NotificationSettingsAdapterFactory
) : ViewBinderRecyclerViewAdapter(factory) {

    fun setSettings(
        notificationSettingsGroups: List<NotificationSettingsGroup>,
        valueProvider: (NotificationSetting) -> Boolean
    ) {
        // For one group with two settings the list is header, value, divider, value, divider,
        // which is five items. A group with no settings still adds its header.
        val items = mutableListOf<GenericAdapterItem<out Any>>()
        notificationSettingsGroups.forEach { group ->
            items.add(GenericAdapterItem(group.header, VIEW_TYPE_HEADER))
            group.notificationSettings.forEach { setting ->
                items.add(GenericAdapterItem(valueProvider(setting), notificationSettingToViewType(setting)))
                items.add(GenericAdapterItem<Any>(VIEW_TYPE_DIVIDER))
            }
        }
        // Replaces the whole list, and notifyDataSetChanged redraws every row because no diff is
        // computed.
        this.items = items
        notifyDataSetChanged()
    }

    companion object {
        const val VIEW_TYPE_HEADER = -1
        const val VIEW_TYPE_DIVIDER = -2

        // Setting view types are the enum ordinal shifted by one, keeping them apart from header and divider
        fun notificationSettingFromViewType(viewType: Int): NotificationSetting? = NotificationSetting.values().getOrNull(viewType - 1)

        /**
         * Example: ordinal 0 becomes view type 1, and notificationSettingFromViewType(1) maps it
         * back, while -1 and -2 decode to null.
         */
        fun notificationSettingToViewType(notificationSetting: NotificationSetting): Int = notificationSetting.ordinal.inc()
    }
}
