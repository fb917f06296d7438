package mobi.garlavel.wallet.ui.howtogetcoins.adapter.models

import adapterdelegates.ListItem

/**
 * Every field is a plain String, so reward, period and terms arrive already formatted as display
 * text.
 */
public data class HowToGetCoinsActivityTaskItem(
    val id: String,
    val title: String,
    val reward: String,
    val periodic: String,
    val terms: String,
) : ListItem
