/*
 * Defines the paywall store's contract. Intent2 carries the user's choice of billing period or
 * plan. State is the serializable snapshot that is saved and restored. Label carries one-shot
 * purchase outcomes. Msg has one variant for each State field that can change, which is every
 * field except source. Action holds the event that the bootstrapper sends when the store starts.
 * State also turns the selected plan and period into a store product id for billing.
 */
package app.paywall2

import app.subscription.BillingPeriod
import app.subscription.SubscriptionPlan
import billing.SubscriptionPriceInfo
import co.telralio.subscription.common.CommonSource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import store.StoreAccessor

internal interface PaywallStore : StoreAccessor<PaywallStore.Intent2, PaywallStore.State, PaywallStore.Label> {

    sealed class Intent2 {

        data class SelectPeriod(val period: BillingPeriod) : Intent2()

        data class SelectProduct(val product: SubscriptionPlan) : Intent2()
    }

    /**
     * The serial name is set explicitly, so the saved form of this state does not depend on this
     * class's own package or name.
     */
    @Serializable
    @SerialName("co.telralio.paywall.domain.store.PaywallStore.State")
    data class State(
        val source: CommonSource,
        val inProgress: Boolean,
        val selectedPeriod: BillingPeriod,
        val selectedProduct: SubscriptionPlan,
        val pricesInfo: List<SubscriptionPriceInfo>,
    ) {
        /**
         * Each of the six pairs of BASIC or PLUS with WEEK, MONTH or YEAR maps to its own product
         * id. For example, PLUS with YEAR gives the plus yearly id. Any other plan or period value
         * falls through to the else result.
         */
        fun getStoreProductId(): String =
            when {
                selectedProduct == SubscriptionPlan.BASIC &&
                    selectedPeriod == BillingPeriod.WEEK -> "premium-subscription-basic-weekly-v1"

                selectedProduct == SubscriptionPlan.BASIC &&
                    selectedPeriod == BillingPeriod.MONTH -> "premium-subscription-basic-monthly-v1"

                selectedProduct == SubscriptionPlan.BASIC &&
                    selectedPeriod == BillingPeriod.YEAR -> "premium-subscription-basic-yearly-v1"

                selectedProduct == SubscriptionPlan.PLUS &&
                    selectedPeriod == BillingPeriod.WEEK -> "premium-subscription-plus-weekly-v1"

                selectedProduct == SubscriptionPlan.PLUS &&
                    selectedPeriod == BillingPeriod.MONTH -> "premium-subscription-plus-monthly-v1"

                selectedProduct == SubscriptionPlan.PLUS &&
                    selectedPeriod == BillingPeriod.YEAR -> "premium-subscription-plus-yearly-v1"

                else -> ""
            }
    }

    /**
     * These are one-shot outcomes emitted to observers rather than kept in State.
     */
    sealed class Label {
        data object TransactionFailed : Label()
        data object TransactionCompleted : Label()
        data object PurchaseSuccess : Label()
    }

    sealed class Msg {
        data class SelectedPeriodChanged(val period: BillingPeriod) : Msg()
        data class SelectedProductChanged(val product: SubscriptionPlan) : Msg()
        data class PricesInfoLoaded(val pricesInfo: List<SubscriptionPriceInfo>) : Msg()
        data class Progress(val inProgress: Boolean) : Msg()
    }

    /**
     * SubscribeToExternalEvents is the only action, and the provider's bootstrapper supplies it.
     */
    sealed class Action {
        data object SubscribeToExternalEvents : Action()
    }
}
