/*
 * Declares the three calls every chat row holder implements: bind fills the row from a message,
 * postBind follows binding, and unbind releases it.
 */
package mobi.garlavel.messenger2.ui.chatscreen.adapter.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.messenger2.ui.chatscreen.adapter.BaseChatAdapterMessage

abstract class BaseChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(data: BaseChatAdapterMessage)
    abstract fun postBind()
    abstract fun unbind()
}
