/*
 * Diff rules for the premium purchase list. Any two purchase-properties items, and any two
 * duration items, count as one stable row each, so changed data animates as an update in place.
 * All other items use EqualsDiffCallback.
 */
package mobi.garlavel.boost.ui.purchase.adapter

import adapterdelegates.EqualsDiffCallback
import adapterdelegates.ListItem
import mobi.garlavel.boost.ui.purchase.adapter.models.PremiumProfileDurationsAdapterItem
import mobi.garlavel.boost.ui.purchase.adapter.models.PremiumProfilePurchasePropertiesAdapterItem

class PremiumProfilePurhcaseDiffCallback : EqualsDiffCallback() {
    override fun areItemsTheSame(
        oldItem: ListItem,
        newItem: ListItem
    ) = when {
        oldItem is PremiumProfilePurchasePropertiesAdapterItem && newItem is PremiumProfilePurchasePropertiesAdapterItem -> true
        oldItem is PremiumProfileDurationsAdapterItem && newItem is PremiumProfileDurationsAdapterItem -> true
        else -> super.areItemsTheSame(oldItem, newItem)
    }
}
