package app.appicon.settings

import app.bratebex.IconAdapterItem
import app.icon.change.AppIconContract
import appicon4.AppIconPicker
import co.telralio.appiconchanger.AppIcon
import links.AdapterItem

class AppIconItemsMapper : (AppIconContract.AppIconState) -> AppIconPicker.Model {

    /**
     * Gives one item per AppIcon entry, in enum order. Only the entry equal to selectedIcon is
     * marked as selected.
     */
    private fun buildIcons(state: AppIconContract.AppIconState): List<AdapterItem> =
        AppIcon.entries.map {
            IconAdapterItem(it, state.selectedIcon == it)
        }

    override fun invoke(state: AppIconContract.AppIconState): AppIconPicker.Model =
        AppIconPicker.Model(
            icons = buildIcons(state)
        )
}
