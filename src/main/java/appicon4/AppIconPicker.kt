/*
 * Defines the MVI contract for the app icon picker screen: a model holding the adapter items to
 * show, and two user actions, an icon click and back.
 */
package appicon4

import co.telralio.appiconchanger.AppIcon
import links.AdapterItem
import mvi.MviContract

interface AppIconPicker : MviContract<AppIconPicker.Model, AppIconPicker.Action> {

    data class Model(
        val items: List<AdapterItem>
    )

    sealed class Action {
        data class OnIconClicked(val icon: AppIcon) : Action()
        data object OnBackClicked : Action()
    }
}
