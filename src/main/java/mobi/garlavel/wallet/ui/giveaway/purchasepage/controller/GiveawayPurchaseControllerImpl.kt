/*
 * Wires the giveaway purchase screen's view events and store output together for the lifetime of
 * the view. On view creation, state from the giveaway and market stores is combined and turned
 * into a view model that the view renders. UI events are routed by type to action and handler
 * objects, each built with this controller. Giveaway store labels drive purchase success, error
 * and close handling. Balance store states are forwarded too. All bindings share one lifecycle and
 * run on the main dispatcher.
 */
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
import kotlinx.coroutines.flow.filterNotNull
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

/**
 * Dependencies marked internal can be reached by the helper objects in this module that take this
 * controller, while the private stores and transformer are used only here.
 */
class GiveawayPurchaseControllerImpl @Inject constructor(
    internal val coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    private val stateToViewModelTransformer: StateToViewModelTransformer,
    internal val giveawayStore: GiveawayStore,
    internal val giveawayCoordinator: GiveawayCoordinator,
    internal val walletAnalytics: WalletAnalytics,
    private val balanceStore: BalanceStore,
    private val marketStore: MarketStore,
    internal val fragment: GiveawayPurchaseFragment,
    internal val walletCoordinator: WalletCoordinator,
    internal val authManager: AuthManager,
    internal val placement: Placement
) : GiveawayPurchaseController {

    override fun onViewCreated(view: GiveawayPurchaseView, lifecycle: Lifecycle) {
        // With CREATE_DESTROY, the bindings start when the lifecycle is created and stop when it
        // is destroyed, so one bind call covers every subscription below.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, coroutinesDispatchersProvider.mainDispatcher) {
            bindStateToViewModel(view)
            val backClickedAction = BackClickedAction(this@GiveawayPurchaseControllerImpl)
            // Back, buy, premium, timer, banner and giveaway events go through throttleFirst(300),
            // while minus, plus and slide events below reach their handlers without it.
            view.events.filterIsInstance<GiveawayPurchaseView.UiEvent.BackClicked>().throttleFirst(300) bindTo { backClickedAction(it) }
            val stateAction = StateAction(this@GiveawayPurchaseControllerImpl)
            // Buy clicks are filtered by BuyClickedFilterFlow, nulls are dropped, and
            // BuyClickedMapNotNullFlow maps the rest before StateAction receives them.
            BuyClickedMapNotNullFlow(
                BuyClickedFilterFlow(view.events.filterIsInstance<GiveawayPurchaseView.UiEvent.BuyClicked>().throttleFirst(300), this@GiveawayPurchaseControllerImpl).filterNotNull(),
                this@GiveawayPurchaseControllerImpl
            ) bindTo { stateAction(it) }
            val premiumClickedAction = PremiumClickedAction(this@GiveawayPurchaseControllerImpl)
            view.events.filterIsInstance<GiveawayPurchaseView.UiEvent.PremiumClicked>().throttleFirst(300) bindTo { premiumClickedAction(it) }
            val minusClickedHandler = MinusClickedHandler(this@GiveawayPurchaseControllerImpl)
            view.events.filterIsInstance<GiveawayPurchaseView.UiEvent.MinusClicked>() bindTo { minusClickedHandler(it) }
            val plusClickedHandler = PlusClickedHandler(this@GiveawayPurchaseControllerImpl)
            view.events.filterIsInstance<GiveawayPurchaseView.UiEvent.PlusClicked>() bindTo { plusClickedHandler(it) }
            val slidedHandler = SlidedHandler(this@GiveawayPurchaseControllerImpl)
            view.events.filterIsInstance<GiveawayPurchaseView.UiEvent.Slided>() bindTo { slidedHandler(it) }
            // This handler alone also gets the view, besides the controller.
            val purchaseErrorHandler = PurchaseErrorHandler(this@GiveawayPurchaseControllerImpl, view)
            giveawayStore.labels.filterIsInstance<GiveawayStore.Label.PurchaseError>() bindTo { purchaseErrorHandler(it) }
            giveawayStore.labels.filterIsInstance<GiveawayStore.Label.PurchaseSuccess>() bindTo {
                // Store state is read when the success label arrives, not captured earlier.
                val spentState = giveawayStore.state
                // With no giveaway in state, analytics and the ticket-count branch are skipped,
                // but the balance refresh and success screen below still run.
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
                    // A first ticket on a giveaway with none held reopens the purchase screen and
                    // returns early, skipping the balance refresh and success screen. For example,
                    // numTickets 0 and count 1 reopens it, while numTickets 2 and count 1 sends 1
                    // to the market store.
                    if (giveaway.numTickets == 0L && it.count == 1) {
                        giveawayCoordinator.openGiveawayPurchaseScreen(true, placement)
                        return@bindTo
                    } else {
                        marketStore.accept(MarketStore.Intent.UpdateGiveawayTicketsCount(giveaway.id, it.count.toLong()))
                    }
                }
                // The balance refresh is requested before the success screen opens, on every path
                // that does not return early.
                balanceStore.accept(BalanceStore.Intent.ForceUpdateBalance)
                giveawayCoordinator.openGiveawaySuccessScreen(placement)
            }
            val closeGiveawayAction = CloseGiveawayAction(this@GiveawayPurchaseControllerImpl)
            giveawayStore.labels.filterIsInstance<GiveawayStore.Label.Close>() bindTo { closeGiveawayAction(it) }
            val balanceChangedAction = BalanceChangedAction(this@GiveawayPurchaseControllerImpl)
            // Each balance state is mapped by BalanceMapFlow and then passed to emitBalance,
            // rather than invoking the action directly.
            BalanceMapFlow(balanceStore.states) bindTo { balanceChangedAction.emitBalance(it) }
            val timerFinishedAction = TimerFinishedAction(this@GiveawayPurchaseControllerImpl)
            view.events.filterIsInstance<GiveawayPurchaseView.UiEvent.TimerFinished>().throttleFirst(300) bindTo { timerFinishedAction(it) }
            val bannerClickedAction = BannerClickedAction(this@GiveawayPurchaseControllerImpl)
            view.events.filterIsInstance<GiveawayPurchaseView.UiEvent.BannerClicked>().throttleFirst(300) bindTo { bannerClickedAction(it) }
            val giveawayClickedAction = GiveawayClickedAction(this@GiveawayPurchaseControllerImpl)
            view.events.filterIsInstance<GiveawayPurchaseView.UiEvent.GiveawayClicked>().throttleFirst(300) bindTo { giveawayClickedAction(it) }
        }
    }

    private fun BindingsBuilder.bindStateToViewModel(
        view: GiveawayPurchaseView
    ) {
        // combine emits nothing until both stores have emitted once, then re-emits the latest pair
        // whenever either store changes.
        val storeStates = combine(
            giveawayStore.states,
            marketStore.states
        ) { giveawayState, marketState -> giveawayState to marketState }

        // flowOn moves only the transformation upstream onto the IO dispatcher, while collection
        // into the view stays on the main dispatcher given to bind.
        val viewModelStates = storeStates
            .map(stateToViewModelTransformer::invoke)
            .flowOn(coroutinesDispatchersProvider.ioDispatcher)

        // Each view model replaces the last one on the view for as long as the bindings are
        // active.
        viewModelStates.bindTo(view)
    }
}
