/*
 * Premium list entries sharing an id passed to the base constructor; a paywall needs only the id,
 * while a giveaway adds a showcase id and description.
 */
package mobi.garlavel.wallet.shared.market.adapter.models

import adapterdelegates.ListItem

sealed class PremiumAdapterItem(
    open val id: CharSequence,
) : ListItem {

    data class PaywallItem(
        override val id: CharSequence
    ) : PremiumAdapterItem(id)

    data class GiveawayItem(
        override val id: CharSequence,
        val showcaseId: CharSequence,
        val description: CharSequence
    ) : PremiumAdapterItem(id)
}
