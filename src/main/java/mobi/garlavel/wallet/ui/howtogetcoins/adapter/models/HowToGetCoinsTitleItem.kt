/*
 * Holds the single text the title row delegate shows.
 */
package mobi.garlavel.wallet.ui.howtogetcoins.adapter.models

import adapterdelegates.ListItem

public data class HowToGetCoinsTitleItem(
    val title: String,
) : ListItem
