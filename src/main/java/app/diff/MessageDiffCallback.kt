/*
 * Decides whether two feed adapter items show the same content, comparing only the fields that
 * matter for each item kind when both items share a type.
 */
package app.diff

import app.feed.adapter.ZenmeLinAdapterItem
import app.feed.adapter.CommonAdapterItem
import app.feed.adapter.EmptyAdapterItem
import app.feed.adapter.GroupAdapterItem
import app.feed.adapter.ProfileAdapterItem
import app.feed.adapter.ShuffleFeedAdapterItem
import app.feed.adapter.SignAdapterItem
import links.AdapterItem
import links.ItemCallback

internal class MessageDiffCallback : ItemCallback() {

    override fun areContentsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {

        // Each branch applies only when the old and new items are the same class; mixed pairs fall
        // through to the parent comparison.
        if (oldItem is CommonAdapterItem && newItem is CommonAdapterItem) {
            // Common items compare only their menu item, and other fields are ignored.
            return oldItem.menuItem == newItem.menuItem
        } else if (oldItem is GroupAdapterItem && newItem is GroupAdapterItem) {
            return oldItem.group == newItem.group
        } else if (oldItem is EmptyAdapterItem && newItem is EmptyAdapterItem) {
            // EmptyAdapterItems are always equal.
            return true
        } else if (oldItem is ProfileAdapterItem && newItem is ProfileAdapterItem) {
            // ProfileAdapterItems are always equal.
            return true
        } else if (oldItem is SignAdapterItem && newItem is SignAdapterItem) {
            // SignAdapterItems are always equal.
            return true
        } else if (oldItem is ZenmeLinAdapterItem && newItem is ZenmeLinAdapterItem) {
            // A change in either id or group marks the item as changed.
            return oldItem.id == newItem.id && oldItem.group == newItem.group
        } else if (oldItem is ShuffleFeedAdapterItem && newItem is ShuffleFeedAdapterItem) {
            // Shuffle items match only if both title and color are equal.
            return oldItem.title == newItem.title && oldItem.color == newItem.color
        }
        // Reached for any pair of differing types, or for types not listed above.
        return super.areContentsTheSame(oldItem, newItem)
    }
}
