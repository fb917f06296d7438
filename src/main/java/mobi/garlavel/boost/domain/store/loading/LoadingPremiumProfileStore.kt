/*
 * Declares a smaller MVIKotlin Store contract of the same kind, whose outputs are a two-flag
 * Parcelable State and Opened or Closed Labels. Its Action, Message and Event types are nested but
 * not bound to the Store signature.
 */
package mobi.garlavel.boost.domain.store.loading

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.arkivanov.mvikotlin.core.store.Store

interface LoadingPremiumProfileStore : Store<LoadingPremiumProfileStore.Intent, LoadingPremiumProfileStore.State, LoadingPremiumProfileStore.Label> {

    // The store accepts no intents.
    sealed class Intent

    sealed class Action {
        object Init : Action()
    }

    sealed class Message {
        object ActivePremiumNeedToOpen : Message()
        object PurchasePremiumNeedToOpen : Message()
    }

    sealed class Label {
        object Opened : Label()
        object Closed : Label()
    }

    @Parcelize
    data class State(
        val isActivePremiumNeedToOpen: Boolean,
        val isPurchasePremiumNeedToOpen: Boolean
    ) : Parcelable

    sealed class Event {
        object Dismissed : Event()
    }
}
