/*
 * Decides whether an old and a new list entry are the same item. Each of the three known entry
 * types is matched by one field, and every other pair goes to the inherited check.
 */
package mobi.garlavel.wallet.ui.transactions.adapter

import adapterdelegates.EqualsDiffCallback
import adapterdelegates.ListItem
import mobi.garlavel.wallet.ui.transactions.adapter.models.BalanceAdapterItem
import mobi.garlavel.wallet.ui.transactions.adapter.models.TransactionAdapterItem
import mobi.garlavel.wallet.ui.transactions.adapter.models.TransactionsDateAdapterItem

class TransactionsDiffCallback : EqualsDiffCallback() {
    override fun areItemsTheSame(
        oldItem: ListItem,
        newItem: ListItem
    ) = when {
        oldItem is BalanceAdapterItem && newItem is BalanceAdapterItem -> {
            // The balance value is the key, so a changed balance makes the entry a different item
            // rather than an update to the same one.
            oldItem.balance == newItem.balance
        }
        oldItem is TransactionsDateAdapterItem && newItem is TransactionsDateAdapterItem -> {
            oldItem.date == newItem.date
        }
        oldItem is TransactionAdapterItem && newItem is TransactionAdapterItem -> {
            // Rows match by index alone, so a new row at an old row's index counts as that same
            // row.
            oldItem.index == newItem.index
        }
        else -> {
            // This also catches pairs of different types, such as a balance entry against a date
            // entry.
            super.areItemsTheSame(oldItem, newItem)
        }
    }
}
