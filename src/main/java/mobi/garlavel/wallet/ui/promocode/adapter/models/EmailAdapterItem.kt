/*
 * Wraps a single title string as a ListItem so it can appear in a list.
 */
package mobi.garlavel.wallet.ui.promocode.adapter.models

import adapterdelegates.ListItem

data class EmailAdapterItem(
    val title: String
) : ListItem
