/*
 * Bootstraps the store: price info is subscribed to only when its initial source is the paywall.
 */
package velvonix.subscription

import app.views.flow.ActionStore
import co.telralio.subscription.common.CommonSource

class PaywallEffectExecutor(
    private val initialState: VelvoNixStore.State,
) : ActionStore<VelvoNixStore.Action>() {
    override fun invoke() {
        if (initialState.source == CommonSource.PAYWALL) {
            dispatch(VelvoNixStore.Action.SubscribeToPriceInfo)
        }
    }
}
