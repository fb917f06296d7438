/*
 * Carries a title, a link string and a copy string as one ListItem.
 */
package mobi.garlavel.wallet.ui.promocode.adapter.models

import adapterdelegates.ListItem

data class YourLinkAdapterItem(
    val title: String,
    val link: String,
    val copy: String
) : ListItem
