/*
 * Tells the list differ which old and new market rows stand for the same item. Each pair of rows
 * of the same kind is matched by id, and shelf titles are matched by their title text. Every other
 * pair falls back to the inherited check. The comparison of contents is not overridden here.
 */
package mobi.garlavel.wallet.shared.market.adapter

import adapterdelegates.EqualsDiffCallback
import adapterdelegates.ListItem
import mobi.garlavel.wallet.shared.market.adapter.models.BannerAdapterItem
import mobi.garlavel.wallet.shared.market.adapter.models.GiveawayAdapterItem
import mobi.garlavel.wallet.shared.market.adapter.models.PremiumAdapterItem
import mobi.garlavel.wallet.shared.market.adapter.models.RewardedAdapterItem
import mobi.garlavel.wallet.shared.market.adapter.models.ShelfAdapterItem
import mobi.garlavel.wallet.shared.market.adapter.models.ShelfTitleAdapterItem
import mobi.garlavel.wallet.shared.market.adapter.models.TaskAdapterItem

class MarketItemsDiffCallback : EqualsDiffCallback() {
    /**
     * Each shelf kind is tested on its own, so two shelves of different kinds are never matched by
     * id. For example, a Tasks shelf and a Premium shelf that both have id 5 fall through to the
     * base check.
     */
    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return when {
            oldItem is ShelfAdapterItem.Tasks && newItem is ShelfAdapterItem.Tasks -> oldItem.id == newItem.id
            oldItem is ShelfAdapterItem.Premium && newItem is ShelfAdapterItem.Premium -> oldItem.id == newItem.id
            oldItem is ShelfAdapterItem.Giveaways && newItem is ShelfAdapterItem.Giveaways -> oldItem.id == newItem.id
            oldItem is ShelfAdapterItem.Banners && newItem is ShelfAdapterItem.Banners -> oldItem.id == newItem.id
            oldItem is ShelfAdapterItem.Rewarded && newItem is ShelfAdapterItem.Rewarded -> oldItem.id == newItem.id
            oldItem is TaskAdapterItem && newItem is TaskAdapterItem -> oldItem.id == newItem.id
            oldItem is RewardedAdapterItem && newItem is RewardedAdapterItem -> oldItem.id == newItem.id
            // GiveawayItem and PaywallItem share this check, so equal ids match across the two
            // kinds.
            oldItem is PremiumAdapterItem && newItem is PremiumAdapterItem -> oldItem.id == newItem.id
            // The check is on the parent type, so a Small and a Full banner with the same id count
            // as one item. For example, when a shelf drops from two banners to one, the old Small
            // row matches the new Full row.
            oldItem is BannerAdapterItem && newItem is BannerAdapterItem -> oldItem.id == newItem.id
            oldItem is GiveawayAdapterItem && newItem is GiveawayAdapterItem -> oldItem.id == newItem.id
            // Title rows have no id, so two shelf titles with the same text count as one item
            // whatever their descriptions.
            oldItem is ShelfTitleAdapterItem && newItem is ShelfTitleAdapterItem -> oldItem.title == newItem.title
            else -> super.areItemsTheSame(oldItem, newItem)
        }
    }
}
