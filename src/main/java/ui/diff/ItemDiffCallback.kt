/*
 * Decides item identity for list diffing. ImageItem and ImageItem2 pairs match only when both uri
 * and id are equal, so the same uri under a new id counts as a different item. EmptyImageItem,
 * TitleItem and DescriptionItem match any item of their own type, so each acts as a single slot.
 * Mixed-type pairs fall through to ItemCallback.
 */
package ui.diff

import app.studio.postitems.DescriptionItem
import app.studio.postitems.EmptyImageItem
import app.studio.postitems.ImageItem
import app.studio.postitems.ImageItem2
import app.studio.postitems.TitleItem
import links.AdapterItem
import links.ItemCallback

class ItemDiffCallback : ItemCallback() {

    override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
        when {
            oldItem is ImageItem && newItem is ImageItem -> {
                return oldItem.uri == newItem.uri && oldItem.id == newItem.id
            }
            oldItem is ImageItem2 && newItem is ImageItem2 -> {
                return oldItem.uri == newItem.uri && oldItem.id == newItem.id
            }
            oldItem is EmptyImageItem && newItem is EmptyImageItem -> {
                return true
            }
            oldItem is TitleItem && newItem is TitleItem -> {
                return true
            }
            oldItem is DescriptionItem && newItem is DescriptionItem -> {
                return true
            }
        }

        return super.areItemsTheSame(oldItem, newItem)
    }
}
