/*
 * Backs the chat list RecyclerView with one mutable items list: an optional invites row at index
 * 0, followed by chat rows. updateData merges incoming chats by name with the old rows through
 * DiffUtil. updateDataWithoutReordering replaces matching rows in place, and the invites and
 * remove methods edit the list directly with the matching notify calls. Clicks, long clicks and
 * invites clicks reach subscribers through PublishSubjects that are handed to the view holders.
 */
package mobi.garlavel.messenger2.ui.chatlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import mobi.garlavel.R
import mobi.garlavel.messenger2.AntispamManager
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.isOpen
import mobi.garlavel.messenger2.ui.chatlist.adapter.holder.AbstractHolder
import mobi.garlavel.messenger2.ui.chatlist.adapter.holder.ChatViewHolder
import mobi.garlavel.messenger2.ui.chatlist.adapter.holder.InvitesViewHolder
import mobi.garlavel.messenger2.ui.chatlist.adapter.model.ChatItem
import mobi.garlavel.messenger2.ui.chatlist.adapter.model.InvitesItem
import mobi.garlavel.messenger2.ui.chatlist.adapter.model.Item

class NewChatListAdapter(
    private val antispamManager: AntispamManager,
    private val filterOpenChats: Boolean
) : RecyclerView.Adapter<AbstractHolder>() {

    private companion object {
        const val INVITES_TYPE = 0
        const val CHAT_TYPE = 1
        const val START_POSITION = 0
    }

    private val items: ArrayList<Item> = ArrayList()
    /**
     * This same list object is passed to every ChatViewHolder, so updateBlockedUsers fills it in
     * place and then rebinds every row.
     */
    private val blockedIds = mutableListOf<String>()

    private val clicksSubject = PublishSubject.create<Chat>()
    val clicks: Observable<Chat> = clicksSubject

    private val longClicksSubject = PublishSubject.create<Chat>()
    val longClicks: Observable<Chat> = longClicksSubject

    private val invitesClicksSubject = PublishSubject.create<Unit>()
    val invitesClicks: Observable<Unit> = invitesClicksSubject

    /**
     * Runs after updateData unless the caller suppresses it, and after removeChat actually removes
     * a row.
     */
    var dataChangeCallback: () -> Unit = {}

    fun updateData(newData: List<Chat>, invokeDataChangeCallback: Boolean = true) {
        // The current invites row is carried over, since newData holds only chats.
        val invites = items.firstOrNull() as? InvitesItem?

        val newDataFiltered =
            filterForDisplay(newData.map {
                ChatItem(
                    chat = it
                )
            })

        val itemsFiltered = items.filterIsInstance<ChatItem>()
        // Old chats whose names are absent from the new data are kept and appended after the new
        // ones, so updateData never drops a chat: old [A, B] with new [B, C] gives [B, C, A].
        val availableItems = itemsFiltered.filterNot { oldChat ->
            hasChatNamed(oldChat.chat.name, newDataFiltered)
        }

        invites?.let {
            newDataFiltered.add(0, invites)
        }

        newDataFiltered.addAll(availableItems)
        val result =
            DiffUtil.calculateDiff(ChatDiffUtilCallback(items, newDataFiltered))

        // The diff has to be calculated before items is cleared, because the callback reads this
        // same list as the old one.
        items.clear()
        items.addAll(newDataFiltered)

        result.dispatchUpdatesTo(this)
        if (invokeDataChangeCallback) {
            dataChangeCallback.invoke()
        }
    }

    fun updateDataWithoutReordering(newData: List<Chat>) {
        val filteredData =
            filterForDisplay(newData.map {
                ChatItem(
                    chat = it
                )
            })

        val dataChats = filteredData.filterIsInstance<ChatItem>()

        // Only chats already shown are replaced: new names are ignored and the order stays
        // unchanged.
        for (chat in dataChats) {
            val foundPosition =
                items.indexOfFirst { it is ChatItem && it.chat.name == chat.chat.name }

            if (foundPosition != -1) {
                items[foundPosition] = chat
                notifyItemChanged(foundPosition)
            }
        }
    }

    fun updateBlockedUsers(blockedIds: List<String>) {
        this.blockedIds.clear()
        this.blockedIds.addAll(blockedIds)

        notifyDataSetChanged()
    }

    fun updateInvitesCount(count: Int) {
        // If the first row is not invites, a new invites row is inserted at 0; otherwise the
        // existing item's count is changed and the row is rebound.
        when (val item = items.firstOrNull() as? InvitesItem) {
            null -> {
                items.add(0, InvitesItem(count))
                notifyItemInserted(0)
            }
            is InvitesItem -> {
                item.count = count
                notifyItemChanged(0)
            }
        }
    }

    fun removeInvitesCount() {
        if (items.firstOrNull() is InvitesItem) {
            items.removeAt(0)
            notifyItemRemoved(0)
        }
    }

    fun removeChat(chatName: String) {
        val position = items.indexOfFirst { it is ChatItem && it.chat.name == chatName }
        if (position != -1) {
            items.removeAt(position)
            notifyItemRemoved(position)
            dataChangeCallback.invoke()
        }
    }

    /**
     * The invites row is not counted, so a list showing only invites is empty.
     */
    fun isEmpty(): Boolean = items.filterIsInstance<ChatItem>().isEmpty()

    private fun hasChatNamed(chatName: String, other: MutableList<Item>): Boolean {
        return other.filterIsInstance<ChatItem>().any { it.chat.name == chatName }
    }

    /**
     * With filterOpenChats set, chats whose isOpen is true are removed, and so is any row that is
     * not a ChatItem; otherwise the list is copied unchanged.
     */
    private fun filterForDisplay(data: List<Item>): MutableList<Item> {
        return if (filterOpenChats) {
            data.filterIsInstance<ChatItem>().filterNot { it.chat.isOpen() }
        } else {
            data
        }.toMutableList()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Only an invites item at index 0 gets the invites type; every other row is bound with a
        // chat holder.
        return if (items[position] is InvitesItem && position == START_POSITION) {
            INVITES_TYPE
        } else {
            CHAT_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractHolder {
        return when (viewType) {
            INVITES_TYPE -> {
                InvitesViewHolder(
                    view = LayoutInflater.from(parent.context).inflate(
                        R.layout.item_invites,
                        parent,
                        false
                    ), invitesClicksSubject = invitesClicksSubject
                )
            }
            CHAT_TYPE -> {
                ChatViewHolder(
                    view = LayoutInflater.from(parent.context).inflate(
                        R.layout.item_chat,
                        parent,
                        false
                    ),
                    clicksSubject = clicksSubject,
                    longClicksSubject = longClicksSubject,
                    antispamManager,
                    blockedIds
                )
            }
            else -> {
                throw IllegalArgumentException("Undefined view type $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: AbstractHolder, position: Int) {
        holder.bind(item = items[position])
    }
}
