/*
 * List item carrying a single title string, and equality compares only that title.
 */
package mobi.garlavel.wallet.ui.giveaway.adapter.models

import adapterdelegates.ListItem

internal data class WinnersTitleAdapterItem(
    val title: String
) : ListItem
