package mobi.garlavel.wallet.ui.howtogetcoins.adapter.models

import adapterdelegates.ListItem

/**
 * Every field is a plain String, so coins, description and text arrive already formatted as display
 * text.
 */
public data class HowToGetCoinsActivityTaskItem(
    val id: String,
    val title: String,
    val coins: String,
    val description: String,
    val text: String,
) : ListItem
