/*
 * Describes the billing store's contract: callers send Intents and read or observe State, labels
 * carry only Unit, Actions are what PurchaseStoreFactory's bootstrapper issues at startup, and
 * each Event carries a value of the same type as one State field.
 */
package app.reducer

import android.app.Activity
import app.purchase.InAppPurchase
import billing.ConnectionState
import com.android.billingclient.api.ProductDetails
import mobi.garlavel.billing.PurchaseFlowStatus
import store.StoreAccessor

interface PurchaseStore : StoreAccessor<PurchaseStore.Intent, PurchaseStore.State, Unit> {

    /**
     * PurchaseStoreFactory starts this disconnected, with no flow status, empty purchase and
     * product lists, no selected content and the session marked invalid.
     */
    data class State(
        val purchaseFlowStatus: PurchaseFlowStatus?,
        val connectionStatus: ConnectionState,
        val purchases: List<InAppPurchase>,
        val productDetails: List<ProductDetails>,
        val selectedContent: String?,
        val isUserSessionValid: Boolean
    ) {
        /**
         * True only for a content_boost purchase with no content attached; a boost tied to some
         * content does not count, and an empty purchase list gives false.
         */
        fun hasContentBoost(): Boolean {
            return purchases.any { it.productId == "content_boost" && it.content == null }
        }

        /**
         * A null flow status gives false through the safe calls; only status codes 4 and 6 count
         * as active.
         */
        fun isPurchaseFlowActive(): Boolean {
            return purchaseFlowStatus?.status == 4 ||
                purchaseFlowStatus?.status == 6
        }
    }

    sealed class Intent {
        data class BuyProduct(
            val activity: Activity,
            val productId: String,
            val content: String?
        ) : Intent()

        class DropByProductId private constructor() : Intent() {
            lateinit var productId: String
                private set

            /**
             * Equality, hashCode and toString read only productId, so calling them before it is
             * assigned throws UninitializedPropertyAccessException.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is DropByProductId) return false
                return productId == other.productId
            }

            override fun hashCode(): Int = productId.hashCode()

            override fun toString(): String = "DropByProductId(productId=$productId)"
        }
    }

    sealed class Action {
        data object StartConnection : Action()

        data object SubscribeToExternalEvents : Action()
    }

    sealed class Event {
        data class PurchasesUpdated(val purchases: List<InAppPurchase>) : Event()

        data class ProductDetailsLoaded(val productDetails: List<ProductDetails>) : Event()

        data class ConnectionStatusChanged(val status: ConnectionState) : Event()

        data class PurchaseFlowStatusChanged(val status: PurchaseFlowStatus?) : Event()

        data class SelectedContentChanged(val content: String?) : Event()

        data class UserSessionValidChanged(val isValid: Boolean) : Event()
    }
}
