/*
 * Nests a list of ListItems inside one ListItem, so a single entry holds several children.
 */
package mobi.garlavel.wallet.ui.promocode.adapter.models

import adapterdelegates.ListItem

data class SliderAdapterItem(
    val items: List<ListItem>
) : ListItem
