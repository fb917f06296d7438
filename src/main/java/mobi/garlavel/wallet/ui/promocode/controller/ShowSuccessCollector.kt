package mobi.garlavel.wallet.ui.promocode.controller

import kotlinx.coroutines.flow.FlowCollector

import mobi.garlavel.wallet.domain.store.balance.BalanceStore
import mobi.garlavel.wallet.domain.store.promocode.PromocodeStore

// Refreshes the balance after a successful purchase.
@Suppress("FunctionName")
internal fun PromocodeControllerImpl.ShowSuccessCollector(): FlowCollector<PromocodeStore.Label.ShowSuccess> =
    FlowCollector {
        // Each ShowSuccess label sends one forced balance refresh; the label's value is unused.
        balanceStore.accept(BalanceStore.Intent.ForceUpdateBalance)
    }
