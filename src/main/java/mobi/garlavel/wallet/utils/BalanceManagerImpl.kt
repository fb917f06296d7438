/*
 * Adapts BalanceStore to the BalanceManager interface, exposing the store's current balance and a
 * stream of balance changes. The store arrives through a Dagger Lazy, so it is created only on
 * first access. initialize forces that creation and then asks the store to refresh.
 */
package mobi.garlavel.wallet.utils

import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.Lazy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import mobi.garlavel.wallet.domain.store.balance.BalanceStore
import mobi.garlavel.wallet.shared.balance.Balance
import mobi.garlavel.wallet.shared.balance.BalanceManager
import javax.inject.Inject

class BalanceManagerImpl @Inject constructor(private val balanceStoreLazy: Lazy<BalanceStore>) : BalanceManager {

    private val balanceStore: BalanceStore
        get() = balanceStoreLazy.get()

    /**
     * Built once on first read; states without a balance are dropped and consecutive equal
     * balances are emitted only once.
     */
    private val balanceFlowLazy = lazy {
        balanceStore.states
            .mapNotNull { state -> state.balance }
            .distinctUntilChanged()
    }

    override val balance: Balance?
        get() = balanceStore.state.balance

    override val balanceFlow: Flow<Balance> by balanceFlowLazy

    override fun initialize() {
        // Initially initialize lazy BalanceStore
        balanceStore

        updateBalance()
    }

    override fun updateBalance() {
        balanceStore.accept(BalanceStore.Intent.ForceUpdateBalance)
    }
}
