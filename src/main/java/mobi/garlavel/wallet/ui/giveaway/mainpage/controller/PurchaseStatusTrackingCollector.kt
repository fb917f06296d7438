/*
 * Reports each purchase outcome to the controller's trackPurchaseStatus, using the store state
 * current when the label arrives.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore

class PurchaseStatusTrackingCollector(private val impl: GiveawayControllerImpl) : FlowCollector<GiveawayStore.Label.TrackPurchaseStatus> {
    override suspend fun emit(status: GiveawayStore.Label.TrackPurchaseStatus) {
        // Skipped entirely while no giveaway is loaded.
        impl.giveawayStore.state.giveaway?.run {
            // Passes numTickets plus selectedCount, so 3 held and 2 selected give 5.
            impl.trackPurchaseStatus(status.isSuccess, this, numTickets + impl.giveawayStore.state.selectedCount)
        }
    }
}
