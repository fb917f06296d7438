/*
 * Connects the market screen to MarketStore and BalanceStore for the span of a lifecycle.
 * onViewCreated binds flows on the main dispatcher: store state drives viewed-item analytics, both
 * store states feed the view through the transformer, view events become store intents or
 * coordinator navigation, and store labels trigger ad attachment, navigation and view commands.
 * After those bindings it sends ViewCreated to the store once. onCreated may preselect a showcase
 * and reports the very first market open, and onDestroy resets first-render handling, hides
 * bubbles and detaches the rewarded ad.
 */
package mobi.garlavel.wallet.ui.market.controller

import androidx.fragment.app.FragmentActivity
import app.prefs2.PrefsEditor
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import mobi.garlavel.core.auth.AuthManager
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.wallet.analytics.WalletAnalytics
import mobi.garlavel.wallet.di.DailyRewardedQualifier
import mobi.garlavel.wallet.di.WalletOnboardingQualifier
import mobi.garlavel.wallet.domain.store.balance.BalanceStore
import mobi.garlavel.wallet.domain.store.market.MarketStore
import mobi.garlavel.wallet.shared.ad.WalletRewardedAdApi
import mobi.garlavel.wallet.shared.analytics.Placement
import mobi.garlavel.wallet.shared.market.MarketItem
import mobi.garlavel.wallet.shared.market.PremiumType
import mobi.garlavel.wallet.ui.WalletCoordinator
import mobi.garlavel.wallet.ui.market.di.SelectedShowcaseId
import mobi.garlavel.wallet.ui.market.transformers.StateToViewModelTransformer
import mobi.garlavel.wallet.ui.market.view.MarketView
import mobi.garlavel.wallet.utils.WalletDeeplinkParser
import javax.inject.Inject

