/*
 * Exposes the current balance, which may be null, and a flow of balances.
 */
package mobi.garlavel.wallet.shared.balance

import kotlinx.coroutines.flow.Flow

interface BalanceManager {
    val balance: Balance?

    val balanceFlow: Flow<Balance>

    fun initialize()

    fun updateBalance()
}
