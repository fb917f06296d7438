/*
 * Turns view types into binders, view holders and inflated layouts for the notification settings
 * list. A setting's view type is decoded through the adapter's companion mapping. It gets a
 * SettingsItemLayoutViewBinder that is told its setting, a holder around a SettingsItemLayout, and
 * the setting item layout. Header and divider types get a text binder or an empty binder, a
 * TextView or plain holder, and their own layouts. All three methods branch the same way, and any
 * other type throws UnsupportedViewTypeException.
 */
package mobi.garlavel.profile.settings.common.notifications.adapter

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
import mobi.garlavel.view.settings.SettingsItemLayout

class NotificationSettingsAdapterFactory @Inject constructor(
    private val settingsItemLayoutViewBinder: Provider<SettingsItemLayoutViewBinder>
) : ViewBinderRecyclerViewAdapter.Factory {
    private fun inflateLayout(parent: ViewGroup, @LayoutRes layoutId: Int): View {
        // Passing parent with attachToRoot false gives the new view the parent's layout params but
        // leaves adding the view to the list itself.
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }

    @Suppress("UNCHECKED_CAST")
    override fun createViewBinder(viewType: Int): ViewBinder<in ViewHolder, in Any> {
        val notificationSetting = NotificationSettingsAdapter.notificationSettingFromViewType(viewType)
        if (notificationSetting != null) {
            // The binder is given its setting here because one view type stands for exactly one
            // setting. Every row bound by it therefore shows that setting's title and reports
            // changes for that setting.
            return settingsItemLayoutViewBinder.get().apply {
                this.notificationSetting = notificationSetting
            } as ViewBinder<in ViewHolder, in Any>
        } else {
            return when (viewType) {
                NotificationSettingsAdapter.VIEW_TYPE_HEADER ->
                    SimpleTextViewBinder()
                NotificationSettingsAdapter.VIEW_TYPE_DIVIDER ->
                    EmptyBinder()
                else ->
                    throw UnsupportedViewTypeException(viewType)
            } as ViewBinder<in ViewHolder, in Any>
        }
    }

    override fun createViewHolder(viewType: Int, view: View): ViewHolder {
        if (NotificationSettingsAdapter.notificationSettingFromViewType(viewType) != null) {
            // This cast requires the root view inflated from the setting item layout to be a
            // SettingsItemLayout. If it is not, a ClassCastException is thrown.
            return SingleViewViewHolder(view as SettingsItemLayout)
        } else {
            return when (viewType) {
                NotificationSettingsAdapter.VIEW_TYPE_HEADER ->
                    SingleViewViewHolder(view as TextView)
                NotificationSettingsAdapter.VIEW_TYPE_DIVIDER ->
                    SingleViewViewHolder(view)
                else ->
                    throw UnsupportedViewTypeException(viewType)
            }
        }
    }

    override fun inflateView(viewType: Int, parent: ViewGroup): View {
        if (NotificationSettingsAdapter.notificationSettingFromViewType(viewType) != null) {
            return inflateLayout(parent, R.layout.view_notification_setting_item)
        } else {
            return when (viewType) {
                NotificationSettingsAdapter.VIEW_TYPE_HEADER ->
                    inflateLayout(parent, R.layout.view_notification_setting_header)
                NotificationSettingsAdapter.VIEW_TYPE_DIVIDER ->
                    inflateLayout(parent, R.layout.layout_divider)
                else ->
                    throw UnsupportedViewTypeException(viewType)
            }
        }
    }
}