class MarketControllerImpl @Inject constructor(
    private val coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    private val walletCoordinator: WalletCoordinator,
    private val marketStore: MarketStore,
    private val transformer: StateToViewModelTransformer,
    private val balanceStore: BalanceStore,
    private val walletAnalytics: WalletAnalytics,
    private val prefsEditor: PrefsEditor,
    private val authManager: AuthManager,
    private val placement: Placement?,
    private val activity: FragmentActivity,
    @SelectedShowcaseId private val selectedShowcaseId: String?,
    @WalletOnboardingQualifier private val isWalletOnboardingEnabled: Boolean,
    @DailyRewardedQualifier private val rewardedAdApi: WalletRewardedAdApi
) : MarketController {

    private val deeplinkParser = WalletDeeplinkParser()

    override fun onViewCreated(view: MarketView, lifecycle: Lifecycle) {
        // CREATE_DESTROY starts every binding below on create and cancels it on destroy. The main
        // dispatcher keeps view, coordinator and activity calls on the main thread.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, coroutinesDispatchersProvider.mainDispatcher) {
            // Emissions that SAME_ID_CHECK treats as equal are dropped, so viewed events are not
            // re-sent for an unchanged showcase. Each map entry's item is matched by type to its
            // tracker, and types with no branch are skipped.
            MarketControllerImplOnViewCreated1InvokeInlinedMap8(MarketControllerImplOnViewCreated1InvokeInlinedMap7(marketStore.states).filterNotNull().distinctUntilChanged(ShowcaseSameIdComparator.SAME_ID_CHECK)) bindTo { items ->
                items.forEach { entry ->
                    when (val item = entry.value) {
                        is MarketItem.Task -> walletAnalytics.trackRewardViewed(item)
                        is MarketItem.Rewarded -> walletAnalytics.trackRewardViewed(item)
                        is MarketItem.Premium -> when (item.type) {
                            // Only the giveaway and paywall premium types are tracked; any other
                            // PremiumType falls through to Unit.
                            PremiumType.PREMIUM_GIVEAWAY -> walletAnalytics.trackPremiumGiveawayViewed()
                            PremiumType.PREMIUM_PAYWALL -> walletAnalytics.trackPremiumOfferViewed(
                                item.id,
                                Placement.WALLET_PLACEMENT
                            )
                            else -> Unit
                        }
                        is MarketItem.Giveaway -> walletAnalytics.trackMarketItemGiveawayViewed(item, Placement.WALLET_PLACEMENT)
                        is MarketItem.Banner -> walletAnalytics.trackMarketItemBannerViewed(item, Placement.WALLET_PLACEMENT)
                        else -> Unit
                    }
                }
            }

            // combine emits only after both stores have produced a state, then re-runs the
            // transformer whenever either one changes.
            combine(marketStore.states, balanceStore.states) { market, balance -> transformer(market to balance) } bindTo view
            MarketControllerImplOnViewCreated1InvokeInlinedMap5(view.events.filterIsInstance<MarketView.UiEvent.RefreshPulled>()) bindTo marketStore
            MarketControllerImplOnViewCreated1InvokeInlinedMap4(view.events.filterIsInstance<MarketView.UiEvent.OnShowcaseClicked>().map { it.id }) bindTo marketStore
            // The click goes to the store as an intent rather than straight to navigation; the
            // store answers with the OpenOrdersScreen label handled below.
            OrdersClickedFlow(view.events).map { MarketStore.Intent.OrdersClicked } bindTo marketStore
            GiveawayClickedFlow(view.events) bindTo { event ->
                val giveaway = marketStore.findMarketItem(event.showcaseId, event.shelfId, event.id) as MarketItem.Giveaway
                walletAnalytics.trackMarketItemGiveawayTapped(giveaway, Placement.WALLET_PLACEMENT)
                // Navigation receives the injected, possibly null placement, while the analytics
                // call above always uses WALLET_PLACEMENT.
                walletCoordinator.openGiveawayScreen(event.id, placement)
            }

            // The store decides when an ad is needed and supplies the user id; the ad is attached
            // to this activity and detached in onDestroy.
            marketStore.labels.filterIsInstance<MarketStore.Label.AttachRewardedAd>().map { it.userId } bindTo { userId ->
                rewardedAdApi.attach(activity, userId)
            }

            marketStore.labels.filterIsInstance<MarketStore.Label.OpenOrdersScreen>() bindTo {
                walletAnalytics.trackWalletPurchasesTapped()
                walletCoordinator.openOrders()
            }

            view.events.filterIsInstance<MarketView.UiEvent.BackPressed>() bindTo {
                // A count of 0 means the wallet is the root screen, so back opens the feed. With
                // one or more entries, back exits the wallet instead.
                val isFirstEntryInWallet = activity.supportFragmentManager.backStackEntryCount == 0
                if (isFirstEntryInWallet) walletCoordinator.openFeed() else walletCoordinator.exit()
            }

            marketStore.labels.filterIsInstance<MarketStore.Label.ShowSuccessCollectedCoins>() bindTo {
                view.handleCommand(MarketView.Command.ShowSuccessCollectedCoins)
            }
        }
        // The callback removes itself on its first onCreate, so ViewCreated reaches the store at
        // most once per subscription. It is registered after the binder.
        lifecycle.subscribe(object : Lifecycle.Callbacks {
            override fun onCreate() {
                lifecycle.unsubscribe(this)
                marketStore.accept(MarketStore.Intent.ViewCreated)
            }
        })
    }

    // Looks up an item by showcase, shelf and item id; throws NoSuchElementException if any level is missing
    private fun MarketStore.findMarketItem(showcaseId: CharSequence, shelfId: CharSequence, id: CharSequence): MarketItem =
        state.showcases.values.first { it.id == showcaseId }
            .shelves.values.first { it.id == shelfId }
            .items.values.first { it.id == id }

    override fun onCreated(lifecycle: Lifecycle) {
        // A null id leaves the store's own showcase choice unchanged.
        selectedShowcaseId?.let { marketStore.accept(MarketStore.Intent.SelectShowcase(it)) }

        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, coroutinesDispatchersProvider.mainDispatcher) {
            // The default of true treats a missing key as the first open. The flag is written
            // false before the intent is sent, so on a fresh install MarketShowed is sent once,
            // and later opens read false and send nothing.
            val isFirstOpen = prefsEditor.getBoolean(IS_MARKET_FIST_OPEN, true)
            if (isFirstOpen) {
                prefsEditor.putBoolean(IS_MARKET_FIST_OPEN, false)
                marketStore.accept(MarketStore.Intent.MarketShowed)
            }
        }
    }

    override fun onDestroy(view: MarketView?) {
        // The view is nullable here, so the hide command is skipped when there is no view, but the
        // store intent and ad detach still run.
        marketStore.accept(MarketStore.Intent.DropFirstRenderHandled)
        view?.handleCommand(MarketView.Command.HideAllBubbles)
        rewardedAdApi.detach()
    }

    companion object {
        const val IS_MARKET_FIST_OPEN = "is_market_fist_open"
        const val IS_WALLET_ONBOARDING_END = "is_wallet_onboarding_end"
    }
}
