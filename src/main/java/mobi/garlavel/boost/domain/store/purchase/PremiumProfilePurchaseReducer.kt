/*
 * Applies purchase events to the state: SelectedDurationChanged replaces selectedDuration with the
 * event's duration, and copy keeps every other field unchanged.
 */
package mobi.garlavel.boost.domain.store.purchase

import com.arkivanov.mvikotlin.core.store.Reducer

internal object PremiumProfilePurchaseReducer : Reducer<PremiumProfilePurchaseStore.State, PremiumProfilePurchaseStore.Event> {
    override fun PremiumProfilePurchaseStore.State.reduce(msg: PremiumProfilePurchaseStore.Event): PremiumProfilePurchaseStore.State {
        return when(msg) {
            is PremiumProfilePurchaseStore.Event.SelectedDurationChanged -> {
                copy(
                    selectedDuration = msg.duration
                )
            }
        }
    }
}
