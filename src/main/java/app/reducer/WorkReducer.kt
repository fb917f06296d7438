/*
 * Turns each purchase-store event into a new State: every event type replaces exactly one field
 * through copy, and all other fields keep their values.
 */
package app.reducer

import app.reducer.PurchaseStore.Event as Msg
import app.reducer.PurchaseStore.State
import store.Reducer

object WorkReducer : Reducer<State, Msg> {
    override fun State.reduce(msg: Msg): State {
        // The when has no else branch, so it compiles only while every event subtype has a branch
        // here.
        return when (msg) {
            is Msg.ProductDetailsLoaded -> copy(productDetails = msg.productDetails)
            is Msg.SelectedContentChanged -> copy(selectedContent = msg.content)
            is Msg.PurchaseFlowStatusChanged -> copy(purchaseFlowStatus = msg.status)
            is Msg.ConnectionStatusChanged -> copy(connectionStatus = msg.status)
            is Msg.UserSessionValidChanged -> copy(isUserSessionValid = msg.isValid)
            is Msg.PurchasesUpdated -> copy(purchases = msg.purchases)
        }
    }
}
