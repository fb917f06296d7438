/*
 * Turns each store message into a copy of the state with one navigation flag set to true. No
 * message sets a flag back to false, so once raised it stays true for the store's lifetime.
 */
package mobi.garlavel.boost.domain.store.loading

import com.arkivanov.mvikotlin.core.store.Reducer

internal object LoadingPremiumProfileReducer :
    Reducer<LoadingPremiumProfileStore.State, LoadingPremiumProfileStore.Message> {

    override fun LoadingPremiumProfileStore.State.reduce(
        msg: LoadingPremiumProfileStore.Message
    ): LoadingPremiumProfileStore.State = when (msg) {
        is LoadingPremiumProfileStore.Message.PurchasePremiumNeedToOpen -> copy(
            isPurchasePremiumNeedToOpen = true
        )
        is LoadingPremiumProfileStore.Message.ActivePremiumNeedToOpen -> copy(
            isActivePremiumNeedToOpen = true
        )
    }
}
