/*
 * List item pairing a title with a sold total already formatted as text.
 */
package mobi.garlavel.wallet.ui.giveaway.adapter.models

import adapterdelegates.ListItem

internal data class TotalSoldAdapterItem(
    val title: String,
    val count: String
) : ListItem
