/*
 * Connects a giveaway page view to the giveaway, market and balance stores for as long as the
 * view's lifecycle lasts. When onViewCreated runs, one binder is set up for CREATE_DESTROY. Inside
 * it, the combined store state is turned into view models for the view, and user events are
 * filtered, throttled and handed to handler objects. Store labels go to collectors that show
 * dialogs, navigate or record analytics. Most of these helpers receive the controller itself, so
 * the internal fields and tracking methods act as their shared access point.
 */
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
 * Window passed to every throttleFirst call below; the store-label and balance flows are not
 * throttled.
 */
private const val MIN_CLICK_INTERVAL_MILLIS = 300L

class GiveawayControllerImpl @Inject constructor(
    internal val coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    private val stateToViewModelTransformer: StateToViewModelTransformer,
    internal val store: GiveawayStore,
    internal val walletAnalytics: WalletAnalytics,
    internal val balanceStore: BalanceStore,
    internal val coordinator: GiveawayCoordinator,
    private val marketStore: MarketStore,
    internal val walletCoordinator: WalletCoordinator,
    internal val authManager: AuthManager,
    internal val placement: Placement
) : GiveawayController {

    /**
     * Returns the same instance as store, under a second name for helpers that read it.
     */
    internal val giveawayStore: GiveawayStore get() = store

    override fun onViewCreated(view: GiveawayView, lifecycle: Lifecycle) {
        // Bindings start when the lifecycle is created and stop when it is destroyed. They collect
        // on the main dispatcher, so the view and stores are touched from that thread.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, coroutinesDispatchersProvider.mainDispatcher) {
            bindStateToViewModel(view)

            // A view is recorded once per change of the shown giveaway, not on every state emission.
            val viewTracker = GiveawayViewTracker(this@GiveawayControllerImpl)
            GiveawayMapFlow(store.states)
                .distinctUntilChanged { old, new -> GiveawayIdComparator(old, new) }
                .bindTo { viewTracker(it) }

            // Each handler is created once per binding and reused for every event it receives.
            val backClickedHandler = BackClickedHandler(this@GiveawayControllerImpl)
            BackClickedFilterFlow(view.events)
                .throttleFirst(MIN_CLICK_INTERVAL_MILLIS)
                .bindTo { backClickedHandler(it) }

            val storeStateHandler = StoreStateHandler(this@GiveawayControllerImpl, view)
            // Throttling is applied to the raw buy clicks before BuyClickedFlow wraps them, so the
            // outer flow only sees clicks that passed the window. Its output goes to a handler
            // that also holds the view.
            BuyClickedFlow(
                BuyClickedFilterFlow(view.events.filterIsInstance<GiveawayView.UiEvent.BuyClicked>(), this@GiveawayControllerImpl)
                    .throttleFirst(MIN_CLICK_INTERVAL_MILLIS),
                this@GiveawayControllerImpl
            ).bindTo { storeStateHandler(it) }

            val premiumClickedHandler = PremiumClickedHandler(this@GiveawayControllerImpl)
            PremiumClickedFilterFlow(view.events)
                .throttleFirst(MIN_CLICK_INTERVAL_MILLIS)
                .bindTo { premiumClickedHandler(it) }

            val userClickedHandler = UserClickedHandler(this@GiveawayControllerImpl)
            UserClickedFilterFlow(view.events)
                .throttleFirst(MIN_CLICK_INTERVAL_MILLIS)
                .bindTo { userClickedHandler(it) }

            val promocodeClickedHandler = PromocodeClickedHandler(this@GiveawayControllerImpl)
            PromocodeClickedFilterFlow(view.events)
                .throttleFirst(MIN_CLICK_INTERVAL_MILLIS)
                .bindTo { promocodeClickedHandler(it) }

            val giveawayClickedCollector = GiveawayClickedCollector(this@GiveawayControllerImpl)
            GiveawayClickedFilterFlow(view.events)
                .throttleFirst(MIN_CLICK_INTERVAL_MILLIS)
                .bindTo { giveawayClickedCollector(it) }

            // Several timers ending within 300 ms of each other trigger a single store intent.
            val timerFinishedHandler = TimerFinishedHandler(this@GiveawayControllerImpl)
            // The cast below holds only while TimerFinishedFlow yields TimerFinished events alone.
            TimerFinishedFlow(view.events)
                .throttleFirst(MIN_CLICK_INTERVAL_MILLIS)
                .bindTo { timerFinishedHandler(it as GiveawayView.UiEvent.TimerFinished) }

            LeaderboardClickedFlow(view.events)
                .throttleFirst(MIN_CLICK_INTERVAL_MILLIS)
                .bindTo {
                    // Handled inline rather than by a handler object.
                    val event = it as GiveawayView.UiEvent.LeaderboardClicked
                    // The current selection is read before the intent is sent, so a tap on the
                    // already-selected tab is not tracked. The intent is still sent: tapping the
                    // tab that is already shown produces no analytics event but one
                    // ChangeSelectedLeaderboard intent.
                    if (store.state.selectedLeaderboardType != event.type) {
                        walletAnalytics.trackLeaderboardViewed(event.type, placement)
                    }
                    store.accept(GiveawayStore.Intent.ChangeSelectedLeaderboard(event.type))
                }

            val purchaseErrorDialogCollector = PurchaseErrorDialogCollector(view)
            // Label flows are not throttled, so each matching label reaches its collector. The
            // casts rely on each filter flow passing only its own label type.
            PurchaseErrorFlow(store.labels)
                .bindTo { purchaseErrorDialogCollector.emit(it as GiveawayStore.Label.PurchaseError) }

            val purchaseBalanceErrorDialogCollector = PurchaseBalanceErrorDialogCollector(view)
            PurchaseBalanceErrorFlow(store.labels)
                .bindTo { purchaseBalanceErrorDialogCollector.emit(it as GiveawayStore.Label.PurchaseBalanceError) }

            val askPushSheetCollector = AskPushSheetCollector(this@GiveawayControllerImpl)
            ShowAskPushBottomSheetFlow(store.labels)
                .bindTo { askPushSheetCollector.emit(it as GiveawayStore.Label.ShowAskPushBottomSheet) }

            val guaranteedPrizeCollectedCollector = GuaranteedPrizeCollectedCollector(view)
            ShowGuaranteedPrizeCollectedFlow(store.labels)
                .bindTo { guaranteedPrizeCollectedCollector.emit(it) }

            val purchaseSuccessCollector = PurchaseSuccessCollector(this@GiveawayControllerImpl)
            PurchaseSuccessFilterFlow(store.labels)
                .bindTo { purchaseSuccessCollector.emit(it) }

            val purchaseStatusTrackingCollector = PurchaseStatusTrackingCollector(this@GiveawayControllerImpl)
            TrackPurchaseStatusFilterFlow(store.labels)
                .bindTo { purchaseStatusTrackingCollector.emit(it) }

            val promocodeScreenCollector = PromocodeScreenCollector(this@GiveawayControllerImpl)
            OpenPromocodeScreenFilterFlow(store.labels)
                .bindTo { promocodeScreenCollector.emit(it) }

            val closeCollector = CloseCollector(this@GiveawayControllerImpl)
            CloseFilterFlow(store.labels)
                .bindTo { closeCollector.emit(it) }

            // Here a collector object is bound directly instead of a lambda.
            BalanceMapFlow(balanceStore.states)
                .bindTo(BalanceChangeCollector(this@GiveawayControllerImpl))
        }
    }

    /**
     * combine emits only after both stores have emitted at least once, then on every change of
     * either. flowOn moves combine and the transformation to the IO dispatcher, while the view
     * itself is still updated on the binder's main dispatcher.
     */
    private fun BindingsBuilder.bindStateToViewModel(view: GiveawayView) {
        combine(store.states, marketStore.states, ::Pair)
            .map { stateToViewModelTransformer(it) }
            .flowOn(coroutinesDispatchersProvider.ioDispatcher)
            .bindTo(view)
    }

    /**
     * Picks the success or failure analytics event. Both receive the same arguments: spend type
     * and status are derived from the giveaway, the price is sent as its string form, and a null
     * ticket count is passed through unchanged.
     */
    internal fun trackPurchaseStatus(isSuccess: Boolean, giveaway: Giveaway, giveawayTickets: Long?) {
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
     * Ticket counts arrive as Int here and are widened to Long for analytics, with null kept as
     * null.
     */
    internal fun trackGiveawayClick(giveaway: Giveaway, giveawayTickets: Int?) {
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

    /**
     * Builds the same argument set as trackGiveawayClick but sends the get-prize event.
     */
    internal fun trackGuaranteedPrizeAction(giveaway: Giveaway, giveawayTickets: Int?) {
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

    /**
     * Delegates unchanged, so it records exactly the same success or failure event as
     * trackPurchaseStatus.
     */
    internal fun trackPurchaseAttempt(isSuccess: Boolean, giveaway: Giveaway, giveawayTickets: Long?) =
        trackPurchaseStatus(isSuccess, giveaway, giveawayTickets)
}
