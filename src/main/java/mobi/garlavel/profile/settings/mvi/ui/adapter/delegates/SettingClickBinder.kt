/*
 * Wires a setting row for each holder: it finds the SettingsItemLayout, attaches a click listener
 * that reports the row's SettingType through onClick, and registers a SettingContentBinder to fill
 * in the row's text and colors.
 */
package mobi.garlavel.profile.settings.mvi.ui.adapter.delegates

import adapterdelegates.dsl.AdapterDelegateViewHolder
import android.view.View
import mobi.garlavel.R
import mobi.garlavel.profile.settings.mvi.ui.adapter.models.SettingAdapterItem
import mobi.garlavel.profile.settings.mvi.ui.model.SettingType
import mobi.garlavel.view.settings.SettingsItemLayout

internal class SettingClickBinder(
    private val onClick: (SettingType) -> Unit
) : (AdapterDelegateViewHolder<SettingAdapterItem>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewHolder<SettingAdapterItem>) {
        bind(holder)
    }

    private fun bind(holder: AdapterDelegateViewHolder<SettingAdapterItem>) {
        val setting = holder.findViewById<SettingsItemLayout>(R.id.setting_item_layout)
        // The listener is set once per holder rather than once per item, so it must not capture an
        // item; dispatchClick looks up the item on each click.
        setting.setOnClickListener { dispatchClick(onClick, holder, it) }
        holder.bind(SettingContentBinder(setting, holder))
    }

    companion object {

        private fun dispatchClick(
            onClick: (SettingType) -> Unit,
            holder: AdapterDelegateViewHolder<SettingAdapterItem>,
            view: View
        ) {
            // Example: a holder that was first bound to one setting and later reused for another
            // reports the second setting's type.
            onClick(holder.item.type)
        }
    }
}
