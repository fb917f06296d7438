/*
 * Adapter delegate for ChatItem rows using the item_open_chat layout. It creates an
 * OpenChatViewHolder for each view and passes each one the same chat click callback.
 */
package openchat

import app.recycler2.ClassBoundAdapter
import app.recycler2.newViewHolderCreator
import com.americasbestpics.R
import lorrirel.ChatItem
import mobi.garlavel.messenger2.models.Chat

class OpenChatDelegate(
    private val onChatClickListener: (Chat) -> Unit
): ClassBoundAdapter<ChatItem, OpenChatViewHolder>(
    ChatItem::class.java,
    newViewHolderCreator(R.layout.item_open_chat) {
        OpenChatViewHolder(it, onChatClickListener)
    }
)
