/*
 * Declares an MVIKotlin Store contract whose outward results are a Parcelable State of five
 * boolean flags and one-off Labels. The Store signature binds only Intent, State and Label.
 * Action, Message and Event are nested here but sit outside that signature.
 */
package mobi.garlavel.boost.domain.store.active

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.arkivanov.mvikotlin.core.store.Store

interface ActivePremiumProfileStore : Store<ActivePremiumProfileStore.Intent, ActivePremiumProfileStore.State, ActivePremiumProfileStore.Label> {

    // The store accepts no intents.
    sealed class Intent

    sealed class Action {
        object Init : Action()
    }

    sealed class Message {
        object ActivePremiumFound : Message()
        object PremiumPurchaseInProgress : Message()
        object PremiumTransactionAlreadyExists : Message()
        object ReturnToLoadingScreen : Message()
    }

    sealed class Label {
        object Opened : Label()
        object Closed : Label()
        object Loaded : Label()
        object Failed : Label()
    }

    @Parcelize
    data class State(
        val isPremiumEnabled: Boolean,
        val isPurchaseInProgress: Boolean,
        val isPurchaseAlreadyExists: Boolean,
        val isUnsafePropertyEnabled: Boolean,
        val isNeedToFallback: Boolean
    ) : Parcelable

    sealed class Event {
        object Dismissed : Event()
    }
}
