/*
 * Date header row model; two items with the same date string compare equal.
 */
package mobi.garlavel.wallet.ui.transactions.adapter.models

import adapterdelegates.ListItem

data class TransactionsDateAdapterItem(val date: String) : ListItem
