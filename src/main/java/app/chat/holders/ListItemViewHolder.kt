/*
 * Base holder for chat-list rows, so an adapter can bind any Item by calling bind.
 */
package app.chat.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.messenger2.ui.chatlist.adapter.model.Item

abstract class ListItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: Item)
}
