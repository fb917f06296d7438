/*
 * Fragment-scoped coordinator between a chat screen's view holder and its state. bind attaches the
 * holder and swaps the send button icon as the input changes. bindChat hands the chat to the
 * toolbar presenter and picks the bottom panel, and unbind drops all of it. One send button click
 * stream is split into send clicks and attach clicks by whether the input is empty. Call bind
 * before requesting any click stream, because those read the holder through a non-null assertion.
 */
package mobi.garlavel.messenger2.ui.chatscreen

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.messenger2.NewChatCriterion
import mobi.garlavel.messenger2.NewMessengerNavigator
import mobi.garlavel.messenger2.backend.ChatType
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.JoinState
import mobi.garlavel.messenger2.models.isOpen

@FragmentScope
class ChatScreenUiBinder @Inject constructor(
    private val navigator: NewMessengerNavigator,
    private val newChatCriterion: NewChatCriterion,
    private val keyboardController: KeyboardController,
    private val chatToolbarPresenter: ChatToolbarPresenter,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper
) {

    /**
     * Holds only the text-change subscription from bind. unbind clears it rather than disposing
     * it, so the same binder can bind again.
     */
    private val disposables = CompositeDisposable()

    private var viewHolder: ChatScreenViewHolder? = null
    private var chatType: ChatType = ChatType.DIRECT
    private var currentChat: Chat? = null
    private var userBlocked: Boolean = false

    /**
     * Computed on each access: it is true only when the new-chats criterion and the file messages
     * feature flag are both on.
     */
    private val isSendingMediaEnabled: Boolean
        get() = newChatCriterion.isNewChatsEnabled && appFeaturesHelper.newChats.fileMessages

    fun bind(viewHolder: ChatScreenViewHolder) {
        this.viewHolder = viewHolder
        disposables.add(viewHolder.etMessageTextChanges().subscribe { text ->
            if (text.isBlank() && isSendingMediaEnabled) {
                viewHolder.showSendFileIcon()
            } else {
                viewHolder.showSendTextIcon()
            }
        })
    }

    fun setChatType(chatType: ChatType) {
        this.chatType = chatType
    }

    /**
     * Both streams read the same button. This one passes only when the input has text, and
     * attachClicks passes only when it is empty and media sending is enabled, so a tap reaches at
     * most one. An empty input with media disabled reaches neither.
     */
    fun sendClicks(): Observable<Unit> = requireViewHolder().sendMessageClicks()
        .filter { !requireViewHolder().isMessageEmpty() }

    fun attachClicks(): Observable<Unit> = requireViewHolder().sendMessageClicks()
        .filter { requireViewHolder().isMessageEmpty() && isSendingMediaEnabled }

    fun bindChat(chat: Chat, showSubtitle: Boolean = true) {
        currentChat = chat
        chatToolbarPresenter.bindChat(chat, showSubtitle)
        bindBottomPanel(chat)
    }

    fun updateChat(chat: Chat) = bindChat(chat, true)

    fun updateMembers(chat: Chat) {
        chatToolbarPresenter.bindMembersCount(chat, chat.totalMembersCount)
    }

    fun setUserBlocked(blocked: Boolean) {
        userBlocked = blocked
        // Picks the bottom panel again only if a chat is already bound; otherwise the flag waits
        // for the next bindChat.
        currentChat?.let { bindBottomPanel(it) }
    }

    fun setTitle(title: String) {
        chatToolbarPresenter.bindFromPush(title)
    }

    fun onScreenStopped() {
        keyboardController.hideKeyboard(viewHolder?.etMessage)
    }

    fun unbind() {
        disposables.clear()
        viewHolder = null
        // Resetting userBlocked keeps a reused binder from showing the unblock panel for the next
        // chat.
        currentChat = null
        userBlocked = false
    }

    /**
     * Checks run in order and the first match wins: a blocked direct chat, then an invitation,
     * then an unjoined open chat at or over maxMembers, then any unjoined open chat, else the
     * message input. For example, an open chat with 50 members, a limit of 50 and an unjoined user
     * shows the max-members panel.
     */
    private fun bindBottomPanel(chat: Chat) {
        // Does nothing before bind or after unbind.
        val holder = viewHolder ?: return
        when {
            userBlocked && chatType == ChatType.DIRECT -> holder.showUnblockView()
            chat.joinState == JoinState.INVITED -> holder.showInvitePanelView()
            chat.isOpen() && chat.joinState != JoinState.JOINED &&
                chat.totalMembersCount >= appFeaturesHelper.newChats.maxMembers -> holder.showMaxMembersLimitPanel()
            chat.isOpen() && chat.joinState != JoinState.JOINED -> holder.showJoinPanelView()
            else -> holder.showMessageView()
        }
        // Freeze state is applied after the panel choice, on every call, so it also covers the
        // invite and join panels.
        if (chat.isFrozen) {
            holder.freezeChat()
        } else {
            holder.unfreezeChat()
        }
    }

    /**
     * Throws if called before bind or after unbind.
     */
    private fun requireViewHolder(): ChatScreenViewHolder = viewHolder!!
}
