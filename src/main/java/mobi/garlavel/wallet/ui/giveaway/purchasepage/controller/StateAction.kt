/*
 * Decides what a purchase request does once the store hands over its state: a logged-out user goes
 * to the auth screen, a non-premium user facing a premium giveaway goes to the premium profile,
 * and everyone else starts the purchase. The login path goes on asynchronously: the auth result
 * flow is collected on a new main-dispatcher scope by PremiumCheckCollector, which repeats the
 * premium check against the store's current state before starting the purchase.
 */
package mobi.garlavel.wallet.ui.giveaway.purchasepage.controller

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

import mobi.garlavel.extensions.launchIn
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore
import mobi.garlavel.wallet.shared.domain.Giveaway

class StateAction(
    private val controller: GiveawayPurchaseControllerImpl
) {

    suspend operator fun invoke(state: GiveawayStore.State) {
        // Throws IllegalArgumentException if the state carries no giveaway.
        val giveaway = requireNotNull(state.giveaway)
        if (
            !controller
                .authManager
                .isUserLoggedIn()
        ) {
            // The collector keeps the giveaway captured now, but reads premium status later from
            // the store.
            controller
                .walletCoordinator
                .openAuthScreen("spend_card").launchIn(
                CoroutineScope(
                    controller
                        .coroutinesDispatchersProvider
                        .mainDispatcher
                ),
                PremiumCheckCollector(
                    giveaway,
                    controller
                )
            )
        } else if (
            giveaway.isPremium == true &&
            !state.userStatusPremium
        ) {
            controller
                .giveawayCoordinator
                .openPremiumProfile()
        } else {
            controller.giveawayStore
                .accept(GiveawayStore.Intent.StartPurchase)
        }
    }

    // Resumes the purchase flow once the auth screen reports a successful login.
    class PremiumCheckCollector(
        private val giveaway: Giveaway,
        private val controller: GiveawayPurchaseControllerImpl
    ): FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            handleAuthResult(value)
        }

        suspend fun handleAuthResult(authorized: Boolean) {
            if (authorized) {
                // Comparing isPremium with true treats a null flag as not premium; a false auth
                // result does nothing.
                if (
                    giveaway.isPremium == true &&
                    !controller.giveawayStore
                        .state
                        .userStatusPremium
                ) {
                    controller.giveawayCoordinator
                        .openPremiumProfile()
                } else {
                    controller.giveawayStore.accept(
                        GiveawayStore.Intent.StartPurchase
                    )
                }
            }
        }
    }
}
