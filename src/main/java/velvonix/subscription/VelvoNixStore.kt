/*
 * Declares the subscription store contract: a state holding source, plan, feature and loaded
 * price, no intents yet, one action that starts price loading, and one message carrying a price.
 */
package velvonix.subscription

import co.telralio.subscription.common.CommonSource
import co.telralio.subscription.common.Feature
import store.StoreAccessor

interface VelvoNixStore : StoreAccessor<
    VelvoNixStore.Intent2,
    VelvoNixStore.State, Nothing> {

    data class State(
        val source: CommonSource,
        val selectedPlanId: String,
        val selectedFeature: Feature?,
        val selectedPlanIdPrice: String,
    )

    sealed class Intent2

    sealed class Action {
        data object SubscribeToPriceInfo : Action()
    }

    sealed class Message2 {
        data class PriceLoaded(val price: String) : Message2()
    }
}
