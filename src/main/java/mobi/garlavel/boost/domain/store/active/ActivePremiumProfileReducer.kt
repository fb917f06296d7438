/*
 * Maps each executor message to a copy of the state with only the affected flags changed.
 */
package mobi.garlavel.boost.domain.store.active

import com.arkivanov.mvikotlin.core.store.Reducer

object ActivePremiumProfileReducer : Reducer<ActivePremiumProfileStore.State, ActivePremiumProfileStore.Message> {

    /**
     * The two purchase messages set isPurchaseInProgress and isPurchaseAlreadyExists as a pair,
     * one true and the other false; ActivePremiumFound and ReturnToLoadingScreen each set a single
     * flag and leave the others as they were.
     */
    override fun ActivePremiumProfileStore.State.reduce(msg: ActivePremiumProfileStore.Message): ActivePremiumProfileStore.State =
        when (msg) {
            is ActivePremiumProfileStore.Message.ActivePremiumFound -> copy(
                isPremiumEnabled = true
            )
            is ActivePremiumProfileStore.Message.PremiumPurchaseInProgress -> copy(
                isPurchaseInProgress = true,
                isPurchaseAlreadyExists = false
            )
            is ActivePremiumProfileStore.Message.PremiumTransactionAlreadyExists -> copy(
                isPurchaseInProgress = false,
                isPurchaseAlreadyExists = true
            )
            is ActivePremiumProfileStore.Message.ReturnToLoadingScreen -> copy(isNeedToFallback = true)
        }
}
