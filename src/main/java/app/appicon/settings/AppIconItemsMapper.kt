/*
 * Maps the app-icon screen state to a picker model: one IconAdapterItem per AppIcon entry, in
 * declaration order, with only the entry equal to the state's selected icon flagged as selected.
 */
package app.appicon.settings

import app.bratebex.IconAdapterItem
import app.icon.change.AppIconContract
import appicon4.AppIconPicker
import co.telralio.appiconchanger.AppIcon
import links.AdapterItem

class AppIconItemsMapper : (AppIconContract.State) -> AppIconPicker.Model {

    private fun buildIcons(state: AppIconContract.State): List<AdapterItem> =
        AppIcon.entries.map {
            IconAdapterItem(it, state.selectedAppIcon == it)
        }

    override fun invoke(state: AppIconContract.State): AppIconPicker.Model =
        AppIconPicker.Model(
            items = buildIcons(state)
        )
}
