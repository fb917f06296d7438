/*
 * Shows share sheet items in a RecyclerView and reports each tapped action through clickAction.
 * setItems replaces the whole list and rebinds every row. Each item's type supplies a layout id,
 * which is also the view type passed to ShareItemViewHolder.create. Binding casts each item to
 * ActionSharingItem and hands its action to the holder.
 */
package app.share.actions

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SharingItemsAdapter(private val clickAction: (ContentAction) -> Unit) :
    RecyclerView.Adapter<ShareItemViewHolder>() {

    /**
     * The adapter's own copy of the last list given to setItems, so later changes to the caller's
     * list do not reach the adapter.
     */
    private val items: ArrayList<ShareSheetItem> = ArrayList()

    /**
     * Returns false rather than throwing for a position outside the list.
     */
    fun isButtonItem(position: Int): Boolean {
        return items.getOrNull(position)?.type == ShareItemType.BUTTON
    }

    /**
     * Every holder type expects an ActionSharingItem. Any other ShareSheetItem at a bound position
     * throws ClassCastException.
     */
    override fun onBindViewHolder(holder: ShareItemViewHolder, position: Int) {
        when (holder) {
            is ShareItemViewHolder.ImageActionViewHolder -> {
                val item = items[position] as ShareSheetItem.ActionSharingItem
                holder.bind(item.action, clickAction)
            }

            is ShareItemViewHolder.ButtonViewHolder -> {
                val item = items[position] as ShareSheetItem.ActionSharingItem
                holder.bind(item.action, clickAction)
            }

            is ShareItemViewHolder.TextActionViewHolder -> {
                val item = items[position] as ShareSheetItem.ActionSharingItem
                holder.bind(item.action, clickAction)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareItemViewHolder {
        return ShareItemViewHolder.create(parent, viewType)
    }

    fun setItems(items: List<ShareSheetItem>) {
        this.items.clear()
        this.items.addAll(items)
        // A full refresh with no diffing, so every visible row rebinds.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The layout id is the view type, so two item types with the same layout get the same kind of
     * holder.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type.layoutId
    }
}
