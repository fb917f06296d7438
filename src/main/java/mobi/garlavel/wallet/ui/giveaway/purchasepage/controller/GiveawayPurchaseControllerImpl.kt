package mobi.garlavel.wallet.ui.giveaway.purchasepage.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import mobi.garlavel.core.auth.AuthManager
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.extensions.throttleFirst
import mobi.garlavel.wallet.analytics.WalletAnalytics
import mobi.garlavel.wallet.domain.store.balance.BalanceStore
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore
import mobi.garlavel.wallet.domain.store.market.MarketStore
import mobi.garlavel.wallet.shared.analytics.Placement
import mobi.garlavel.wallet.shared.analytics.SpendType
import mobi.garlavel.wallet.shared.analytics.Status
import mobi.garlavel.wallet.ui.WalletCoordinator
import mobi.garlavel.wallet.ui.giveaway.GiveawayCoordinator
import mobi.garlavel.wallet.ui.giveaway.purchasepage.platform.GiveawayPurchaseFragment
import mobi.garlavel.wallet.ui.giveaway.purchasepage.transformers.StateToViewModelTransformer
import mobi.garlavel.wallet.ui.giveaway.purchasepage.view.GiveawayPurchaseView
import javax.inject.Inject

class GiveawayPurchaseControllerImpl @Inject constructor(
    private val coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    private val stateToViewModelTransformer: StateToViewModelTransformer,
    private val giveawayStore: GiveawayStore,
    private val giveawayCoordinator: GiveawayCoordinator,
    private val walletAnalytics: WalletAnalytics,
    private val balanceStore: BalanceStore,
    private val marketStore: MarketStore,
    private val fragment: GiveawayPurchaseFragment,
    private val walletCoordinator: WalletCoordinator,
    private val authManager: AuthManager,
    private val placement: Placement
) : GiveawayPurchaseController {

    override fun onViewCreated(view: GiveawayPurchaseView, lifecycle: Lifecycle) {
        // Bindings run from create to destroy and deliver to the view on the main dispatcher.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, coroutinesDispatchersProvider.mainDispatcher) {
            bindStateToViewModel(view)
            // Navigation and buy taps go through throttleFirst(300) so a quick double tap does not
            // fire the action twice.
            view.events.filterIsInstance<GiveawayPurchaseView.Event.BackClicked>().throttleFirst(300) bindTo BackClickedAction(this@GiveawayPurchaseControllerImpl)
            view.events.filterIsInstance<GiveawayPurchaseView.Event.BuyClicked>().throttleFirst(300).filterEvents(this@GiveawayPurchaseControllerImpl).mapNotNullEvents(this@GiveawayPurchaseControllerImpl) bindTo StateAction(this@GiveawayPurchaseControllerImpl)
            view.events.filterIsInstance<GiveawayPurchaseView.Event.PremiumClicked>().throttleFirst(300) bindTo PremiumClickedAction(this@GiveawayPurchaseControllerImpl)
            // Count changes from minus, plus and slide are not throttled, so each rapid tap
            // applies.
            view.events.filterIsInstance<GiveawayPurchaseView.Event.MinusClicked>() bindTo MinusClickedHandler(this@GiveawayPurchaseControllerImpl)
            view.events.filterIsInstance<GiveawayPurchaseView.Event.PlusClicked>() bindTo PlusClickedHandler(this@GiveawayPurchaseControllerImpl)
            view.events.filterIsInstance<GiveawayPurchaseView.Event.Slided>() bindTo SlidedHandler(this@GiveawayPurchaseControllerImpl)
            giveawayStore.labels.filterIsInstance<GiveawayStore.Label.PurchaseError>() bindTo PurchaseErrorHandler(this@GiveawayPurchaseControllerImpl, view)
            giveawayStore.labels.filterIsInstance<GiveawayStore.Label.PurchaseSuccess>() bindTo {
                // State is read when the label arrives, so the tracked count is the selected count
                // plus tickets already held, e.g. 3 + 2 = 5.
                val spentState = giveawayStore.state
                // With no giveaway in state, analytics and the ticket-count update are skipped,
                // but the balance refresh and success screen still run.
                spentState.giveaway?.let { giveaway ->
                    walletAnalytics.trackSpendCardPurchaseSuccess(
                        SpendType.of(giveaway),
                        giveaway.id,
                        giveaway.title,
                        Status.of(giveaway),
                        giveawayStore.state.selectedCount + giveaway.numTickets,
                        giveaway.price.toString(),
                        placement
                    )
                    // Holding no tickets and buying exactly one reopens the purchase screen with
                    // true instead of showing success; the early return also skips the balance
                    // refresh and the success screen.
                    if (giveaway.numTickets == 0L && it.ticketsCount == 1) {
                        giveawayCoordinator.openGiveawayPurchaseScreen(true, placement)
                        return@bindTo
                    } else {
                        marketStore.accept(MarketStore.Intent.UpdateGiveawayTicketsCount(giveaway.id, it.ticketsCount))
                    }
                }
                // Forces a balance reload so the spent currency shows at once.
                balanceStore.accept(BalanceStore.Intent.ForceUpdateBalance)
                giveawayCoordinator.openGiveawaySuccessScreen(placement)
            }
            giveawayStore.labels.filterIsInstance<GiveawayStore.Label.CloseGiveaway>() bindTo CloseGiveawayAction(this@GiveawayPurchaseControllerImpl)
            balanceStore.states.mappedStates() bindTo BalanceChangedAction(this@GiveawayPurchaseControllerImpl)
            view.events.filterIsInstance<GiveawayPurchaseView.Event.TimerFinished>().throttleFirst(300) bindTo TimerFinishedAction(this@GiveawayPurchaseControllerImpl)
            view.events.filterIsInstance<GiveawayPurchaseView.Event.BannerClicked>().throttleFirst(300) bindTo BannerClickedAction(this@GiveawayPurchaseControllerImpl)
            view.events.filterIsInstance<GiveawayPurchaseView.Event.GiveawayClicked>().throttleFirst(300) bindTo GiveawayClickedAction(this@GiveawayPurchaseControllerImpl)
        }
    }

    private fun BindingsBuilder.bindStateToViewModel(
        view: GiveawayPurchaseView
    ) {
        // combine emits only once both stores have emitted, then again on any change from either.
        val storeStates = combine(
            giveawayStore.states,
            marketStore.states
        ) { giveawayState, marketState -> giveawayState to marketState }

        // flowOn moves only the transformation onto the IO dispatcher; the view still receives on
        // main.
        val viewModelStates = storeStates
            .map(stateToViewModelTransformer::invoke)
            .flowOn(coroutinesDispatchersProvider.ioDispatcher)

        viewModelStates.bindTo(view)
    }
}
