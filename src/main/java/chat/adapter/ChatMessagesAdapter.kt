/*
 * Backs a RecyclerView of chat messages held in one mutable list, where single new messages enter
 * at index 0 and batches can be added at either end. Each mutator changes the list first and then
 * sends the matching notify calls. It then sends change notifications for the indexes the status
 * updater reports and, where needed, for shifted neighbours. onBindViewHolder works out the nick,
 * avatar, date and unread-separator flags from each message's neighbours, so any edit that moves
 * neighbours must also rebind them. Holders are chosen by each message's viewType, and menu and
 * click actions leave through the exposed observables.
 */
package chat.adapter

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ListDiffCallback
import app.chat.ContentLoader
import app.chat.UrlFilter
import io.reactivex.subjects.PublishSubject
import javax.inject.Provider
import mobi.garlavel.messenger2.backend.ChatType
import mobi.garlavel.messenger2.utils.chatLog
import app.experiments3.FeatureConfig
import app.timeinfo.TimeInfoAnimationDirector
import com.americasbestpics.R
import chat.message.holder.AvatarTextMessageViewHolder
import chat.message.holder.ChatFileMessageViewHolder
import chat.message.holder.ChatGarlaVelMessageViewHolder
import chat.message.holder.ChatMessageViewHolder
import chat.message.holder.FileMessageViewHolder
import chat.message.holder.GarlaVelMessageViewHolder
import chat.message.holder.ServiceMessageViewHolder
import chat.message.holder.TextMessageViewHolder
import io.reactivex.Observable
import relay.SubjectRelay
import mobi.garlavel.messenger2.ui.ChatMessagesLinksBinder

/**
 * Adapter over a single list of BaseChatMessage; the constructor arguments are shared
 * collaborators passed into every view holder it creates.
 */
