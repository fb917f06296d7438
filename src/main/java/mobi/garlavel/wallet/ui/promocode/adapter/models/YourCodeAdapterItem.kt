/*
 * Carries a title, a code string, and CharSequence bottom description and legal text as one
 * ListItem.
 */
package mobi.garlavel.wallet.ui.promocode.adapter.models

import adapterdelegates.ListItem

data class YourCodeAdapterItem(
    val title: String,
    val code: String,
    val bottomDescription: CharSequence,
    val legalData: CharSequence
) : ListItem
