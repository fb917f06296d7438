/*
 * Backs the chat screen's RecyclerView with one in-memory message list. Index 0 receives additions
 * to the bottom, and the last index holds the earliest loaded message. Callers change the list
 * through the add, update and remove methods, and most of them pair each change with the matching
 * RecyclerView notification. Binding recomputes per-row flags from the neighbouring rows, then
 * hands the message to a view holder chosen by its view type. Row actions leave the adapter
 * through popup menus and click subjects, and ChatMessagesStatusUpdater reports the positions to
 * refresh with a Unit payload.
 */
package mobi.garlavel.messenger2.ui.chatscreen.adapter

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Provider
import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.view.adapter.PredefinedDiffCallback
import mobi.garlavel.messenger2.AntispamManager
import mobi.garlavel.messenger2.ChatGarlaVelMediaLoader
import mobi.garlavel.messenger2.backend.ChatType
import mobi.garlavel.messenger2.models.MessageStatus
import mobi.garlavel.messenger2.ui.ChatMessagesLinksBinder
import mobi.garlavel.messenger2.ui.chatscreen.adapter.holders.BaseChatViewHolder
import mobi.garlavel.messenger2.ui.chatscreen.adapter.holders.ChatOtherFileMessageViewHolder
import mobi.garlavel.messenger2.ui.chatscreen.adapter.holders.ChatOtherGarlaVelLinkMessageViewHolder
import mobi.garlavel.messenger2.ui.chatscreen.adapter.holders.ChatOtherTextMessageViewHolder
import mobi.garlavel.messenger2.ui.chatscreen.adapter.holders.ChatOwnFileMessageViewHolder
import mobi.garlavel.messenger2.ui.chatscreen.adapter.holders.ChatOwnGarlaVelLinkMessageViewHolder
import mobi.garlavel.messenger2.ui.chatscreen.adapter.holders.ChatOwnTextMessageViewHolder
import mobi.garlavel.messenger2.ui.chatscreen.adapter.holders.ChatServiceMessageViewHolder
import mobi.garlavel.messenger2.ui.swipedate.ChatTimeInfoAnimationDirector
import mobi.garlavel.messenger2.utils.chatLog

/**
 * showUnreadsSeparator is mutable and read only at bind time. Changing it affects only rows bound
 * afterwards, unless updateUnreadSeparator or another rebind is requested.
 */
