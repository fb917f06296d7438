/*
 * Tells DiffUtil how two lists of chat-list rows relate. An invites row always matches another
 * invites row, chat rows match by chat name, and content equality uses the items' equals.
 */
package mobi.garlavel.messenger2.ui.chatlist.adapter

import androidx.recyclerview.widget.DiffUtil
import mobi.garlavel.messenger2.ui.chatlist.adapter.model.ChatItem
import mobi.garlavel.messenger2.ui.chatlist.adapter.model.InvitesItem
import mobi.garlavel.messenger2.ui.chatlist.adapter.model.Item

class ChatDiffUtilCallback(
    val oldList: List<Item>,
    val newList: List<Item>
) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // Rows of different types never match, so a position that turns from invites into a chat
        // becomes a remove plus an insert.
        return if (oldItem is InvitesItem && newItem is InvitesItem) {
            true
        } else if (oldItem is ChatItem && newItem is ChatItem) {
            oldItem.chat.name == newItem.chat.name
        } else false
    }

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
