/*
 * Turns a store state into the next step after the main giveaway action. That step may close the
 * screen, ask for login, start a purchase, claim a prize or promocode, show a balance error, or
 * open the purchase or premium screen. Most branches first send a click or prize analytics event.
 * Login is handled asynchronously: the auth flow is collected by PremiumAuthCollector, which
 * repeats the premium check once a result arrives.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import java.math.BigDecimal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

import mobi.garlavel.extensions.launchIn
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore
import mobi.garlavel.wallet.shared.domain.Giveaway
import mobi.garlavel.wallet.shared.domain.GiveawayStatus
import mobi.garlavel.wallet.ui.giveaway.mainpage.view.GiveawayView

internal class StoreStateHandler(
    private val controller: GiveawayControllerImpl,
    private val view: GiveawayView
) {

    suspend operator fun invoke(state: GiveawayStore.State) {
        // The state must carry a giveaway; a null one throws IllegalArgumentException before any
        // branch runs.
        val giveaway = requireNotNull(state.giveaway)
        with(controller) {
            // Branches are checked top to bottom and the first match wins. For example, a canceled
            // giveaway closes even for a logged-out user, and a free giveaway starts a purchase
            // before any ended-giveaway branch is tried.
            when {
                giveaway.status == GiveawayStatus.CANCELED -> coordinator.closeGiveaway()
                !authManager.isUserLoggedIn() -> {
                    trackGiveawayClick(giveaway, state.selectedCount)
                    walletCoordinator.openAuthScreen("spend_card")
                        .launchIn(CoroutineScope(coroutinesDispatchersProvider.mainDispatcher), PremiumAuthCollector(giveaway, controller))
                }
                giveaway.isFree -> {
                    trackGiveawayClick(giveaway, state.selectedCount)
                    store.accept(GiveawayStore.Intent.StartPurchase)
                }
                giveaway.status == GiveawayStatus.ENDED && !giveaway.isWinner && giveaway.isActionRequired -> {
                    trackGuaranteedPrizeAction(giveaway, state.selectedCount)
                    store.accept(GiveawayStore.Intent.GetGuaranteedPrize)
                }
                giveaway.status == GiveawayStatus.ENDED && giveaway.isWinner -> {
                    trackGuaranteedPrizeAction(giveaway, state.selectedCount)
                    if (giveaway.promocode.isNullOrEmpty()) {
                        store.accept(GiveawayStore.Intent.GetPromocode)
                    } else {
                        coordinator.openGiveawayPromocodeScreen()
                    }
                }
                // A missing balance counts as zero: a price of 10 with no loaded balance gives 10
                // > 0, so the error dialog is shown and the attempt is tracked with false.
                giveaway.price > (balanceStore.state.balance?.balance ?: BigDecimal.ZERO) -> {
                    trackGiveawayClick(giveaway, state.selectedCount)
                    view.handleCommand(GiveawayView.Command.ShowBalanceErrorDialog)
                    trackPurchaseAttempt(false, giveaway, state.selectedCount.toLong())
                }
                // Reached only when the balance covers the price; users without premium status are
                // sent to the premium profile instead of the purchase screen.
                giveaway.isPremium == true -> {
                    if (state.userStatusPremium) {
                        trackGiveawayClick(giveaway, state.selectedCount)
                        coordinator.openGiveawayPurchaseScreen(placement = placement)
                    } else {
                        trackGiveawayClick(giveaway, state.selectedCount)
                        coordinator.openPremiumProfile()
                    }
                }
                else -> {
                    trackGiveawayClick(giveaway, state.selectedCount)
                    coordinator.openGiveawayPurchaseScreen(placement = placement)
                }
            }
        }
    }

    /**
     * Receives the auth screen's Boolean results. For true, it checks premium status by reading
     * store.state at emission time, not the state passed to invoke. False emissions do nothing.
     */
    internal class PremiumAuthCollector(
        private val giveaway: Giveaway,
        private val controller: GiveawayControllerImpl
    ) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            with(controller) {
                if (value) {
                    if (giveaway.isPremium == true) {
                        if (store.state.userStatusPremium) {
                            store.accept(GiveawayStore.Intent.StartPurchase)
                        } else {
                            coordinator.openPremiumProfile()
                        }
                    } else {
                        store.accept(GiveawayStore.Intent.StartPurchase)
                    }
                }
            }
        }

    }

}
