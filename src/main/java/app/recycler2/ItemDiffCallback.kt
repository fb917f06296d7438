/*
 * Lets DiffUtil compare list items: identity by id(), contents by getContent().
 */
package app.recycler2

import androidx.recyclerview.widget.DiffUtil

import java.util.Objects

class ItemDiffCallback<M : ListItem> : DiffUtil.ItemCallback<M>() {
    /**
     * Uses equals(), so content types need value equality for unchanged rows to be skipped.
     */
    override fun areContentsTheSame(oldItem: M, newItem: M): Boolean {
        return Objects.equals(oldItem.getContent(), newItem.getContent())
    }

    override fun areItemsTheSame(oldItem: M, newItem: M): Boolean {
        return Objects.equals(oldItem.id(), newItem.id())
    }
}
