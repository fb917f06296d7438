/*
 * Builds each new wallet state by copying the previous one and replacing exactly one field chosen
 * by the message type.
 */
package mobi.garlavel.wallet.domain.store.wallet

import com.arkivanov.mvikotlin.core.store.Reducer

internal object WalletReducer : Reducer<WalletStore.State, WalletStore.Message> {

    override fun WalletStore.State.reduce(msg: WalletStore.Message): WalletStore.State {
        // OnboardingWasShown only clears isNeedShowOnboarding, and no message sets it back to
        // true; ProductsLoaded may store null.
        return when (msg) {
            is WalletStore.Message.BalanceLoaded -> copy(balance = msg.balance)
            is WalletStore.Message.Progress -> copy(inProgress = msg.inProgress)
            is WalletStore.Message.ProductsLoaded -> copy(products = msg.products)
            is WalletStore.Message.OnboardingWasShown -> copy(isNeedShowOnboarding = false)
        }
    }
}
