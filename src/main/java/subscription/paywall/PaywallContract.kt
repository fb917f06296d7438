/*
 * Defines the paywall screen as an MVI contract. The model is what the screen renders, and the
 * events are the user actions it emits, carrying the chosen period, plan or feature.
 */
package subscription.paywall

import app.subscription.BillingPeriod
import app.subscription.SubscriptionPlan
import co.telralio.subscription.common.Feature
import links.AdapterItem
import mvi.MviContract

interface PaywallContract : MviContract<PaywallContract.Model, PaywallContract.PaywallEvent> {

    /**
     * The view treats an empty btnText as still loading: the subscribe button is disabled and the
     * progress indicator is shown.
     */
    data class Model(
        val items: List<AdapterItem>,
        val btnText: String
    )

    sealed class PaywallEvent {
        data object OnBackClicked : PaywallEvent()
        data object OnSubscribeClicked : PaywallEvent()

        data object OnFeedbackClicked : PaywallEvent()
        data class OnPeriodClicked(val period: BillingPeriod) : PaywallEvent()
        data class OnPageSelected(val product: SubscriptionPlan) : PaywallEvent()
        data class OnFeatureClicked(val feature: Feature) : PaywallEvent()
    }
}
