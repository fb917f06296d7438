/*
 * Wraps one image value, kept as a String, as a ListItem; items with equal strings compare equal.
 */
package mobi.garlavel.wallet.ui.promocode.adapter.models

import adapterdelegates.ListItem

data class SliderItemAdapterItem(
    val image: String
) : ListItem
