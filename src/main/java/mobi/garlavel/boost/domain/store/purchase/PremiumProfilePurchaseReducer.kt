package mobi.garlavel.boost.domain.store.purchase

import com.arkivanov.mvikotlin.core.store.Reducer

internal object PremiumProfilePurchaseReducer : Reducer<PremiumProfilePurchaseStore.State, PremiumProfilePurchaseStore.Message> {
    /**
     * Only selectedDuration changes. Every other state field is copied as it stands.
     */
    override fun PremiumProfilePurchaseStore.State.reduce(msg: PremiumProfilePurchaseStore.Message): PremiumProfilePurchaseStore.State {
        return when(msg) {
            is PremiumProfilePurchaseStore.Message.SelectedDurationChanged -> {
                copy(
                    selectedDuration = msg.duration
                )
            }
        }
    }
}
