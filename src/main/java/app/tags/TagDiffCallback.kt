package app.tags

import links.AdapterItem
import androidx.recyclerview.widget.DiffUtil.ItemCallback

class TagDiffCallback : ItemCallback() {
    /**
     * Tag items count as the same when their tag strings match; any other pair uses the base rule.
     */
    override fun isSameItem(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
        return if (oldItem is TagAdapterItem && newItem is TagAdapterItem) {
            oldItem.tag == newItem.tag
        } else {
            super.isSameItem(oldItem, newItem)
        }
    }
}
