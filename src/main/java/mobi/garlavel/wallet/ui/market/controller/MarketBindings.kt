/*
 * Wires the market screen's MVIKotlin bindings. The main store and balance store states are
 * combined into the view model that the view renders. View events are filtered, mostly throttled,
 * and sent either to handler objects that act on the controller or the view, or to the store as
 * intents. Store labels are routed to handlers for popups, auth, rewarded ads, orders and coin
 * results. All bindings are declared in one builder block, so they share the lifecycle the
 * BindingsBuilder gives them. The controller supplies the stores, dispatchers, state transformer
 * and ad API that the bindings read from.
 */
package mobi.garlavel.wallet.ui.market.controller

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import mobi.garlavel.extensions.throttleFirst
import mobi.garlavel.wallet.ui.market.view.MarketView
import kotlin.time.Duration.Companion.seconds

/**
 * Implements the BindingsBuilder receiver function type, so an instance can be passed wherever a
 * bindings lambda is expected; invoke simply runs bindAll on the given builder.
 */
internal class MarketBindings(
    private val controller: MarketControllerImpl,
    private val view: MarketView
) : BindingsBuilder.() -> Unit {
    override fun invoke(builder: BindingsBuilder) {
        builder.bindAll()
    }

    @OptIn(FlowPreview::class)
    @Suppress("LongMethod")
    private fun BindingsBuilder.bindAll() {
        // combine emits only after both stores have produced a state, then again whenever either
        // one changes. flowOn moves the view model transformation upstream of it onto the IO
        // dispatcher, while the view still collects downstream.
        combine(
            controller.store.states,
            controller.balanceStore.states,
            ::Pair
        ).mapViewModel(controller.stateTransformer)
            .flowOn(controller.dispatchers.ioDispatcher)
            .bindTo(view)
        // The handler gets nothing until the balance maps to a non-null value. In-progress states
        // are deduplicated by showcase count, so a new state passes only when the number of
        // showcases changes. The one-second debounce means only the last pair of a burst reaches
        // the handler.
        controller.balanceStore.states.mapBalanceState()
            .filterNotNull()
            .combine(
                controller.store.states.filterInProgress()
                    .distinctUntilChanged { old, new ->
                        old.showcases.size == new.showcases.size
                    },
                ::Pair
            ).debounce(1.seconds)
            .bindTo(WalletScreenViewedHandler(controller))
        // The rewarded ad is attached again only when the mapped non-null value differs from the
        // previous one.
        controller.store.states
            .mapStoreNotNull()
            .distinctUntilChanged()
            .bindTo(AttachRewardedAd(controller))
        // Each click stream below goes through throttleFirst(300L) before reaching its handler, so
        // rapid repeated events are cut down to their first.
        view.events.filterBackPressed().throttleFirst(300L).bindTo(BackPressedHandler(controller))
        view.events.filterPopupOrdersClicked().throttleFirst(300L)
            .bindTo(PopupOrdersClickedHandler(controller))
        view.events.filterPopupPromocodesClicked().throttleFirst(300L)
            .bindTo(PopupPromocodesClickedHandler(controller))
        view.events.filterPopupDismissed().throttleFirst(300L)
            .bindTo(PopupDismissedHandler(controller))
        view.events.filterOrdersClicked().throttleFirst(300L)
            .bindTo(OrdersClickedHandler(controller))

        // Showcase selections are not throttled, unlike market intents below, so every selected id
        // becomes a store intent.
        ShowcaseIntentFlow(view.events.filterShowcaseId().mapShowcaseId())
            .bindTo(controller.store)

        MarketIntentFlow(view.events.filterMarketIntent().throttleFirst(300L))
            .bindTo(controller.store)
        view.events.filterBannerClicked().throttleFirst(300L)
            .bindTo(BannerClickedHandler(controller))
        view.events.filterGiveawayClicked().throttleFirst(300L)
            .bindTo(GiveawayClickedHandler(controller))
        view.events.filterPromocodeClicked().throttleFirst(300L)
            .bindTo(PromocodeClickedHandler(controller))
        view.events.filterDetailedBalanceClicked().throttleFirst(300L)
            .bindTo(DetailedBalanceClickedHandler(controller))
        view.events.filterPremiumOfferClicked().throttleFirst(300L)
            .bindTo(PremiumOfferClickedHandler(controller))
        view.events.filterPremiumGiveawayClicked().throttleFirst(300L)
            .bindTo(PremiumGiveawayClickedHandler(controller, view))
        view.events.filterRewardedClicked().throttleFirst(300L)
            .bindTo(RewardedClickedHandler(controller))
        view.events.filterPremiumBalanceClicked().throttleFirst(300L)
            .bindTo(PremiumBalanceClickedHandler(controller))
        view.events.filterOnboardingFirstBubbleClicked().throttleFirst(300L)
            .bindTo(OnboardingFirstBubbleHandler(view))
        view.events.filterOnboardingSecondBubbleClicked().throttleFirst(300L)
            .bindTo(OnboardingSecondBubbleHandler(view))
        view.events.filterHowToGetCoinsClicked().throttleFirst(300L)
            .bindTo(HowToGetCoinsHandler(controller))
        view.events.filterOnboardingCompletionClicked().throttleFirst(300L)
            .bindTo(OnboardingCompletionHandler(controller))

        // BeforeFirstRenderHandler runs as a side effect on each value that passes the onboarding
        // filter, just before FirstRenderHandler receives that same value.
        combine(
            controller.store.states,
            controller.balanceStore.states,
            ::Pair
        ).mapMarketBalance()
            .filterShowOnboarding(controller::getIsShownOnboarding)
            .onEach(BeforeFirstRenderHandler())
            .bindTo(FirstRenderHandler(controller, view))

        controller.store.labels.filterShowPopup().bindTo(ShowPopupHandler(controller, view))
        controller.store.labels.filterStartAuth().bindTo(StartAuthHandler(controller, view))
        // The rewarded label has no handler class; it calls the ad API directly.
        controller.store.labels.filterShowRewarded().bindTo {
            controller.rewardedAdApi.showRewardedAd()
        }
        controller.store.labels.filterOpenOrders().bindTo(OpenOrdersHandler(controller))
        controller.store.labels.filterCollectedCoins().bindTo(CollectedCoinsHandler(view))
        controller.store.labels.filterShowFailedCollectedCoins()
            .bindTo(ShowFailedCollectedCoinsHandler(view))

        // Item tracking fires only when the showcase id differs under SAME_ID_CHECK. The showcase
        // mapping then runs on the IO dispatcher before TrackItemsViewed receives the result.
        controller.store.states
            .mapShowcaseId()
            .filterNotNull()
            .distinctUntilChanged(ShowcaseSameIdComparator.SAME_ID_CHECK)
            .mapShowcase()
            .flowOn(controller.dispatchers.ioDispatcher)
            .bindTo(TrackItemsViewed(controller))
    }
}
