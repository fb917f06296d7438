/*
 * Decides whether an old and a new adapter item are the same entry for list diffing, matching each
 * known item kind by its own key. Branches are tried in order and the first pair of matching kinds
 * decides, so an item of several kinds is keyed by the earliest branch.
 */
package feed.decoration

import links.AdapterItem
import links.ItemCallback
import adapteritems.CheckableItem
import adapteritems.ColoredText
import adapteritems.FooterAdapterItem
import adapteritems.HeaderAdapterItem
import adapteritems.IdTitleAdapterItem
import adapteritems.IdentifiedItem
import adapteritems.IndexedTextAdapterItem
import adapteritems.MarkerAdapterItem
import adapteritems.MoreAdapterItem
import adapteritems.SpannedAdapterItem
import adapteritems.TextAdapterItem
import adapteritems.TextOnlyAdapterItem

class ItemDiffCallback : ItemCallback() {
    override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
        return when {
            // Any two markers count as the same entry.
            oldItem is MarkerAdapterItem && newItem is MarkerAdapterItem -> true
            oldItem is TextAdapterItem && newItem is TextAdapterItem -> oldItem.text == newItem.text
            oldItem is MoreAdapterItem && newItem is MoreAdapterItem -> oldItem.type == newItem.type
            oldItem is IndexedTextAdapterItem && newItem is IndexedTextAdapterItem -> oldItem.text == newItem.text
            oldItem is TextOnlyAdapterItem && newItem is TextOnlyAdapterItem -> oldItem.text == newItem.text
            oldItem is SpannedAdapterItem && newItem is SpannedAdapterItem -> oldItem.text == newItem.text
            oldItem is ColoredText && newItem is ColoredText -> oldItem.text == newItem.text
            // Both id and type must match, so equal ids of different types stay separate entries.
            oldItem is IdentifiedItem && newItem is IdentifiedItem -> oldItem.id == newItem.id
                    && oldItem.type == newItem.type
            oldItem is CheckableItem && newItem is CheckableItem -> oldItem.id == newItem.id
                    && oldItem.type == newItem.type
            // Footers and headers are matched by backgroundTint alone.
            oldItem is FooterAdapterItem && newItem is FooterAdapterItem ->
                oldItem.backgroundTint == newItem.backgroundTint
            oldItem is HeaderAdapterItem && newItem is HeaderAdapterItem ->
                oldItem.backgroundTint == newItem.backgroundTint
            // Pairs of differing or unlisted kinds fall through to the ItemCallback default.
            oldItem is IdTitleAdapterItem && newItem is IdTitleAdapterItem -> oldItem.id == newItem.id
            else -> super.areItemsTheSame(oldItem, newItem)
        }
    }
}
