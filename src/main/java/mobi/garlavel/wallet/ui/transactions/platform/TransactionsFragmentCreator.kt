/*
 * Captures the transactions dependencies and, on each invoke, constructs a new
 * TransactionsFragment with them, acting as the builder's creator.
 */
package mobi.garlavel.wallet.ui.transactions.platform

import mobi.garlavel.wallet.ui.transactions.di.TransactionsDependencies

internal class TransactionsFragmentCreator(
    private val dependencies: TransactionsDependencies
) : () -> TransactionsFragment {

    override fun invoke(): TransactionsFragment {
        return TransactionsFragment(dependencies)
    }
}
