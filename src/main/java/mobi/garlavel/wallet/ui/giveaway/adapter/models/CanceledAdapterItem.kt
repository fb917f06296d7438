/*
 * Wraps a CharSequence description, so styled spans can pass through, as one list item.
 */
package mobi.garlavel.wallet.ui.giveaway.adapter.models

import adapterdelegates.ListItem

data class CanceledAdapterItem(
    val description: CharSequence
) : ListItem
