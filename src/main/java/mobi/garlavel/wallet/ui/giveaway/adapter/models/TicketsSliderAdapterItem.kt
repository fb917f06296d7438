/*
 * List item for a slider, with title, subtitle, and a float count and its maximum.
 */
package mobi.garlavel.wallet.ui.giveaway.adapter.models

import adapterdelegates.ListItem

data class TicketsSliderAdapterItem(
    val title: String,
    val subTitle: String,
    val count: Float,
    val countMax: Float
) : ListItem
