/*
 * Defines the app icon store's contract: intents from the UI, internal actions, messages passed to
 * the reducer, and the state they produce.
 */
package app.appicon

import co.telralio.appiconchanger.AppIcon
import co.telralio.subscription.common.UserPremiumParams
import store.StoreAccessor

interface SynoNixStore : StoreAccessor<SynoNixStore.Intent2, SynoNixStore.State, Any> {

    sealed class Intent2 {
        data class ChangeAppIcon(val icon: AppIcon) : Intent2()
    }

    /**
     * userPremiumParams is nullable and is set only by UserPremiumParamsLoaded. appIcon must
     * always hold a value.
     */
    data class State(
        val userPremiumParams: UserPremiumParams?,
        val appIcon: AppIcon,
    )

    sealed class Action {
        data object SubscribeToUserInfo: Action()
    }

    sealed class Msg {
        data class AppIconChanged(val icon: AppIcon) : Msg()
        data class UserPremiumParamsLoaded(val userPremiumParams: UserPremiumParams) : Msg()
    }
}
