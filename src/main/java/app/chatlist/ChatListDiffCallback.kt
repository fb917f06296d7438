/*
 * Tells DiffUtil how an old and a new item list relate. Two rows count as the same item when both
 * are invites rows, or when both are chats with equal names. A matched row counts as unchanged
 * when the two items are equal.
 */
package app.chatlist

import androidx.recyclerview.widget.DiffUtil
import mobi.garlavel.messenger2.ui.chatlist.adapter.model.ChatItem
import mobi.garlavel.messenger2.ui.chatlist.adapter.model.InvitesItem
import mobi.garlavel.messenger2.ui.chatlist.adapter.model.Item

internal class ChatListDiffCallback(
    private val oldList: List<Item>,
    private val newList: List<Item>
) : DiffUtil.Callback() {

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        // Any two invites rows match, so the invites row is treated as one item across both lists
        // even when its count differs.
        if (oldItem is InvitesItem && newItem is InvitesItem) {
            return true
        }

        if (oldItem is ChatItem && newItem is ChatItem) {
            return oldItem.chat.name == newItem.chat.name
        }

        return false
    }
}
