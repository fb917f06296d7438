/*
 * Turns the app icon store's intents and actions into reducer messages. A ChangeAppIcon intent
 * becomes an AppIconChanged message at once. The SubscribeToUserInfo action starts collecting the
 * premium-parameters flow in the feature scope and dispatches each new value.
 */
package app.appicon

import app.coroutines.DispatcherProvider
import app.views.flow.BaseFeature
import co.telralio.subscription.common.UserPremiumParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SynoNixExecutor(
    coroutinesDispatchersProvider: DispatcherProvider,
    private val userPremiumParamsFlow: Flow<UserPremiumParams>
) : BaseFeature<SynoNixStore.Intent2, SynoNixStore.Action, SynoNixStore.State, SynoNixStore.Msg, Any>(
    coroutinesDispatchersProvider.computationDispatcher
) {


    override fun handleAction(action: SynoNixStore.Action) {
        when(action) {
            is SynoNixStore.Action.SubscribeToUserInfo -> subscribeToUserInfo()
        }
    }

    override fun handleIntent(intent: SynoNixStore.Intent2) {
        when (intent) {
            is SynoNixStore.Intent2.ChangeAppIcon -> {
                dispatch(SynoNixStore.Msg.AppIconChanged(intent.icon))
            }
        }
    }

    /**
     * distinctUntilChanged drops only consecutive equal values. Collection lasts as long as scope,
     * so each call adds another collector.
     */
    private fun subscribeToUserInfo() {
        userPremiumParamsFlow.distinctUntilChanged().onEach {
            dispatch(SynoNixStore.Msg.UserPremiumParamsLoaded(it))
        }.launchIn(scope)
    }
}
