/*
 * Diff rules for the active premium profile list. Any two wait-to-confirm items, and any two
 * purchase-properties items, count as the same row, so DiffUtil compares their contents and
 * reports an update instead of a removal plus an insertion. All other pairs fall back to
 * EqualsDiffCallback.
 */
package mobi.garlavel.boost.ui.active.adapter

import adapterdelegates.EqualsDiffCallback
import adapterdelegates.ListItem
import mobi.garlavel.boost.ui.active.adapter.models.PremiumWaitToConfirmItem
import mobi.garlavel.boost.ui.purchase.adapter.models.PremiumProfilePurchasePropertiesAdapterItem

class ActivePremiumProfileDiffCallback : EqualsDiffCallback() {
    override fun areItemsTheSame(
        oldItem: ListItem,
        newItem: ListItem
    ) = when {
        oldItem is PremiumWaitToConfirmItem && newItem is PremiumWaitToConfirmItem -> true
        oldItem is PremiumProfilePurchasePropertiesAdapterItem && newItem is PremiumProfilePurchasePropertiesAdapterItem -> true
        else -> super.areItemsTheSame(oldItem, newItem)
    }
}
