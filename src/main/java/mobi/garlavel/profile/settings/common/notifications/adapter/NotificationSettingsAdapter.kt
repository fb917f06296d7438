/*
 * Flattens notification setting groups into one list of adapter items and gives each setting its
 * own view type. Each group adds a header row, then one row per setting whose data is the Boolean
 * from valueProvider, read once while the list is built. The companion's mapping is what the
 * factory uses to choose binders, holders and layouts.
 */
package mobi.garlavel.profile.settings.common.notifications.adapter

import javax.inject.Inject
import mobi.garlavel.arch.view.adapter.ViewBinderRecyclerViewAdapter
import mobi.garlavel.gallery.common.GenericAdapterItem
import mobi.garlavel.profile.settings.common.notifications.entities.NotificationSetting
import mobi.garlavel.profile.settings.common.notifications.entities.NotificationSettingsGroup

class NotificationSettingsAdapter @Inject constructor(
    factory: NotificationSettingsAdapterFactory
) : ViewBinderRecyclerViewAdapter(
    factory
) {

    companion object {
        const val VIEW_TYPE_HEADER = -1
        const val VIEW_TYPE_DIVIDER = -2

        /**
         * Inverse of notificationSettingToViewType. It returns null for the header and divider
         * types and for any number outside 1 to the entry count: 0 gives index -1.
         */
        fun notificationSettingFromViewType(viewType: Int): NotificationSetting? {
            return NotificationSetting.entries.getOrNull(viewType - 1)
        }

        fun notificationSettingToViewType(notificationSetting: NotificationSetting): Int {
            return notificationSetting.ordinal + 1
        }
    }

    fun setSettings(
        notificationSettingsGroups: List<NotificationSettingsGroup>,
        valueProvider: (NotificationSetting) -> Boolean
    ) {
        val adapterItems = ArrayList<GenericAdapterItem<out Any>>()

        notificationSettingsGroups.forEach { group ->
            adapterItems.add(GenericAdapterItem(group.header, VIEW_TYPE_HEADER))

            group.notificationSettings.forEach { notificationSetting ->
                adapterItems.add(
                    GenericAdapterItem(
                        valueProvider.invoke(notificationSetting),
                        notificationSettingToViewType(notificationSetting)
                    )
                )
                // A divider follows every setting, including the last one in a group. Two settings
                // give header, s1, divider, s2, divider.
                adapterItems.add(GenericAdapterItem<Nothing>(VIEW_TYPE_DIVIDER))
            }
        }

        items = adapterItems
        notifyDataSetChanged()
    }
}
