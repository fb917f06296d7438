/*
 * List row model for one transaction; data class equality and hashing cover every field, including
 * timestamp and index.
 */
package mobi.garlavel.wallet.ui.transactions.adapter.models

import adapterdelegates.ListItem

data class TransactionAdapterItem(
    val title: String,
    val subtitle: String,
    val amount: String,
    val icon: String?,
    val timestamp: Long,
    val amountColor: Int,
    val index: Int
) : ListItem
