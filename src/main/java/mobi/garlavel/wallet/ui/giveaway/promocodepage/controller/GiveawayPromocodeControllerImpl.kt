/*
 * Connects the giveaway promocode page to its stores and navigation while the view's lifecycle is
 * bound. On view creation, one binding block on the main dispatcher links four things. Giveaway
 * store states are rendered in the view. View clicks trigger copying and navigation. Store close
 * labels go to the coordinator. Balance store updates are fed back into the giveaway store. The
 * giveaway store is both the source of what the page shows and the receiver of balance changes.
 */
package mobi.garlavel.wallet.ui.giveaway.promocodepage.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import mobi.garlavel.core.copy.CopyManager
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.extensions.throttleFirst
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.domain.store.balance.BalanceStore
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore
import mobi.garlavel.wallet.shared.analytics.Placement
import mobi.garlavel.wallet.shared.balance.Balance
import mobi.garlavel.wallet.ui.giveaway.GiveawayCoordinator
import mobi.garlavel.wallet.ui.giveaway.promocodepage.platform.GiveawayPromocodeFragment
import mobi.garlavel.wallet.ui.giveaway.promocodepage.transformers.StateToViewModelTransformer
import mobi.garlavel.wallet.ui.giveaway.promocodepage.view.GiveawayPromocodeView

class GiveawayPromocodeControllerImpl
    @Inject
    constructor(
        private val coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
        private val stateToViewModelTransformer: StateToViewModelTransformer,
        private val giveawayStore: GiveawayStore,
        private val giveawayCoordinator: GiveawayCoordinator,
        private val balanceStore: BalanceStore,
        private val fragment: GiveawayPromocodeFragment,
        private val copyManager: CopyManager,
        private val resourcesProvider: ResourcesProvider,
    ) : GiveawayPromocodeController {
        override fun onViewCreated(
            view: GiveawayPromocodeView,
            lifecycle: Lifecycle,
        ) {
            // CREATE_DESTROY keeps every binding below active from the lifecycle's create event
            // until its destroy event.
            bind(
                lifecycle = lifecycle,
                mode = BinderLifecycleMode.CREATE_DESTROY,
                mainContext = coroutinesDispatchersProvider.mainDispatcher,
            ) {
                bindStateToViewModel(view)
                bindNavigation(view)
                bindUiEvents(view)
                bindStoreLabels()
                // Every balance emission is forwarded as a BalanceChanged intent, null included,
                // so the giveaway store tracks the current balance while this page is bound.
                balanceStore.states.map { state -> state.balance } bindTo { balance ->
                    handleBalance(balance)
                }
            }
        }

        private suspend fun handleBalance(balance: Balance?) {
            giveawayStore.accept(GiveawayStore.Intent.BalanceChanged(balance))
        }

        private fun BindingsBuilder.bindNavigation(view: GiveawayPromocodeView) {
            view.events.filterIsInstance<GiveawayPromocodeView.UiEvent.BackClicked>().throttleFirst(CLICK_DELAY) bindTo {
                // A count of 1 means this page is the only entry in the parent's child back stack,
                // so going back opens the giveaway screen rather than leaving. With a deeper
                // stack, the coordinator exits instead.
                if (fragment.requireParentFragment().childFragmentManager.backStackEntryCount == 1) {
                    giveawayCoordinator.openGiveawayScreen(true, Placement.GIVEAWAY_PLACEMENT)
                } else {
                    giveawayCoordinator.exit()
                }
            }
        }

        private fun BindingsBuilder.bindStoreLabels() {
            // Only Close labels are acted on here, and any other label from the giveaway store is
            // ignored by this controller.
            giveawayStore.labels.filterIsInstance<GiveawayStore.Label.Close>() bindTo {
                giveawayCoordinator.closeGiveaway()
            }
        }

        private fun BindingsBuilder.bindStateToViewModel(view: GiveawayPromocodeView) {
            // Each giveaway store state is mapped through the transformer into a view model, which
            // the view then renders.
            giveawayStore.states.map(stateToViewModelTransformer).bindTo(view)
        }

        private fun BindingsBuilder.bindUiEvents(view: GiveawayPromocodeView) {
            view.events.filterIsInstance<GiveawayPromocodeView.UiEvent.CopyClicked>().throttleFirst(CLICK_DELAY) bindTo {
                // Requires the current store state to hold a giveaway with a promocode; if either
                // is null, the !! operators throw.
                val promoCode =
                    giveawayStore.state
                        .giveaway!!
                        .promocode!!
                copyManager.copy(promoCode)
                // The confirmation text is read from resources at click time and shown through a
                // view command.
                view.handleCommand(GiveawayPromocodeView.Command.ShowToast(resourcesProvider.getString(R.string.shop_code_copied)))
            }
        }

        private companion object {
            // Throttle window for button clicks, in milliseconds
            const val CLICK_DELAY = 300L
        }
    }
