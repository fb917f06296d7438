/*
 * Declares the MVIKotlin Store contract for picking a premium duration and buying it. Intents
 * carry user actions into the store. The State holds the price info keyed by duration along with
 * the current selection and a loading flag. Labels report one-off outcomes back to consumers.
 */
package mobi.garlavel.boost.domain.store.purchase

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import mobi.garlavel.premium.shared.data.PremiumProfileDuration
import mobi.garlavel.premium.shared.data.PremiumProfilePriceInfo

interface PremiumProfilePurchaseStore : Store<PremiumProfilePurchaseStore.Intent, PremiumProfilePurchaseStore.State, PremiumProfilePurchaseStore.Label> {

    sealed class Intent {
        object Close : Intent()
        /**
         * Carries the duration to select; nothing in this type requires it to be a key present in
         * purchaseOptions.
         */
        data class ChangeSelectedDuration(val duration: PremiumProfileDuration) : Intent()
        object PurchaseButtonClicked : Intent()
    }

    sealed class Label {
        object Started : Label()
        object Finished : Label()
        object OnPurchaseValidationStarted : Label()
        object StartAuth : Label()
    }

    /**
     * Parcelize writes the whole purchaseOptions map, so PremiumProfileDuration and
     * PremiumProfilePriceInfo must both stay parcelable.
     */
    @Serializable
    @Parcelize
    data class State(
        val purchaseOptions: Map<PremiumProfileDuration, PremiumProfilePriceInfo>,
        val selectedDuration: PremiumProfileDuration,
        val isUnsafePropertyEnabled: Boolean,
        val isLoading: Boolean
    ) : Parcelable

    sealed class Event {
        data class SelectedDurationChanged(val duration: PremiumProfileDuration) : Event()
    }
}