class ChatAdapter(
    /**
     * Type of the chat which uses this adapter, filter and process message appropriately
     */
    private val chatType: ChatType,
    /**
     * [ChatTimeInfoAnimationDirector] which process message timeInfo animations based on adapter items
     */
    private val timeInfoAnimationDirector: ChatTimeInfoAnimationDirector,
    private val chatGarlaVelContentBinder: ChatGarlaVelContentBinder,
    private val chatGarlaVelMediaLoader: ChatGarlaVelMediaLoader,
    private val chatMessagesLinksBinder: ChatMessagesLinksBinder,
    private val chatMediaBinder: ChatMediaBinder,
    private val chatMessageItemContextMenuPresenterProvider: Provider<ChatMessageItemContextMenuPresenter>,
    private val antispamManager: AntispamManager,
    var showUnreadsSeparator: Boolean,
    private val isSendingMediaEnabled: Boolean,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper
) : RecyclerView.Adapter<BaseChatViewHolder>() {

    /**
     * Bottom additions insert at index 0 and top additions append at the end. So
     * getLatestMessageTimestamp reads index 0 and getEarliestMessageTimestamp reads the last
     * index. Every position passed to a notify call refers to this list.
     */
    private val messages = ArrayList<BaseChatAdapterMessage>()
    /**
     * Consulted only when messages are added, so messages already in the list stay when this list
     * changes.
     */
    private val blockedUserIds = mutableListOf<String>()

    private val messagesStatusUpdater = ChatMessagesStatusUpdater()
    private val topDateUpdater = ChatMessagesTopDateUpdater()

    /**
     * Compared with the id of each bound message; while it is null, no row shows the separator.
     */
    var unreadSeparatorMessageId: String? = null

    /**
     * A PublishSubject emits only to current subscribers, so actions raised before the caller
     * subscribes are lost.
     */
    private val deleteMessageSubject = PublishSubject.create<BaseChatAdapterMessage>()
    private val resendErrorMessageSubject = PublishSubject.create<BaseChatAdapterMessage>()
    private val avatarClickSubject = PublishSubject.create<String>()
    private val mediaContentClickSubject = PublishSubject.create<BaseChatAdapterMessage>()

    /**
     * Exposed as Observable so callers can subscribe but cannot emit.
     */
    val deleteMessageClicks: Observable<BaseChatAdapterMessage> = deleteMessageSubject
    val resendErrorMessageClicks: Observable<BaseChatAdapterMessage> = resendErrorMessageSubject
    val avatarClicks: Observable<String> = avatarClickSubject
    val mediaContentClicks: Observable<BaseChatAdapterMessage> = mediaContentClickSubject

    /**
     * Kept so that opening a menu on another row dismisses the previous one.
     */
    private var activePopupMenu: PopupMenu? = null

    /**
     * The flags are recomputed before bind because they depend on the rows at position - 1 and
     * position + 1. Those rows can change while this row stays the same, which is why the mutators
     * also rebind neighbours.
     */
    override fun onBindViewHolder(holder: BaseChatViewHolder, position: Int) = with(messages[position]) {
        invalidateUiInfo(this, position)
        holder.bind(this)
        holder.postBind()
    }

    /**
     * The viewType comes from the message's own viewType via getItemViewType. A presenter is
     * requested from the provider for each holder created. Holders for other people's messages and
     * for service messages get the avatar click subject instead of an error listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseChatViewHolder =
        when (viewType) {
            // own text message
            0 ->
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.chat_item_own_message, parent, false)
                    .let { view ->
                        ChatOwnTextMessageViewHolder(
                            view,
                            timeInfoAnimationDirector,
                            chatMessageItemContextMenuPresenterProvider.get(),
                            chatMessagesLinksBinder,
                            chatType,
                            antispamManager
                        ).apply {
                            // The error indicator on an own message opens the actions popup,
                            // anchored at the tapped view.
                            errorClickListener = { errorView, message ->
                                onActionClickListener(errorView, message)
                            }
                        }
                    }
            // own garlaVel link message
            3 ->
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.chat_item_own_message, parent, false)
                    .let { view ->
                        ChatOwnGarlaVelLinkMessageViewHolder(
                            view,
                            timeInfoAnimationDirector,
                            chatGarlaVelContentBinder,
                            chatMessageItemContextMenuPresenterProvider.get(),
                            chatGarlaVelMediaLoader
                        ).apply {
                            errorClickListener = { errorView, message ->
                                onActionClickListener(errorView, message)
                            }
                        }
                    }
            // other person's garlaVel link message
            4 ->
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.chat_item_other_msg, parent, false)
                    .let { view ->
                        ChatOtherGarlaVelLinkMessageViewHolder(
                            view,
                            timeInfoAnimationDirector,
                            chatGarlaVelContentBinder,
                            chatMessageItemContextMenuPresenterProvider.get(),
                            chatGarlaVelMediaLoader,
                            avatarClickSubject,
                            chatType
                        )
                    }
            // own file message
            6 ->
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.chat_item_own_message, parent, false)
                    .let { view ->
                        ChatOwnFileMessageViewHolder(
                            view,
                            timeInfoAnimationDirector,
                            chatMediaBinder,
                            chatMessageItemContextMenuPresenterProvider.get(),
                            chatType,
                            mediaContentClickSubject,
                            appFeaturesHelper
                        ).apply {
                            errorClickListener = { errorView, message ->
                                onActionClickListener(errorView, message)
                            }
                        }
                    }
            // other person's file message
            7 ->
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.chat_item_other_msg, parent, false)
                    .let { view ->
                        ChatOtherFileMessageViewHolder(
                            view,
                            timeInfoAnimationDirector,
                            chatMediaBinder,
                            avatarClickSubject,
                            chatMessageItemContextMenuPresenterProvider.get(),
                            mediaContentClickSubject,
                            chatType,
                            appFeaturesHelper
                        )
                    }
            // service message
            5 ->
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.chat_item_service_message, parent, false)
                    .let { view ->
                        ChatServiceMessageViewHolder(view, timeInfoAnimationDirector, avatarClickSubject)
                    }
            // any other type is shown as other person's text message
            else ->
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.chat_item_other_msg, parent, false)
                    .let { view ->
                        ChatOtherTextMessageViewHolder(
                            view,
                            timeInfoAnimationDirector,
                            chatMessageItemContextMenuPresenterProvider.get(),
                            avatarClickSubject,
                            chatMessagesLinksBinder,
                            chatType,
                            antispamManager
                        )
                    }
        }

    override fun onViewRecycled(holder: BaseChatViewHolder) {
        super.onViewRecycled(holder)
        // Lets the holder release what it bound before it is reused for another message.
        holder.unbind()
    }

    /**
     * Shows the actions menu of [chatMessage] anchored to [anchor]
     */
    internal fun onActionClickListener(anchor: View, chatMessage: BaseChatAdapterMessage) {
        // Dismiss other menu
        activePopupMenu?.dismiss()
        // The popup is anchored at the given view and uses that view's context.
        val popupMenu = PopupMenu(anchor.context, anchor)
        popupMenu.menuInflater.inflate(R.menu.chat_message_actions, popupMenu.menu)
        // The retry action is hidden when sending media is disabled, which leaves the other
        // actions of the menu resource.
        popupMenu.menu.findItem(R.id.menuTryAgain).isVisible = isSendingMediaEnabled
        popupMenu.setOnMenuItemClickListener { item ->
            onMessageActionSelected(chatMessage, item)
        }
        popupMenu.show()
        activePopupMenu = popupMenu
    }

    /**
     * Returning true marks the item as handled; any other item id returns false, so it is reported
     * as unhandled.
     */
    private fun onMessageActionSelected(chatMessage: BaseChatAdapterMessage, item: MenuItem) = when (item.itemId) {
        R.id.menuDelete -> {
            chatLog("Delete ${chatMessage.id}")
            deleteMessageSubject.onNext(chatMessage)
            true
        }
        R.id.menuTryAgain -> {
            resendErrorMessageSubject.onNext(chatMessage)
            true
        }

        else -> false
    }

    /**
     * Position + 1 is the neighbour further from index 0, and position - 1 is the neighbour nearer
     * to it.
     */
    private fun invalidateUiInfo(message: BaseChatAdapterMessage, position: Int) {
        val nextMessage = messages.getOrNull(position + 1)
        val prevMessage = messages.getOrNull(position - 1)

        // The nick goes on an other-person message whose neighbour further from index 0 comes from
        // another sender. Direct chats never show it.
        message.uiInfo.showNick = message.isFromOtherPerson && !message.fromSameUser(nextMessage) && chatType != ChatType.DIRECT

        // The avatar goes on the message whose neighbour nearer to index 0 comes from another
        // sender. Direct chats use INVISIBLE, which keeps its space. Example: in a group chat,
        // rows 0, 1 and 2 from A, A and B give row 1 a nick (row 2 is B) but no avatar (row 0 is
        // A), provided fromSameUser matches the same sender.
        val showAvatar = message.isFromOtherPerson && !message.fromSameUser(prevMessage)
        message.uiInfo.avatarVisibility = if (showAvatar && chatType != ChatType.DIRECT) View.VISIBLE else View.INVISIBLE

        message.uiInfo.showDate = topDateUpdater.showTopDate(message, nextMessage)
        // Only the row whose id equals the stored id gets the separator, and only while
        // showUnreadsSeparator is set.
        message.uiInfo.showUnreadSeparator = showUnreadsSeparator && message.id == unreadSeparatorMessageId
    }

    /**
     * A linear scan that returns true at the first matching id, and false when none matches or the
     * list is empty.
     */
    private fun hasMessageWithId(messageId: String): Boolean {
        messages.forEachIndexed { index, adapterMessage ->
            if (adapterMessage.id == messageId) {
                return index != -1
            }
        }
        return false
    }

    /**
     * Rebinds only the row that carries the separator id, so its flag is recomputed; a null id or
     * an id not in the list does nothing. A row that showed the separator before is not rebound
     * here.
     */
    fun updateUnreadSeparator() {
        if (unreadSeparatorMessageId == null) return

        messages
            .indexOfFirst { it.id == unreadSeparatorMessageId }
            .takeIf { it != -1 }
            ?.let { index ->
                notifyItemChanged(index)
            }
    }

    /**
     * Adds new messages to bottom of the list.
     */
    fun addMessagesToBottom(newMessages: List<BaseChatAdapterMessage>) {

        if (newMessages.isEmpty()) {
            return
        }

        //Skip messages of blocked users and own text messages which are already in the list
        val filteredMessages = newMessages.filter { message ->
            !blockedUserIds.contains(message.userEntity?.userId) &&
                    (message !is ChatOwnTextMessage || !hasMessageWithId(message.id))
        }

        //Get rid of local temp messages
        filteredMessages
            .filterIsInstance<ChatOwnFileMessage>()
            .forEach { fileMessage ->
                messages.indexOfFirst { it.id == fileMessage.id }
                    .takeIf { it != -1 }
                    ?.let { index ->
                        messages.removeAt(index)
                        // Each removal is notified before the next lookup, so every index passed
                        // to RecyclerView matches the list at that moment. The same file message
                        // is then re-added by the insertion below, which replaces the stored copy.
                        notifyItemRemoved(index)
                    }
            }

        // addAll at index 0 keeps the given order, so the first surviving new message becomes row
        // 0. Example: existing [x, y] plus [a, b] gives [a, b, x, y], and in group chats row 2 (x)
        // is the one rebound below.
        messages.addAll(0, filteredMessages)
        notifyItemRangeInserted(0, filteredMessages.size)

        // The positions come from the status updater after the insertion, so they refer to the new
        // layout.
        val itemsToUpdate = messagesStatusUpdater.updatePositions(messages)
        // In group chats the old first row's avatar depends on the new row before it, so it is
        // rebound as well. The Unit payload makes this a partial rebind instead of a full change.
        if (chatType != ChatType.DIRECT && messages.getOrNull(filteredMessages.size) != null) {
            itemsToUpdate.add(filteredMessages.size)
        }
        itemsToUpdate.forEach { position ->
            notifyItemChanged(position, Unit)
        }
    }

    /**
     * Adds new messages to top of the list
     */
    fun addMessagesToTop(newMessages: List<BaseChatAdapterMessage>) {

        if (newMessages.isEmpty()) {
            //There is nothing to add
            return
        }

        //Skip messages of blocked users
        val filteredMessages = newMessages.filter { message ->
            !blockedUserIds.contains(message.userEntity?.userId)
        }

        // The messages are appended after the current last index, which holds the earliest
        // message. Unlike bottom additions, no duplicate check is made here.
        val size = messages.size
        messages.addAll(size, filteredMessages)
        notifyItemRangeInserted(size, filteredMessages.size)

        // Status rows are refreshed, but the former last row is not rebound for its neighbour
        // flags.
        updateMessagesStatus()
    }

    fun addSingleMessageToBottom(message: BaseChatAdapterMessage) {

        // The result is a blocked user id, not a message id. A non-null value means the sender is
        // blocked and the message is dropped, and a message without a userEntity compares against
        // null.
        val messageId = blockedUserIds.find { userId ->
            userId == message.userEntity?.userId
        }

        if (messageId != null) {
            return
        }

        // Applied before the insertion, so the message carries these settings when row 0 is first
        // bound.
        messagesStatusUpdater.setLastMessageUISettings(message)
        messages.add(0, message)
        notifyItemInserted(0)

        val itemsToUpdate = messagesStatusUpdater.updatePositions(messages)
        // The same neighbour rebind as in addMessagesToBottom, here for the former bottom row,
        // which is now at index 1.
        if (chatType != ChatType.DIRECT && messages.getOrNull(1) != null) {
            itemsToUpdate.add(1)
        }
        itemsToUpdate.forEach { position ->
            notifyItemChanged(position, Unit)
        }
    }

    fun clear() {
        messages.clear()
        // Only the messages are cleared; the blocked ids, the separator id and any open popup
        // remain.
        notifyDataSetChanged()
    }

    /**
     * A messageId missing from the list is ignored. Nearby rows are rebound because their nick,
     * avatar and date flags depend on their neighbours.
     */
    fun deleteMessage(messageId: String) {
        // A messageId missing from the list is ignored. Example: deleting index 3 of six rows
        // rebinds rows 2 and 3, and row 3 now holds the former row 4. Deleting the last row skips
        // that second rebind, because index then equals the size.
        val index = messages.indexOfFirst { it.id == messageId }
        if (index == -1) return
        messages.removeAt(index)
        notifyItemRemoved(index)
        if (index > 0) {
            notifyItemChanged(index - 1)
        }
        if (index < messages.size) {
            notifyItemChanged(index)
        }
    }

    /**
     * Returns -1 when no message has the id.
     */
    fun findPositionByMessageId(id: String) = messages.indexOfFirst { it.id == id }

    fun getEarliestMessageTimestamp(): Long? {
        // Returns null on an empty list, whereas getLatestMessageTimestamp returns 0 in that case.
        if (messages.isEmpty()) {
            return null
        }
        return messages[messages.size - 1].timestamp
    }

    /**
     * Returns null for any position out of range instead of throwing.
     */
    fun getItemAtPosition(position: Int): BaseChatAdapterMessage? = messages.getOrNull(position)

    override fun getItemCount(): Int = messages.size

    /**
     * Feeds the mapping in onCreateViewHolder; values without their own case fall back to the
     * other person's text holder.
     */
    override fun getItemViewType(position: Int): Int = messages[position].viewType

    fun getLatestMessageTimestamp(): Long {
        if (messages.isEmpty()) {
            return 0
        }
        return messages[0].timestamp
    }

    fun isEmpty() = messages.isEmpty()

    fun markAllAsRead() {
        // Only the first own message at status 0, searched from index 0, is moved to status 1. The
        // status updater then decides which rows change, and nothing happens when no own message
        // has status 0.
        messages.firstOrNull { it.isMine && it.status == 0 }?.let { firstUnread ->
            firstUnread.status = 1
            val itemsToUpdate = messagesStatusUpdater.updatePositions(messages)
            itemsToUpdate.forEach { position ->
                notifyItemChanged(position, Unit)
            }
        }
    }

    /**
     * Removes local file message which in fact is a starting media sending process created inside chat.
     * Returns the id of the removed message, or null if no such message was found
     */
    fun removeLocalFileMessage(realId: String): String? {
        // Matches on the id stored by updateFileMessageRealId rather than on the row id, and
        // returns the row id.
        val index = messages.indexOfFirst {
            it is ChatOwnFileMessage && it.realFileMessageId == realId
        }
        return if (index == -1) {
            null
        } else {
            val message = messages.removeAt(index)
            notifyItemRemoved(index)
            message.id
        }
    }

    private fun updateMessagesStatus() {
        val itemsToUpdate = messagesStatusUpdater.updatePositions(messages)
        itemsToUpdate.forEach { position ->
            notifyItemChanged(position, Unit)
        }
    }

    /**
     * Replaces messages from [fromId] message id to [toId] message id with [newMessages] list.
     */
    fun replaceFirstMessages(fromId: String, toId: String, newMessages: List<BaseChatAdapterMessage>) {
        // The fromId message is kept, and everything after it up to and including toId is
        // replaced. Example: [a, b, c, d, e] with fromId a and toId d gives [a] + newMessages +
        // [e]. A missing fromId drops the leading part, and a missing toId drops the trailing
        // part.
        val firstIndex = messages.indexOfFirst { it.id == fromId }
        val lastIndex = messages.indexOfLast { it.id == toId }

        val newList = mutableListOf<BaseChatAdapterMessage>().apply {
            if (firstIndex != -1) {
                addAll(messages.subList(0, firstIndex + 1))
            }
            addAll(newMessages)
            if (lastIndex != -1) {
                addAll(messages.subList(lastIndex + 1, messages.size))
            }
        }

        // The diff must run before messages is cleared, because the callback reads that same list
        // object; newList holds its own references, so clearing does not empty it. Updates are
        // dispatched only once the list holds the new content.
        val result: DiffUtil.DiffResult = DiffUtil.calculateDiff(MessagesDiffCallback(messages, newList))
        messages.clear()
        messages.addAll(newList)
        result.dispatchUpdatesTo(this)
    }

    /**
     * Looks the message up by the id set through updateFileMessageRealId. Only that row gets a
     * full rebind, and the status updater is not consulted.
     */
    fun setErrorStatusForFileMessage(messageId: String) {
        messages.firstOrNull {
            it is ChatOwnFileMessage && it.realFileMessageId == messageId
        }?.let {
            it.status = 2
            notifyItemChanged(messages.indexOf(it))
        }
    }

    /**
     * Works like setErrorStatusForFileMessage but matches on the row id; unknown ids are ignored.
     */
    fun setErrorStatus(messageId: String) {
        messages.firstOrNull { it.id == messageId }?.let {
            it.status = 2
            notifyItemChanged(messages.indexOf(it))
        }
    }

    /**
     * Stores the real id on the local file row so that later lookups by real id find it. No rebind
     * is requested, and a message that is not a file message is left unchanged.
     */
    fun updateFileMessageRealId(localId: String, realId: String) {

        val index = messages.indexOfFirst { it.id == localId }
        if (index == -1) {
            //Nothing to do, message could has dissapear already
            return
        }

        val fileLocalMessage = messages[index]
        if (fileLocalMessage is ChatOwnFileMessage) {
            fileLocalMessage.realFileMessageId = realId
        }
    }

    fun updateLocalMessage(messageId: String, updatedMessages: List<BaseChatAdapterMessage>) {
        val index = messages.indexOfFirst { it.id == messageId }
        if (index == -1) {
            //Nothing to do, message could has dissapear already
            return
        }

        // One item is swapped for a list in place; the removal and insertion are notified, then
        // the rows reported by the status updater.
        messages.removeAt(index)
        notifyItemRemoved(index)
        // When updatedMessages is empty, the row is simply removed.
        messages.addAll(index, updatedMessages)
        notifyItemRangeInserted(index, updatedMessages.size)

        val itemsToUpdate = messagesStatusUpdater.updatePositions(messages)
        itemsToUpdate.forEach { position ->
            notifyItemChanged(position, Unit)
        }
    }

    fun updateMessageStatus(messageId: String, @MessageStatus messageStatus: Int) {
        // The status is stored exactly as given, and an unknown id does nothing.
        messages.firstOrNull { it.id == messageId }?.let {
            it.status = messageStatus
            val itemsToUpdate = messagesStatusUpdater.updatePositions(messages)
            itemsToUpdate.forEach { position ->
                notifyItemChanged(position, Unit)
            }
        }
    }

    fun updateUserBlockedList(updatedList: List<String>) {
        // Affects only later add calls; rows from newly blocked users that are already shown stay
        // until they are removed.
        blockedUserIds.clear()
        blockedUserIds.addAll(updatedList)
    }

    /**
     * Used only by replaceFirstMessages. With fast set, rows match by id; otherwise they match by
     * equals of BaseChatAdapterMessage.
     */
    private class MessagesDiffCallback(
        oldList: List<BaseChatAdapterMessage>,
        newList: List<BaseChatAdapterMessage>
    ) : PredefinedDiffCallback<BaseChatAdapterMessage>(oldList, newList) {

        override fun areItemsTheSame(
            oldItem: BaseChatAdapterMessage,
            newItem: BaseChatAdapterMessage,
            fast: Boolean
        ) = if (fast) {
            oldItem.id == newItem.id
        } else {
            oldItem == newItem
        }
    }
}
