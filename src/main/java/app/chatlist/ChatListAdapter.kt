/*
 * Shows a chat list with an optional invites row at the top. It turns Chat values into ChatItem
 * rows and sends clicks out through relays exposed as observables. submitChats merges new data
 * into items and lets ChatListDiffCallback work out the changes, while refreshChats, removeChat,
 * removeInvites and setInvitesCount edit items in place and send the matching notify call. When an
 * invites row exists it sits at index 0, which the view type lookup and the invites methods depend
 * on. Blocked ids live in one list that is handed to every chat holder.
 */
package app.chatlist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.chat.UrlFilter
import app.chat.holders.ChatViewHolder
import app.chat.holders.InvitesViewHolder
import app.chat.holders.ListItemViewHolder
import app.chat.util2.isOpen

import com.americasbestpics.R

import io.reactivex.Observable
import mobi.garlavel.messenger2.ui.chatlist.adapter.model.ChatItem
import mobi.garlavel.messenger2.ui.chatlist.adapter.model.InvitesItem
import mobi.garlavel.messenger2.ui.chatlist.adapter.model.Item

import relay.SubjectRelay

import mobi.garlavel.messenger2.models.Chat

internal class ChatListAdapter(
    private val antispamManager: UrlFilter,
    private val filterOpenChats: Boolean
) : RecyclerView.Adapter<ListItemViewHolder>() {

    private companion object {

        private const val ITEM_TYPE_INVITES = 0
        private const val ITEM_TYPE_CHAT = 1
    }

    /**
     * Rows in display order. ChatListDiffCallback reads this list as the old list, so its contents
     * must stay unchanged until the diff has been computed.
     */
    private val items = mutableListOf<Item>()
    /**
     * The same list object is handed to each ChatViewHolder, so setBlockedIds refills it instead
     * of replacing it.
     */
    private val blockedIds = arrayListOf<String>()
    private val chatClickSubject = SubjectRelay.create<Chat>()

    val chatClicks: Observable<Chat> = chatClickSubject
    private val chatLongClickSubject = SubjectRelay.create<Chat>()

    val chatLongClicks: Observable<Chat> = chatLongClickSubject
    private val inviteClickSubject = SubjectRelay.create<Unit>()
    val inviteClicks: Observable<Unit> = inviteClickSubject

    /**
     * Called by removeChat and, unless turned off, by submitChats; removeInvites, refreshChats and
     * setInvitesCount do not call it.
     */
    var dataChangedCallback: () -> Unit = {}

    private fun hasChatNamed(
        id: String,
        list: List<Item>
    ): Boolean {
        return list.filterIsInstance<ChatItem>().any { it.chat.name == id }
    }

    /**
     * With filterOpenChats set, keeps only ChatItems whose chat is not open, and any other item
     * kind is dropped too; otherwise the list is copied unchanged.
     */
    private fun filterChats(data: List<Item>): MutableList<Item> {
        return if (filterOpenChats) {
            data.filter { it is ChatItem && !it.chat.isOpen }.toMutableList()
        } else {
            data.toMutableList()
        }
    }

    val hasNoChats: Boolean get() = items.filterIsInstance<ChatItem>().isEmpty()

    override fun onBindViewHolder(
        holder: ListItemViewHolder,
        position: Int
    ) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ListItemViewHolder = when (viewType) {
        ITEM_TYPE_INVITES -> LayoutInflater.from(parent.context)
            .inflate(R.layout.item_invites, parent, false)
            .let {
                InvitesViewHolder(
                    itemView = it,
                    click = inviteClickSubject
                )
            }

        ITEM_TYPE_CHAT ->
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_chat, parent, false)
                .let {
                    ChatViewHolder(
                        itemView = it,
                        clickSubject = chatClickSubject,
                        longClickSubject = chatLongClickSubject,
                        antispamManager = antispamManager,
                        blockedUserIds = blockedIds
                    )
                }
        else -> throw IllegalArgumentException("Undefined view type $viewType")
    }

    override fun getItemCount(): Int = items.size

    /**
     * Only an InvitesItem at index 0 gets the invites layout; every other position is inflated as
     * a chat row.
     */
    override fun getItemViewType(position: Int): Int = when {
        items[position] is InvitesItem && position == 0 -> {
            ITEM_TYPE_INVITES
        }

        else -> {
            ITEM_TYPE_CHAT
        }
    }

    fun removeChat(chatName: String) {
        // indexOfFirst yields -1 when no chat has that name, which equals NO_POSITION, so an
        // unknown name changes nothing.
        val position = items.indexOfFirst { it is ChatItem && it.chat.name == chatName }
        if (position != RecyclerView.NO_POSITION) {
            items.removeAt(position)
            notifyItemRemoved(position)
            dataChangedCallback()
        }
    }

    /**
     * Does nothing unless the first row is the invites row.
     */
    fun removeInvites() {
        if (items.firstOrNull() !is InvitesItem) {
            return
        }
        items.removeAt(0)
        notifyItemRemoved(0)
    }

    fun setBlockedIds(blockedIds: List<String>) {
        with(this.blockedIds) {
            clear()
            addAll(blockedIds)
        }
        // Any bound chat row may depend on the blocked ids, so every row is rebound.
        notifyDataSetChanged()
    }

    fun submitChats(newData: List<Chat>, invokeDataChangeCallback: Boolean = true) {
        // Read from the current list before it is replaced, so the invites row survives a new
        // submission.
        val invitesItem = items.firstOrNull() as? InvitesItem
        val newItems = filterChats(
            newData.map { ChatItem(it) }
        )
        // Chats that are absent from the new data are kept after the new ones
        val missingInNewItems = items.filterIsInstance<ChatItem>()
            .filter { !hasChatNamed(it.chat.name, newItems) }
        if(invitesItem != null) {
            newItems.add(0, invitesItem)
        }
        newItems.addAll(missingInNewItems)

        // The diff must run while items still holds the old rows, because clearing first would
        // compare against an empty list. For example, old rows [Invites, A, B, C] with new data
        // [B, D] become [Invites, B, D, A, C].
        val diffResult = ChatListDiffCallback(items, newItems).run(
            DiffUtil::calculateDiff
        )
        items.clear()
        items.addAll(newItems)
        // Dispatched only after items holds the new rows, so the positions the adapter is told
        // about match what it will bind.
        diffResult.dispatchUpdatesTo(this)

        if(invokeDataChangeCallback) dataChangedCallback()
    }

    /**
     * Replaces only chats already shown, matched by name, and keeps their order; chats not yet in
     * the list are not added. With rows [A, B] and data [B, X], only B is rebound.
     */
    fun refreshChats(newData: List<Chat>) {
        val newItems = filterChats(
            newData.map { ChatItem(it) }
        ).filterIsInstance<ChatItem>()

        newItems.forEach { newItem ->
            val position = items.indexOfFirst { it is ChatItem && it.chat.name == newItem.chat.name }
            if (position != RecyclerView.NO_POSITION) {
                items[position] = newItem
                notifyItemChanged(position)
            }
        }
    }

    fun setInvitesCount(count: Int) {
        val invitesItem = items.firstOrNull() as? InvitesItem
        if (invitesItem == null) {
            items.add(0, InvitesItem(count = count))
            notifyItemInserted(0)
        } else {
            // The existing invites item is changed in place, and then row 0 is rebound.
            invitesItem.count = count
            notifyItemChanged(0)
        }
    }
}
