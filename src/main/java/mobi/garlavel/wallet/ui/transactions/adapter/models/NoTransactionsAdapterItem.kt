/*
 * List row model with one title string; data class equality compares only that title.
 */
package mobi.garlavel.wallet.ui.transactions.adapter.models

import adapterdelegates.ListItem

data class NoTransactionsAdapterItem(val title: String): ListItem
