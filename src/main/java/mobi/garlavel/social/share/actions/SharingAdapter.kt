/*
 * Shows sharing items in a RecyclerView. setItems replaces the whole list and redraws it.
 * getItemViewType hands each item's layout resource id to ShareItemViewHolder.create as the view
 * type. Binding passes each item's action, along with the one shared click callback, to its
 * holder.
 */
package mobi.garlavel.social.share.actions

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import app.share.actions.ShareItemViewHolder

class SharingAdapter(private val clickAction: ((ContentAction) -> Unit)) : RecyclerView.Adapter<ShareItemViewHolder>() {
    /**
     * The list is public and mutable, but only setItems also notifies the adapter, so any direct
     * edit here needs its own notify call.
     */
    val items = mutableListOf<SharingItem>()

    override fun onBindViewHolder(holder: ShareItemViewHolder, position: Int) {
        when (holder) {
            is ShareItemViewHolder.ImageActionViewHolder -> {
                val sharingItem = items[position]
                // The cast holds because ActionSharingItem is the only SharingItem subclass
                // declared.
                holder.bind((sharingItem as SharingItem.ActionSharingItem).action, clickAction)
            }
            is ShareItemViewHolder.ButtonViewHolder -> {
                val sharingItem = items[position]
                holder.bind((sharingItem as SharingItem.ActionSharingItem).action, clickAction)
            }
            is ShareItemViewHolder.TextActionViewHolder -> {
                val sharingItem = items[position]
                holder.bind((sharingItem as SharingItem.ActionSharingItem).action, clickAction)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareItemViewHolder {
        return ShareItemViewHolder.create(parent, viewType)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The view type is the layout resource id, not an index, so a BUTTON item reaches
     * onCreateViewHolder as R.layout.gallery_share_sheet_button_item.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type.layoutId
    }

    fun isItemIsTheButton(position: Int): Boolean {
        // getOrNull makes an out-of-range position, such as -1 or items.size, return false instead
        // of throwing.
        return items.getOrNull(position)?.type == SharingItemType.BUTTON
    }

    fun setItems(items: List<SharingItem>) {
        this.items.clear()
        this.items.addAll(items)
        // Redraws every row because the whole list may have changed.
        notifyDataSetChanged()
    }
}
