/*
 * One list item holding all showcase entries, each with an id, a title, and selection and
 * action-required flags.
 */
package mobi.garlavel.wallet.ui.market.adapter.models

import adapterdelegates.ListItem

internal data class ShowcasesAdapterItem(val showcases: List<ShowcaseInfo>) : ListItem {

    data class ShowcaseInfo(
        val id: CharSequence,
        val title: CharSequence,
        val isSelected: Boolean,
        val isActionRequired: Boolean
    )
}