class ChatMessagesAdapter(
        private val chatType: ChatType,
        private val timeInfoAnimationDirector: TimeInfoAnimationDirector,
        private val chatGarlaVelContentBinder: ChatContentBinder,
        private val chatGarlaVelMediaLoader: ContentLoader,
        private val chatMessagesLinksBinder: ChatMessagesLinksBinder,
        private val chatMediaBinder: ChatMediaContentBinder,
        private val chatMessageItemContextMenuPresenterProvider: Provider<ChatMessageContextMenuPresenter>,
        private val antispamManager: UrlFilter,
        var showUnreadsSeparator: Boolean,
        private val isSendingMediaEnabled: Boolean,
        private val appFeaturesHelper: FeatureConfig
) : RecyclerView.Adapter<ChatMessageViewHolder>() {

    /**
     * Kept so that opening a new action menu can first dismiss the one still on screen.
     */
    private var activePopupMenu: PopupMenu? = null
    /**
     * The single backing store; every position given to RecyclerView is an index into this list,
     * so each structural change here must be paired with a notify call.
     */
    private var messages: MutableList<BaseChatMessage> = ArrayList()
    /**
     * Read during binding to place the unread separator; changing it does not rebind anything
     * until refreshHighlightedMessage is called.
     */
    private var highlightedMessageId: String? = null
    /**
     * Only consulted when messages are added, so changing it does not remove messages already in
     * the list.
     */
    private val excludedUserIds: MutableList<String> = ArrayList()
    private val dateSeparators = ChatMessageStatusUpdater()
    private val messageGroupHelper = MessageDateSeparatorChecker()
    /**
     * Delete and retry are emitted from the popup menu handler, while user and content clicks are
     * pushed by the view holders that receive these relays.
     */
    private val deleteSubject = PublishSubject.create<BaseChatMessage>()
    private val retrySubject = PublishSubject.create<BaseChatMessage>()
    private val userClickSubject = SubjectRelay.create<String>()
    private val contentClickSubject = SubjectRelay.create<BaseChatMessage>()

    val deleteEvents: Observable<BaseChatMessage> = deleteSubject
    val retryEvents: Observable<BaseChatMessage> = retrySubject
    val userClickEvents: Observable<String> = userClickSubject
    val contentClickEvents: Observable<BaseChatMessage> = contentClickSubject

    fun updateHighlightedMessageId(messageId: String?) {
        highlightedMessageId = messageId
    }

    /**
     * Only own file messages keep the server id; markMessageFailedByRealId and
     * removeMessageByRealId later look messages up by it. An unknown localId or any other message
     * type is ignored.
     */
    fun updateRealId(localId: String, realId: String) {
        val messageIndex = messages.indexOfFirst { it.id == localId }
        if (messageIndex == -1) return
        val message = messages[messageIndex]
        if (message is ChatOwnFileMessage) {
            message.realFileMessageId = realId
        }
    }

    fun setExcludedUserIds(updatedList: List<String>) {
        excludedUserIds.clear()
        excludedUserIds.addAll(updatedList)
    }

    /**
     * Rebinds the highlighted row so its unread-separator flag is worked out again; it does
     * nothing if no id is set or the id is not in the list.
     */
    fun refreshHighlightedMessage() {
        highlightedMessageId ?: return
        val id = messages.indexOfFirst { it.id == highlightedMessageId }
        if (id != -1) notifyItemChanged(id)
    }

    fun isEmpty(): Boolean = messages.isEmpty()

    /**
     * Inserts a batch before the current first item. Messages from excluded users are dropped, and
     * own text messages whose id is already present are skipped rather than duplicated.
     */
    fun prependMessages(newMessages: List<BaseChatMessage>) {
        if (newMessages.isEmpty()) {
            return
        }
        val filteredMessages = ArrayList<BaseChatMessage>()
        newMessages.forEach {
            // A message with no userEntity yields a null id, which the string list never contains,
            // so such messages are kept.
            if (it.userEntity?.userId !in excludedUserIds) {
                if (it !is ChatOwnTextMessage || containsMessage(it.id).not()) {
                    filteredMessages.add(it)
                }
            }
        }
        // Own file messages replace an existing copy: the old entry is removed here, and the new
        // one is then inserted at the front with the rest of the batch.
        filteredMessages.forEach { newMessage ->
            if (newMessage is ChatOwnFileMessage) {
                messages.indexOfFirst { it.id == newMessage.id }
                        .takeIf { it != -1 }
                        ?.also {
                            //remove the existing copy of the message
                            messages.removeAt(it)
                            notifyItemRemoved(it)
                        }
            }
        }
        messages.addAll(0, filteredMessages)
        // Uses the filtered size, so with 5 incoming messages of which 2 are excluded, positions 0
        // to 2 are reported as inserted.
        notifyItemRangeInserted(0, filteredMessages.size)
        val indexesToRefresh = dateSeparators.collectUpdatedIndexes(messages)
        //the old first item depends on the new message placed before it
        if (chatType !== ChatType.DIRECT) messages.getOrNull(filteredMessages.size)?.apply { indexesToRefresh.add(filteredMessages.size) }
        // Passing a non-null payload lets RecyclerView rebind the existing holder rather than
        // treat the row as a full replacement.
        indexesToRefresh.forEach { index ->
            notifyItemChanged(index, Unit)
        }
    }

    private fun containsMessage(messageId: String?): Boolean {
        return messages.any { it.id == messageId }
    }

    /**
     * Adds a batch after the current last item. It drops excluded users but, unlike
     * prependMessages, does no duplicate check.
     */
    fun appendMessages(newMessages: List<BaseChatMessage>) {
        if (newMessages.isEmpty()) {
            return
        }
        val filteredMessages = ArrayList<BaseChatMessage>()
        newMessages.forEach { if (it.userEntity?.userId !in excludedUserIds) filteredMessages.add(it) }
        val currentSize = messages.size
        messages.addAll(currentSize, filteredMessages)
        notifyItemRangeInserted(currentSize, filteredMessages.size)
        val indexesToRefresh = dateSeparators.collectUpdatedIndexes(messages)
        indexesToRefresh.forEach { notifyItemChanged(it, Unit) }
    }

    fun addMessage(message: BaseChatMessage) {
        if (message.userEntity?.userId in excludedUserIds) {
            return
        }
        // The status updater sees the message before it is inserted, so the indexes collected
        // afterwards already reflect it.
        dateSeparators.updateReadState(message)
        messages.add(0, message)
        notifyItemInserted(0)
        val indexesToRefresh = dateSeparators.collectUpdatedIndexes(messages)
        // In non-direct chats the previous first item moves to index 1 and must rebind, because
        // its nick and avatar depend on its new neighbour at 0.
        if (chatType !== ChatType.DIRECT) messages.getOrNull(1)?.apply { indexesToRefresh.add(1) }
        indexesToRefresh.forEach { it -> notifyItemChanged(it, Unit) }
    }

    fun clearMessages() {
        messages.clear()
        notifyDataSetChanged()
    }

    /**
     * Neighbours of the removed row are rebound because their grouping flags depend on adjacency.
     * Removing index 3 from five items rebinds index 2 and the item that moved into index 3.
     * Removing the last item skips the second refresh.
     */
    fun removeMessage(messageId: String) {
        val index = messages.indexOfFirst { it.id == messageId }
        if (index == -1) return
        messages.removeAt(index)
        notifyItemRemoved(index)
        if (index > 0) notifyItemChanged(index - 1)
        if (index < messages.size) notifyItemChanged(index)
    }

    fun indexOfMessage(id: String): Int = messages.indexOfFirst { it.id == id }

    fun getMessageAt(position: Int): BaseChatMessage? {
        return messages.getOrNull(position)
    }

    /**
     * Returns null on an empty list, while getFirstMessageTime returns 0 in the same case.
     */
    fun getLastMessageTime(): Long? {
        if (messages.isEmpty()) return null
        return messages[messages.size - 1].timestamp
    }

    fun getFirstMessageTime(): Long {
        if (messages.isEmpty()) return 0
        return messages[0].timestamp
    }

    /**
     * Only the first message that has a valid user and status 0 moves to status 1; if none
     * matches, nothing is notified.
     */
    fun markFirstPendingMessage() {
        val pendingMessage = messages.firstOrNull {
            it.hasValidUser() && it.status == 0
        } ?: return
        pendingMessage.status = 1
        val indexesToRefresh = dateSeparators.collectUpdatedIndexes(messages)
        indexesToRefresh.forEach { index ->
            notifyItemChanged(index, Unit)
        }
    }

    fun markMessageFailed(messageId: String) {
        val message = messages.firstOrNull { it.id == messageId }
        if (message != null) {
            message.status = 2
            notifyItemChanged(messages.indexOf(message))
        }
    }

    fun markMessageFailedByRealId(messageId: String) {
        val message = messages.firstOrNull {
            it is ChatOwnFileMessage && it.realFileMessageId == messageId
        }
        if (message != null) {
            message.status = 2
            notifyItemChanged(messages.indexOf(message))
        }
    }

    /**
     * viewType comes from each message. Values 0, 3, 4, 5, 6 and 7 have their own holders, and any
     * other value falls through to the avatar text holder. Only the own-message holders get the
     * error click listener that opens the action menu.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatMessageViewHolder {
        return when (viewType) {
            // own text message
            0 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.chat_item_own_message, parent, false)
                TextMessageViewHolder(itemView, timeInfoAnimationDirector, chatMessageItemContextMenuPresenterProvider.get(),
                        chatMessagesLinksBinder, chatType, antispamManager)
                        .apply { setOnErrorClickListener(::onActionClickListener) }
            }
            // own content message
            3 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.chat_item_own_message, parent, false)
                GarlaVelMessageViewHolder(itemView, timeInfoAnimationDirector, chatGarlaVelContentBinder,
                        chatMessageItemContextMenuPresenterProvider.get(), chatGarlaVelMediaLoader)
                        .apply { setOnErrorClickListener(::onActionClickListener) }
            }
            // other user's content message
            4 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.chat_item_other_msg, parent, false)
                ChatGarlaVelMessageViewHolder(itemView, timeInfoAnimationDirector, chatGarlaVelContentBinder,
                        chatMessageItemContextMenuPresenterProvider.get(), chatGarlaVelMediaLoader, userClickSubject, chatType)
            }
            // service message
            5 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.chat_item_service_message, parent, false)
                ServiceMessageViewHolder(itemView, timeInfoAnimationDirector, userClickSubject)
            }
            // own file message
            6 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.chat_item_own_message, parent, false)
                FileMessageViewHolder(itemView, timeInfoAnimationDirector, chatMediaBinder, chatMessageItemContextMenuPresenterProvider.get(),
                        chatType, contentClickSubject, appFeaturesHelper)
                        .apply { setOnErrorClickListener(::onActionClickListener) }
            }
            // other user's file message
            7 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.chat_item_other_msg, parent, false)
                ChatFileMessageViewHolder(itemView,
                        timeInfoAnimationDirector, chatMediaBinder, userClickSubject,
                        chatMessageItemContextMenuPresenterProvider.get(), contentClickSubject, chatType, appFeaturesHelper
                )
            }
            else -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.chat_item_other_msg, parent, false)
                AvatarTextMessageViewHolder(itemView, timeInfoAnimationDirector, chatMessageItemContextMenuPresenterProvider.get(),
                        userClickSubject, chatMessagesLinksBinder, chatType, antispamManager)
            }
        }
    }

    /**
     * Closes any previous menu so only one is shown at a time. The retry item is hidden when media
     * sending is disabled, whatever the message type.
     */
    private fun onActionClickListener(view: View, message: BaseChatMessage) {
        activePopupMenu?.dismiss()
        PopupMenu(view.context, view).apply {
            menuInflater.inflate(R.menu.chat_message_actions, menu)
            menu.findItem(R.id.menuTryAgain).isVisible = isSendingMediaEnabled
            setOnMenuItemClickListener { menuItem -> handleMenuItem(message, menuItem) }
            show()
        }.also { activePopupMenu = it }
    }

    /**
     * Returns true for the two handled items so the menu treats the click as consumed; any other
     * item returns false.
     */
    private fun handleMenuItem(message: BaseChatMessage, menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.menuDelete -> {
                chatLog("Delete ${message.id}")
                deleteSubject.onNext(message)
                true
            }
            R.id.menuTryAgain -> {
                retrySubject.onNext(message)
                true
            }
            else -> false
        }
    }

    /**
     * Lets the holder release whatever it acquired in bind before RecyclerView reuses it.
     */
    override fun onViewRecycled(holder: ChatMessageViewHolder) {
        super.onViewRecycled(holder)
        holder.recycle()
    }

    /**
     * Returns the local id of the removed message, or null when no own file message carries that
     * server id.
     */
    fun removeMessageByRealId(realId: String): String? {
        val index = messages.indexOfFirst { it is ChatOwnFileMessage && it.realFileMessageId == realId }
        if (index == -1) return null
        val messageId = messages.removeAt(index).id
        notifyItemRemoved(index)
        return messageId
    }

    /**
     * Keeps items up to and including fromId, puts newMessages next, then keeps items after the
     * last toId. With [a,b,c,d,e], fromId b, toId d and new [x,y], the result is [a,b,x,y,e]. A
     * missing fromId drops everything before the new block, and a missing toId drops everything
     * after it.
     */
    fun replaceMessages(fromId: String, toId: String, newMessages: List<BaseChatMessage>) {
        val fromIndex = messages.indexOfFirst { it.id == fromId }
        val toIndex = messages.indexOfLast { it.id == toId }

        val startItems = if (fromIndex == -1) mutableListOf() else messages.subList(0, fromIndex + 1)
        val endItems = if (toIndex == -1) mutableListOf() else messages.subList(toIndex + 1, messages.size)

        // The subList views are copied here before messages.clear(), because clearing the backing
        // list would invalidate them.
        val updatedList = mutableListOf<BaseChatMessage>()
        updatedList.addAll(startItems)
        updatedList.addAll(newMessages)
        updatedList.addAll(endItems)
        // The diff must be computed before messages is cleared, because the callback holds the
        // same list object as the old list.
        val diff = DiffUtil.calculateDiff(MessageDiffCallback(messages, updatedList))
        messages.clear()
        messages.addAll(updatedList)
        diff.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = messages.size

    override fun getItemViewType(position: Int): Int = messages[position].viewType

    /**
     * Flags are recomputed on every bind from the current neighbours, which is why the mutators
     * rebind adjacent rows after inserts and removals.
     */
    override fun onBindViewHolder(holder: ChatMessageViewHolder, position: Int) {
        val message = messages[position]
        val nextMessage = messages.getOrNull(position + 1)
        val prevMessage = messages.getOrNull(position - 1)
        // The nick shows only when the next item has a different sender and the chat is not
        // direct.
        message.uiInfo.showNick = message.isRegularContent && !message.isSameSender(nextMessage) && chatType !== ChatType.DIRECT
        val showAvatar = message.isRegularContent && !message.isSameSender(prevMessage)
        // INVISIBLE rather than GONE keeps the avatar's space, so rows in a sender group stay
        // aligned.
        message.uiInfo.avatarVisibility = if (chatType === ChatType.DIRECT || !showAvatar) View.INVISIBLE else View.VISIBLE
        message.uiInfo.showDate = messageGroupHelper.needsDateSeparator(message, nextMessage)
        // The unread separator appears on at most one row: the one whose id equals the highlighted
        // id, and only while the flag is enabled.
        message.uiInfo.showUnreadSeparator = showUnreadsSeparator && message.id == highlightedMessageId

        holder.bind(message)
        holder.onAttach()
    }

    /**
     * The changed message's own row is not rebound directly; only the indexes the status updater
     * returns are refreshed.
     */
    fun updateMessageStatus(messageId: String, messageStatus: Int) {
        val message = messages.firstOrNull { it.id == messageId }
        if (message != null) {
            message.status = messageStatus
            val indexesToRefresh = dateSeparators.collectUpdatedIndexes(messages)
            indexesToRefresh.forEach { index ->
                notifyItemChanged(index, Unit)
            }
        }
    }

    /**
     * Swaps one message for zero or more messages at the same position; an empty list turns this
     * into a plain removal.
     */
    fun replaceMessage(messageId: String, updatedMessages: List<BaseChatMessage>) {
        val position = messages.indexOfFirst { it.id == messageId }
        if (position == -1) return

        messages.removeAt(position)
        notifyItemRemoved(position)
        messages.addAll(position, updatedMessages)
        notifyItemRangeInserted(position, updatedMessages.size)
        val indexesToRefresh = dateSeparators.collectUpdatedIndexes(messages)
        indexesToRefresh.forEach { index ->
            notifyItemChanged(index, Unit)
        }
    }

    /**
     * In fast mode rows match by id alone; otherwise the full equals of the message decides
     * whether contents changed.
     */
    private class MessageDiffCallback(
            oldList: List<BaseChatMessage>,
            newList: List<BaseChatMessage>
    ) : ListDiffCallback<BaseChatMessage>(oldList, newList) {
        override fun compareItems(oldItem: BaseChatMessage, newItem: BaseChatMessage, fast: Boolean): Boolean {
            return if (fast) oldItem.id == newItem.id else oldItem == newItem
        }
    }
}
