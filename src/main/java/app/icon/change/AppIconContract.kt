/*
 * Defines the app-icon store's vocabulary. The change-icon intent comes in, the state holds the
 * selected icon, IconChanged updates that state, and AppIconChanged announces the change to label
 * observers.
 */
package app.icon.change

import co.telralio.appiconchanger.AppIcon
import store.StoreAccessor

interface AppIconContract : StoreAccessor<AppIconContract.Intent2, AppIconContract.State, AppIconContract.Label> {
    sealed class Intent2 {
        data class ChangeAppIcon(val icon: AppIcon) : Intent2()
    }

    data class State(val selectedAppIcon: AppIcon) {
        /**
         * Returns a copy with only the selected icon replaced; AppIconReducer uses it for every
         * IconChanged message.
         */
        fun withIcon(selectedAppIcon: AppIcon): State {
            return copy(
                selectedAppIcon = selectedAppIcon
            )
        }
    }

    sealed class Message2 {
        data class IconChanged(val icon: AppIcon) : Message2()
    }

    sealed class Label {
        data class AppIconChanged(val icon: AppIcon) : Label()
    }
}
