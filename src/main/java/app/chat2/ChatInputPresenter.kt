/*
 * Manages the chat screen's input area: it picks the bottom panel for a chat's state, turns
 * send-button clicks into message text or an attach-file event, and links keyboard and toolbar
 * events to the view. attach must come first, because it stores the ChatViewHolder that every
 * other method uses, and it also attaches the toolbar and registers the keyboard listener.
 * subscribeInputs then connects the input streams. detach undoes both and allows a later attach.
 * The canJoin flag must be set before bindChat for it to affect the chosen panel.
 */
package app.chat2

import ads.intent.ViewTagHelper
import app.chat.ChatFeatures
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import mobi.garlavel.messenger2.backend.ChatType
import app.chat.util2.isAdmin
import app.chat.util2.isFull
import app.chat.util2.isJoinableOpenChat
import app.chat.util2.isJoined
import app.chat.util2.isNotJoined
import app.chat.util2.isOpen
import app.chat.util2.isOwner
import mobi.garlavel.KeyboardController
import app.experiments3.Experiments2
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import mobi.garlavel.messenger2.models.Chat
import rx.ext.addTo

class ChatInputPresenter(
        private val newChatCriterion: ChatFeatures,
        private val keyboardController: KeyboardController,
        private val chatToolbarPresenter: ChatToolbarController,
        private val appExperimentsHelper: Experiments2
) {

    /**
     * Set only in attach, so calling any other method before attach throws for an uninitialized
     * property.
     */
    private lateinit var viewHolder: ChatViewHolder
    /**
     * Guards attach and detach so that repeated calls do nothing until the opposite call is made.
     */
    private var subscribed: Boolean = false
    private var canJoin = false
    private val disposables = CompositeDisposable()

    private val messageSubject: PublishSubject<String> = PublishSubject.create()
    private val sendClickSubject: PublishSubject<Unit> = PublishSubject.create()
    val messageStream: Observable<String> = messageSubject
    val sendClickStream: Observable<Unit> = sendClickSubject

    /**
     * When the keyboard opens, this smoothly scrolls to position 0, which the view holder's
     * reversed layout places at the bottom edge of the list.
     */
    private val keyboardListener = KeyboardController.IKeyboardListener { keyboardVisible, _, _, _
        ->
        if (keyboardVisible) {
            viewHolder.scrollToTop(true)
        }
    }

    /**
     * Only clears focus while the keyboard is closed, so the input keeps its focus during typing.
     */
    fun clearFocusIfKeyboardHidden() {
        if (keyboardController.isKeyboardOpened()) {
            return
        }
        viewHolder.getMessageInput()?.run {
            if (isFocused) {
                clearFocus()
            }
        }
    }

    fun setCanJoin(canJoin: Boolean) {
        this.canJoin = canJoin
    }

    fun showBottomPanel() {
        viewHolder.showBottomPanel()
    }

    fun bindChat(
            chat: Chat
    ) {
        chatToolbarPresenter.bindChat(chat, true)

        val isGroupChat = chat.isJoined

        // The first branch tests only isJoined and whether the chat has room under the
        // experiment's maxMembers.
        if (isGroupChat && !chat.isFull(appExperimentsHelper.newChats.maxMembers)) {
            viewHolder.showInvitePanel()
        } else if (!chat.isJoined && (!chat.isOpen || !chat.isNotJoined) || !chat.isFull(appExperimentsHelper.newChats.maxMembers)) {
            if (chat.isOpen && chat.isJoinableOpenChat(appExperimentsHelper.newChats.maxMembers)) {
                viewHolder.showJoinPanel()
            } else {
                // canJoin decides here between the unblock-user view and the ordinary send panel.
                if (canJoin) {
                    viewHolder.showUnblockUser()
                } else {
                    viewHolder.showSendPanel()
                }
            }
        } else {
            viewHolder.showChatIsFullPanel()
        }
        // The frozen state overrides the bottom panel. Non-admins of a frozen chat see the frozen
        // notice instead.
        if (chat.isFrozen) {
            updateFrozenState(chat)
        } else {
            showBottomPanel()
        }
    }

    fun attach(
            vh: ChatViewHolder
    ) {
        if (subscribed) return
        this.viewHolder = vh
        chatToolbarPresenter.attach(vh.view)

        keyboardController.addListener(keyboardListener)

        // Any toolbar event hides the keyboard, whatever the event carries.
        addToDisposables(chatToolbarPresenter.getEvents().subscribe {
            keyboardController.hideKeyboard(viewHolder.getMessageInput())
        })

        // Both views are force-unwrapped, so attach throws if the layout lacks them or the holder
        // was already released.
        ViewTagHelper.tagViews(
                viewHolder.getMessageInput()!!,
                viewHolder.getMessagesList()!!)

        subscribed = true
    }

    /**
     * The file icon appears only when the input is blank and files can be attached to this chat
     * type. Otherwise the normal send icon is shown.
     */
    private fun updateSendButton(chatType: ChatType) {
        if (viewHolder.isMessageEmpty() && newChatCriterion.canAttachFiles(chatType)) {
            viewHolder.showSendFileIcon()
        } else {
            viewHolder.showSendIcon()
        }
    }

    /**
     * Call this after attach. The focus and text streams emit their current value on subscribe, so
     * the button icon is updated right away. detach clears these subscriptions.
     */
    fun subscribeInputs(chatType: ChatType) {
        addToDisposables(
                viewHolder.messageFocusChanges
                        .subscribe { updateSendButton(chatType) }
        )

        addToDisposables(
                viewHolder.messageTextChanges
                        .subscribe { updateSendButton(chatType) }
        )

        addToDisposables(
                viewHolder.getSendClicks()
                        .subscribe {
                            // An empty input turns the send button into an attach-file button
                            if (viewHolder.isMessageEmpty()) {
                                if (newChatCriterion.canAttachFiles(chatType)) {
                                    sendClickSubject.onNext(Unit)
                                }
                            } else {
                                // Whitespace-only input counts as empty, so only trimmed,
                                // non-blank text is emitted. For example, "  hi " is sent as "hi".
                                messageSubject.onNext(viewHolder.getMessageText().trim())
                                viewHolder.clearMessageInput()
                            }
                        })
    }

    fun updateToolbar(chat: Chat, showSubtitle: Boolean) {
        chatToolbarPresenter.bindChat(chat, showSubtitle)
    }

    fun setChatTitle(chatTitle: String) {
        chatToolbarPresenter.showOfflineStatus(chatTitle)
    }

    /**
     * clear rather than dispose leaves the composite usable, so the presenter can be attached
     * again.
     */
    fun detach() {
        if (!subscribed) return

        subscribed = false

        disposables.clear()

        chatToolbarPresenter.detach()

        keyboardController.removeListener(keyboardListener)
        // The keyboard is hidden after the listener is removed, so hiding it cannot trigger the
        // scroll.
        keyboardController.hideKeyboard(viewHolder.getMessageInput())
    }

    private fun addToDisposables(disposable: Disposable) {
        disposable.addTo(disposables)
    }

    fun updateFrozenState(chat: Chat) {
        // Admins and owners keep the normal bottom panel even while the chat is frozen.
        if (!chat.isAdmin && !chat.isOwner) {
            viewHolder.showChatFrozenPanel()
        } else {
            showBottomPanel()
        }
    }
}
