/*
 * Connects the giveaway success screen to the giveaway and balance stores, navigation and
 * analytics through MVIKotlin bindings that run on the main dispatcher. Each giveaway store state
 * is transformed into a view model and sent to the view, while throttled view events lead to
 * coordinator navigation and analytics calls. Balance updates are passed into the giveaway store
 * as intents, and a Close label from that store closes the giveaway. The push-permission check
 * runs once, while the bindings are being built.
 */
package mobi.garlavel.wallet.ui.giveaway.successpage.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.extensions.throttleFirst
import mobi.garlavel.wallet.analytics.WalletAnalytics
import mobi.garlavel.wallet.domain.store.balance.BalanceStore
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore
import mobi.garlavel.wallet.shared.StoreAskPushManager
import mobi.garlavel.wallet.shared.analytics.DisplayType
import mobi.garlavel.wallet.shared.analytics.Placement
import mobi.garlavel.wallet.ui.giveaway.GiveawayCoordinator
import mobi.garlavel.wallet.ui.giveaway.successpage.platform.GiveawaySuccessFragment
import mobi.garlavel.wallet.ui.giveaway.successpage.transformers.StateToViewModelTransformer
import mobi.garlavel.wallet.ui.giveaway.successpage.view.GiveawaySuccessView

class GiveawaySuccessControllerImpl @Inject constructor(
    private val coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    private val stateToViewModelTransformer: StateToViewModelTransformer,
    private val giveawayStore: GiveawayStore,
    private val giveawayCoordinator: GiveawayCoordinator,
    private val balanceStore: BalanceStore,
    private val fragment: GiveawaySuccessFragment,
    private val askPushManager: StoreAskPushManager,
    private val walletAnalytics: WalletAnalytics,
) : GiveawaySuccessController {

    override fun onViewCreated(view: GiveawaySuccessView, lifecycle: Lifecycle) {
        // CREATE_DESTROY ties the bindings to the lifecycle: they start on create and stop on
        // destroy.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, coroutinesDispatchersProvider.mainDispatcher) {
            bindStateToViewModel(view)

            // Each click stream is passed through throttleFirst(300) before it is bound, so rapid
            // repeated taps do not all reach the coordinator.
            view.events.filterIsInstance<GiveawaySuccessView.UiEvent.BackClicked>().throttleFirst(300) bindTo {
                fragment.requireParentFragment().childFragmentManager.let {
                    // The back stack of the parent fragment's child fragment manager decides the
                    // target: a count of exactly one reopens the giveaway screen with true and
                    // GIVEAWAY_PLACEMENT, and any other count, including zero, exits.
                    if (it.backStackEntryCount == 1) {
                        giveawayCoordinator.openGiveawayScreen(true, Placement.GIVEAWAY_PLACEMENT)
                    } else {
                        giveawayCoordinator.exit()
                    }
                }
            }

            view.events.filterIsInstance<GiveawaySuccessView.UiEvent.BuyClicked>().throttleFirst(300) bindTo {
                giveawayCoordinator.closeGiveaway()
            }

            view.events.filterIsInstance<GiveawaySuccessView.UiEvent.PremiumBannerClicked>().throttleFirst(300) bindTo {
                // The giveaway in the store's current state must be non-null here; if it is null,
                // the !! throws.
                val giveaway = giveawayStore.state.giveaway!!

                walletAnalytics.trackPremiumOfferTapped(
                    giveaway.id,
                    Placement.PURCHASE_PLACEMENT,
                    DisplayType.BANNER.title,
                )
                giveawayCoordinator.openPremiumProfile()
            }

            giveawayStore.labels.filterIsInstance<GiveawayStore.Label.Close>() bindTo {
                giveawayCoordinator.closeGiveaway()
            }

            // The filter passes every emitted state whose userStatusPremium is false, so the
            // viewed event is tracked once for each such state, not once per screen.
            giveawayStore.states.filter { !it.userStatusPremium } bindTo {
                val giveaway = giveawayStore.state.giveaway!!
                walletAnalytics.trackPremiumOfferViewed(giveaway.id, Placement.GIVEAWAY_PLACEMENT)
            }

            // Each balance emitted by the balance store is sent to the giveaway store as a
            // BalanceChanged intent.
            balanceStore.states.map { it.balance } bindTo {
                giveawayStore.accept(GiveawayStore.Intent.BalanceChanged(it))
            }

            // This check is made once, when onViewCreated builds the bindings, not again on each
            // state change.
            if (askPushManager.isNeedShowAskPushBottomSheet()) {
                giveawayCoordinator.openAskPushSettings()
            }
        }
    }

    private fun BindingsBuilder.bindStateToViewModel(view: GiveawaySuccessView) {
        // Each giveaway state is mapped by the transformer, and the view receives the resulting
        // view model.
        giveawayStore.states.map(stateToViewModelTransformer::invoke) bindTo view
    }
}
