/*
 * Defines the wallet store's contract: two user intents, the messages the executor sends to the
 * reducer, an Init action dispatched at bootstrap, and a state that is serializable and parcelable
 * so it can be saved and restored.
 */
package mobi.garlavel.wallet.domain.store.wallet

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import mobi.garlavel.wallet.domain.entity.Product
import mobi.garlavel.wallet.shared.balance.Balance

interface WalletStore : Store<WalletStore.Intent, WalletStore.State, WalletStore.Label> {

    /**
     * Balance and products start as null before anything is loaded.
     */
    @Serializable
    @Parcelize
    data class State(
        val balance: Balance?,
        val products: List<Product>?,
        val inProgress: Boolean,
        val isNeedShowOnboarding: Boolean,
    ) : Parcelable

    sealed class Intent {
        object TryRefresh : Intent()
        object DisableOnboarding : Intent()
    }

    sealed class Message {
        data class Progress(val inProgress: Boolean) : Message()
        data class BalanceLoaded(val balance: Balance?) : Message()
        data class ProductsLoaded(val products: List<Product>?) : Message()
        object OnboardingWasShown : Message()
    }

    /**
     * No labels are defined, so the store publishes none.
     */
    sealed class Label {
    }

    sealed class Action {
        object Init : Action()
    }
}
