/*
 * Sets the contract for chat rows: bind fills the row from a message, onAttach reacts to
 * attachment, and recycle releases per-bind state.
 */
package chat.message.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import chat.adapter.BaseChatMessage

abstract class ChatMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(data: BaseChatMessage)
    abstract fun onAttach()
    abstract fun recycle()
}
