/*
 * List row model holding the balance as a string ready for display.
 */
package mobi.garlavel.wallet.ui.transactions.adapter.models

import adapterdelegates.ListItem

data class BalanceAdapterItem(val balance: String): ListItem
