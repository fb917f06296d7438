/*
 * Callback that copies a setting item's title, body and their colors from the holder into a
 * SettingsItemLayout; it ignores its list argument.
 */
package mobi.garlavel.profile.settings.mvi.ui.adapter.delegates

import adapterdelegates.dsl.AdapterDelegateViewHolder
import mobi.garlavel.profile.settings.mvi.ui.adapter.models.SettingAdapterItem
import mobi.garlavel.view.settings.SettingsItemLayout

internal class SettingContentBinder(
    private val layout: SettingsItemLayout,
    private val holder: AdapterDelegateViewHolder<SettingAdapterItem>
) : (List<Any>) -> Unit {

    override fun invoke(it: List<Any>) {
        bindContent(it)
    }

    private fun bindContent(it: List<Any>) {
        // Example: a row with a title and no body gets type -1, and a row that has a body gets 0.
        layout.setType(if (holder.item.body == null) -1 else 0)
        layout.setMainText(holder.item.title)
        layout.setBottomText(holder.item.body)
        layout.setMainTextColor(holder.item.titleColor)
        layout.setBottomTextColor(holder.item.bodyColor)
    }
}
