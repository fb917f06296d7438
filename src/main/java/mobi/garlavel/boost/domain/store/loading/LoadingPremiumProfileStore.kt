package mobi.garlavel.boost.domain.store.loading

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import store.Store

interface LoadingPremiumProfileStore : Store<LoadingPremiumProfileStore.Intent, LoadingPremiumProfileStore.State, Any> {

    // The store accepts no intents.
    sealed class Intent

    sealed class Label {
        object Opened : Label()
        object Closed : Label()
    }

    /**
     * Parcelize generates the parcel code, so every field added here must be a type Parcelize can
     * write.
     */
    @Parcelize
    data class State(
        val isActivePremiumNeedToOpen: Boolean,
        val isPurchasePremiumNeedToOpen: Boolean
    ) : Parcelable

    sealed class Event {
        object Dismissed : Event()
    }
}
