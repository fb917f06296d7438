/*
 * Connects a promocode screen to its stores and navigation. When the view is created, it registers
 * bindings that start and stop with the given lifecycle. Store states are turned into view models
 * and pushed to the view. Throttled view events are sent to the coordinator, the confirm dialog or
 * the confirmed-buy handler, and store labels are sent to error, success or exit handling. Balance
 * values from the balance store are forwarded into the promocode store as intents, so the
 * promocode store learns of balance updates through this controller.
 */
package mobi.garlavel.wallet.ui.promocode.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.extensions.throttleFirst
import mobi.garlavel.wallet.domain.store.balance.BalanceStore
import mobi.garlavel.wallet.domain.store.promocode.PromocodeStore
import mobi.garlavel.wallet.ui.WalletCoordinator
import mobi.garlavel.wallet.ui.promocode.transformers.StateToViewModelTransformer
import mobi.garlavel.wallet.ui.promocode.view.PromocodeView
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class PromocodeControllerImpl @Inject constructor(
    private val dispatchers: CoroutinesDispatchersProvider,
    private val transformer: StateToViewModelTransformer,
    internal val promocodeStore: PromocodeStore,
    internal val walletCoordinator: WalletCoordinator,
    internal val balanceStore: BalanceStore
) : PromocodeController {

    companion object {
        /**
         * Timeout given to throttleFirst for all four view-event streams below, not only the buy
         * click.
         */
        private const val BUY_CLICK_THROTTLE_TIMEOUT = 300L
    }

    override fun onViewCreated(view: PromocodeView, lifecycle: Lifecycle) {
        // With CREATE_DESTROY the bindings start when the lifecycle is created and stop when it is
        // destroyed, and every handler runs on the main dispatcher.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, dispatchers.mainDispatcher) {
            bindStateToViewModel(view)
            view.events.filterIsInstance<PromocodeView.UiEvent.BackClicked>()
                .throttleFirst(BUY_CLICK_THROTTLE_TIMEOUT) bindTo {
                walletCoordinator.exit()
            }
            view.events.filterIsInstance<PromocodeView.UiEvent.SupportClicked>()
                .throttleFirst(BUY_CLICK_THROTTLE_TIMEOUT) bindTo {
                walletCoordinator.openSupport()
            }
            view.events.filterIsInstance<PromocodeView.UiEvent.BuyClicked>()
                .throttleFirst(BUY_CLICK_THROTTLE_TIMEOUT) bindTo {
                // A buy click only asks the view to show a confirmation dialog. The purchase path
                // starts from ConfirmedBuyClicked below.
                view.handleCommand(PromocodeView.Command.ShowConfirmDialog)
            }
            view.events.filterIsInstance<PromocodeView.UiEvent.ConfirmedBuyClicked>()
                .throttleFirst(BUY_CLICK_THROTTLE_TIMEOUT) bindTo {
                ConfirmedBuyCollector().emit(it)
            }
            promocodeStore.labels.filterIsInstance<PromocodeStore.Label.ShowError>() bindTo {
                ShowErrorCollector(view).emit(it)
            }
            promocodeStore.labels.filterIsInstance<PromocodeStore.Label.ShowBalanceError>() bindTo {
                ShowBalanceErrorCollector(view).emit(it)
            }
            promocodeStore.labels.filterIsInstance<PromocodeStore.Label.ShowSuccess>() bindTo {
                ShowSuccessCollector().emit(it)
            }
            promocodeStore.labels.filterIsInstance<PromocodeStore.Label.Close>() bindTo {
                walletCoordinator.exit()
            }
            promocodeStore.states.map { it.promocode } bindTo { }
            // Each balance that the balance store emits becomes a BalanceChanged intent sent to
            // the promocode store.
            balanceStore.states.map { it.balance } bindTo {
                promocodeStore.accept(PromocodeStore.Intent.BalanceChanged(it))
            }
        }
    }

    private fun BindingsBuilder.bindStateToViewModel(view: PromocodeView) {
        // Each promocode state is mapped through the transformer, and the result is bound to the
        // view as its consumer.
        promocodeStore.states.map(transformer::invoke) bindTo view
    }
}
