/*
 * Turns the adapter's integer view types into rows by inflating a layout, creating a binder and
 * wrapping the view in a holder. Each of the three methods first tries to decode a setting from
 * the view type, then checks the header and divider constants, and throws
 * UnsupportedViewTypeException for any other type. The three methods must agree on what each type
 * gets, because the holder casts the inflated view and the binder expects that holder.
 */
package mobi.garlavel.profile.settings.notifications.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import javax.inject.Inject
import javax.inject.Provider
import mobi.garlavel.R
import mobi.garlavel.arch.view.adapter.UnsupportedViewTypeException
import mobi.garlavel.arch.view.adapter.ViewBinderRecyclerViewAdapter
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.arch.view.binder.commons.EmptyBinder
import mobi.garlavel.arch.view.binder.commons.SimpleTextViewBinder
import mobi.garlavel.arch.view.holder.ViewHolder
import mobi.garlavel.arch.view.holder.commons.SingleViewViewHolder
import mobi.garlavel.profile.settings.notifications.adapter.NotificationSettingsAdapter.Companion.VIEW_TYPE_DIVIDER
import mobi.garlavel.profile.settings.notifications.adapter.NotificationSettingsAdapter.Companion.VIEW_TYPE_HEADER
import mobi.garlavel.profile.settings.notifications.adapter.NotificationSettingsAdapter.Companion.notificationSettingFromViewType
import mobi.garlavel.view.settings.SettingsItemLayout

class NotificationSettingsAdapterFactory @Inject constructor(
    private val settingsItemLayoutViewBinder: Provider<SettingsItemLayoutViewBinder>
) : ViewBinderRecyclerViewAdapter.Factory {

    override fun inflateView(viewType: Int, parent: ViewGroup): View {
        // A setting's view type gets the item layout, and createViewHolder casts its root to
        // SettingsItemLayout.
        return if (notificationSettingFromViewType(viewType) != null) {
            inflateLayout(parent, R.layout.view_notification_setting_item)
        } else {
            when (viewType) {
                VIEW_TYPE_HEADER -> inflateLayout(parent, R.layout.view_notification_setting_header)
                VIEW_TYPE_DIVIDER -> inflateLayout(parent, R.layout.layout_divider)
                else -> throw UnsupportedViewTypeException(viewType)
            }
        }
    }

    override fun createViewBinder(viewType: Int): ViewBinder<in ViewHolder, in Any> {
        // Provider.get() is called for each setting view type, and the setting is assigned before
        // the binder is returned, so the binder knows which setting it reports.
        return notificationSettingFromViewType(viewType)?.let { setting ->
            settingsItemLayoutViewBinder.get().apply { notificationSetting = setting } as ViewBinder<in ViewHolder, in Any>
        } ?: when (viewType) {
            // A header item carries group.header as its data.
            VIEW_TYPE_HEADER -> SimpleTextViewBinder()
            VIEW_TYPE_DIVIDER -> EmptyBinder()
            else -> throw UnsupportedViewTypeException(viewType)
        } as ViewBinder<in ViewHolder, in Any>
    }

    override fun createViewHolder(viewType: Int, view: View): ViewHolder {
        return if (notificationSettingFromViewType(viewType) != null) {
            SingleViewViewHolder<SettingsItemLayout>(view as SettingsItemLayout)
        } else {
            when (viewType) {
                // The header layout's root is cast to TextView, so a root of any other type throws
                // ClassCastException here.
                VIEW_TYPE_HEADER -> SingleViewViewHolder<TextView>(view as TextView)
                VIEW_TYPE_DIVIDER -> SingleViewViewHolder<View>(view)
                else -> throw UnsupportedViewTypeException(viewType)
            }
        }
    }

    private fun inflateLayout(group: ViewGroup, @LayoutRes layoutId: Int): View {
        // attachToRoot is false because the RecyclerView adds the row itself, while the parent
        // still supplies the layout params.
        return LayoutInflater.from(group.context).inflate(layoutId, group, false)
    }
}
