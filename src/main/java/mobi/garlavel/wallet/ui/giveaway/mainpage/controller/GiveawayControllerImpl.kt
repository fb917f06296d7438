package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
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
import mobi.garlavel.wallet.shared.domain.Giveaway
import mobi.garlavel.wallet.ui.WalletCoordinator
import mobi.garlavel.wallet.ui.giveaway.GiveawayCoordinator
import mobi.garlavel.wallet.ui.giveaway.mainpage.transformers.StateToViewModelTransformer
import mobi.garlavel.wallet.ui.giveaway.mainpage.view.GiveawayView

/**
 * Shared throttle window for every tap-like event below: the first event passes and any repeat
 * within 300 ms is dropped, which absorbs double taps.
 */
private const val MIN_CLICK_INTERVAL_MILLIS = 300L

class GiveawayControllerImpl @Inject constructor(
    private val coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    private val stateToViewModelTransformer: StateToViewModelTransformer,
    internal val giveawayStore: GiveawayStore,
    private val walletAnalytics: WalletAnalytics,
    private val balanceStore: BalanceStore,
    private val giveawayCoordinator: GiveawayCoordinator,
    private val marketStore: MarketStore,
    private val walletCoordinator: WalletCoordinator,
    private val authManager: AuthManager,
    private val placement: Placement
) : GiveawayController {

    override fun onViewCreated(view: GiveawayView, lifecycle: Lifecycle) {
        // Bindings start when the lifecycle is created and stop when it is destroyed; the bound
        // callbacks run on the main dispatcher.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, coroutinesDispatchersProvider.mainDispatcher) {
            bindStateToViewModel(view)

            // Deduplicating on the id records a view once per change of the purchase giveaway, not
            // on every state emission. Going A to B and back to A records A again.
            giveawayStore.states
                .mapNotNull { it.purchase?.giveawayId }
                .distinctUntilChanged { old, new -> old == new }
                .bindTo { giveawayId ->
                    giveawayStore.accept(GiveawayStore.Intent.TrackGiveawayViewed(giveawayId))
                }

            view.events
                .filterIsInstance<GiveawayView.UiEvent.BackAction>()
                .throttleFirst(MIN_CLICK_INTERVAL_MILLIS)
                .bindTo { giveawayCoordinator.back() }

            // Throttling runs before the auth check, so a tap by a signed-out user still opens the
            // 300 ms window. That tap is then dropped with no feedback.
            view.events
                .filterIsInstance<GiveawayView.UiEvent.BuyClicked>()
                .throttleFirst(MIN_CLICK_INTERVAL_MILLIS)
                .filter { authManager.isAuthorized() }
                .mapNotNull { event -> giveawayStore.state.giveaways.find { it.id == event.giveawayId } }
                .bindTo { giveaway ->
                    trackBuyButtonTapped(giveaway, giveawayStore.state.tickets)
                    view.showPurchaseConfirmation(giveaway)
                }

            view.events
                .filterIsInstance<GiveawayView.UiEvent.UserClicked>()
                .throttleFirst(MIN_CLICK_INTERVAL_MILLIS)
                .bindTo { walletCoordinator.openProfile(it.userId) }

            // Several timers ending within 300 ms of each other trigger a single refresh.
            view.events
                .filterIsInstance<GiveawayView.UiEvent.TimerFinished>()
                .throttleFirst(MIN_CLICK_INTERVAL_MILLIS)
                .bindTo { giveawayStore.accept(GiveawayStore.Intent.Refresh) }

            view.events
                .filterIsInstance<GiveawayView.UiEvent.LeaderboardClicked>()
                .throttleFirst(MIN_CLICK_INTERVAL_MILLIS)
                .bindTo { event ->
                    if (giveawayStore.state.selectedLeaderboardType != event.type) {
                        walletAnalytics.trackLeaderboardViewed(event.type, placement)
                    }

                    giveawayStore.accept(GiveawayStore.Intent.ChangeSelectedLeaderboard(event.type))
                }

            giveawayStore.labels
                .filterIsInstance<GiveawayStore.Label.ShowPurchaseErrorDialog>()
                .bindTo { view.showPurchaseErrorDialog() }

            giveawayStore.labels
                .filterIsInstance<GiveawayStore.Label.ShowBalanceErrorDialog>()
                .bindTo { view.showBalanceErrorDialog() }

            giveawayStore.labels
                .filterIsInstance<GiveawayStore.Label.ShowAskPushPermissionSheet>()
                .bindTo { giveawayCoordinator.openAskPushPermissionSheet() }

            giveawayStore.labels
                .filterIsInstance<GiveawayStore.Label.ShowGuaranteedPrizeCollected>()
                .bindTo { view.showGuaranteedPrizeCollected() }

            giveawayStore.labels
                .filterIsInstance<GiveawayStore.Label.ShowPurchaseSuccessful>()
                .bindTo { giveawayCoordinator.openPurchaseSuccessful(it.giveaway) }

            giveawayStore.labels
                .filterIsInstance<GiveawayStore.Label.TrackPurchaseResult>()
                .bindTo { trackPurchase(it.isSuccess, it.giveaway, it.tickets) }

            giveawayStore.labels
                .filterIsInstance<GiveawayStore.Label.OpenPromocodeScreen>()
                .bindTo { giveawayCoordinator.openPromocodeScreen() }

            giveawayStore.labels
                .filterIsInstance<GiveawayStore.Label.Close>()
                .bindTo { giveawayCoordinator.close() }

            // Every balance emission is forwarded, including repeats of the same value.
            balanceStore.states
                .map { it.balance }
                .bindTo { giveawayStore.accept(GiveawayStore.Intent.UpdateBalance(it)) }

            view.events
                .filterIsInstance<GiveawayView.UiEvent.GiveawayClicked>()
                .throttleFirst(MIN_CLICK_INTERVAL_MILLIS)
                .bindTo { event ->
                    trackGetPrizeButtonTapped(event.giveaway, event.tickets)
                    giveawayCoordinator.openGiveaway(event.giveaway)
                }

            view.events
                .filterIsInstance<GiveawayView.UiEvent.InputPromocodeClick>()
                .throttleFirst(MIN_CLICK_INTERVAL_MILLIS)
                .bindTo { giveawayStore.accept(GiveawayStore.Intent.OpenPromocode) }

            view.events
                .filterIsInstance<GiveawayView.UiEvent.InviteFriendsClick>()
                .throttleFirst(MIN_CLICK_INTERVAL_MILLIS)
                .bindTo { walletCoordinator.openInviteFriends() }
        }
    }

    /**
     * combine emits only after both stores have produced a state. After that, a change in either
     * store re-runs the transformer.
     */
    private fun BindingsBuilder.bindStateToViewModel(view: GiveawayView) {
        // The transformer runs on the IO dispatcher through flowOn, while the view is still
        // updated on the binder's main dispatcher.
        combine(giveawayStore.states, marketStore.states, ::Pair)
            .map { stateToViewModelTransformer(it) }
            .flowOn(coroutinesDispatchersProvider.ioDispatcher)
            .bindTo(view)
    }

    /**
     * The ticket count is already a Long here and is passed through as is, including null.
     */
    private fun trackPurchase(isSuccess: Boolean, giveaway: Giveaway, giveawayTickets: Long?) {
        if (isSuccess) {
            walletAnalytics.trackSpendCardPurchaseSuccess(
                SpendType.of(giveaway),
                giveaway.id,
                giveaway.title,
                Status.of(giveaway),
                giveawayTickets,
                giveaway.price.toString(),
                placement
            )
        } else {
            walletAnalytics.trackSpendCardPurchaseFailed(
                SpendType.of(giveaway),
                giveaway.id,
                giveaway.title,
                Status.of(giveaway),
                giveawayTickets,
                giveaway.price.toString(),
                placement
            )
        }
    }

    /**
     * The Int ticket count is widened to Long to match the analytics signature, and null stays
     * null. The price is sent as text.
     */
    private fun trackBuyButtonTapped(giveaway: Giveaway, giveawayTickets: Int?) {
        walletAnalytics.trackSpendCardBuyButtonTapped(
            SpendType.of(giveaway),
            giveaway.id,
            giveaway.title,
            Status.of(giveaway),
            giveawayTickets?.toLong(),
            giveaway.price.toString(),
            placement
        )
    }

    private fun trackGetPrizeButtonTapped(giveaway: Giveaway, giveawayTickets: Int?) {
        walletAnalytics.trackSpendCardGetPrizeButtonTapped(
            SpendType.of(giveaway),
            giveaway.id,
            giveaway.title,
            Status.of(giveaway),
            giveawayTickets?.toLong(),
            giveaway.price.toString(),
            placement
        )
    }
}
