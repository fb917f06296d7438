/*
 * Holds the chat screen's views, which are looked up once by id, and exposes their clicks, focus
 * and text as RxBinding streams for the presenter. Five mutually exclusive panels (invite, join,
 * chat-is-full, send and unblock-user) are switched by show methods. Each show method makes one of
 * them visible and hides the other four. The bottom panel and the frozen text are toggled as a
 * separate pair. All view references are nullable so that release2 can drop them. After that, the
 * safe-call methods do nothing, while the force-unwrapping getters throw.
 */
package app.chat2

import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiHub
import app.experiments3.Experiments2
import app.ui.ViewUtils
import chat.adapter.ChatMessagesAdapter
import com.americasbestpics.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jakewharton.rxbinding3.InitialValueObservable
import io.reactivex.Observable
import mobi.garlavel.messenger2.socket.ChatConnectionException
import ui.view.ViewHolderBase
import com.jakewharton.rxbinding3.widget.textChanges
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.focusChanges

class ChatViewHolder(view: View, appExperimentsHelper: Experiments2) : ViewHolderBase(view) {

    private var messagesList: RecyclerView? = view.findViewById(R.id.rvMessages)
    private var sendButton: ImageView? = view.findViewById(R.id.btnSendMessage)
    private var unblockUserView: View? = view.findViewById(R.id.viewUnblockUser)
    private var messageInput: EditText? = view.findViewById(R.id.etMessage)
    private var sendPanel: View? = view.findViewById(R.id.viewSendPanelContainer)
    private var bottomPanel: View? = view.findViewById(R.id.viewBottomPanel)
    private var chatIsFullPanel: View? = view.findViewById(R.id.viewChatIsFullPanel)
    private var invitePanel: View? = view.findViewById(R.id.viewInvitePanel)
    private var joinPanel: View? = view.findViewById(R.id.viewJoinPanel)
    private var frozenText: TextView? = view.findViewById(R.id.tvChatFreezed)
    private var limitReachedText: TextView? = view.findViewById(R.id.tvChatLimitReached)
    private var loadingView: View? = view.findViewById(R.id.layoutLoading)
    private var scrollToBottomButton: FloatingActionButton? = view.findViewById(R.id.fabScrollToBottom)
    private var acceptButton: Button? = view.findViewById(R.id.accept)
    private var declineButton: Button? = view.findViewById(R.id.decline)
    private var joinButton: Button? = view.findViewById(R.id.join)

    init {
        messagesList?.let {
            // reverseLayout is true, so adapter position 0 sits at the bottom edge, and
            // stackFromEnd keeps short content anchored to the end.
            val layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, true).apply {
                stackFromEnd = true
            }
            it.layoutManager = layoutManager
        }
        // A null item animator turns off RecyclerView's add, remove and change animations.
        messagesList?.itemAnimator = null
        limitReachedText?.let {
            // The string resource is formatted with the experiment's maxMembers value, so the
            // shown limit follows the same number the presenter uses to test if a chat is full.
            it.text = String.format(context.getString(R.string.messenger_open_chat_member_limit_reached), appExperimentsHelper.newChats.maxMembers)
        }
    }

    val acceptClicks: Observable<Unit>
        get() = acceptButton!!.clicks()

    /**
     * InitialValueObservable emits the current focus on subscribe before emitting later changes.
     * messageTextChanges behaves the same way for the text.
     */
    val messageFocusChanges: InitialValueObservable<Boolean>
        get() = messageInput!!.focusChanges()

    val messageTextChanges: InitialValueObservable<CharSequence>
        get() = messageInput!!.textChanges()

    /**
     * The cast fails once messagesList has been released or has no layout manager.
     */
    fun getLastVisiblePosition(): Int = (messagesList?.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()

    /**
     * If the input has been released, the safe call yields null, and toString turns it into the
     * text "null".
     */
    fun getMessageText(): String = messageInput?.text.toString()

    fun getDeclineClicks(): Observable<Unit> = declineButton!!.clicks()

    fun getSendClicks(): Observable<Unit> = sendButton!!.clicks()

    fun getUnblockUserClicks(): Observable<Unit> = unblockUserView!!.clicks()

    fun getJoinClicks(): Observable<Unit> = joinButton!!.clicks()

    fun clearMessageInput() {
        messageInput?.setText("")
    }

    /**
     * Only acts while the send panel is visible. If the join or invite panel is showing, for
     * example, nothing changes.
     */
    fun showChatFrozenPanel() {
        if (sendPanel?.visibility == View.VISIBLE) {
            ViewUtils.setViewsVisible(false, bottomPanel)
            ViewUtils.setViewsVisible(true, frozenText)
        }
    }

    fun getMessageInput(): EditText? = messageInput

    fun requireMessagesList(): RecyclerView = messagesList!!

    fun getMessagesList(): RecyclerView? = messagesList

    fun getScrollToBottomButton(): FloatingActionButton = scrollToBottomButton!!

    fun hideLoading() {
        ViewUtils.setViewsVisible(false, loadingView)
    }

    /**
     * Blank text, such as spaces only, counts as empty. A released input reports not empty.
     */
    fun isMessageEmpty(): Boolean {
        return messageInput?.let {
            val messageText = it.editableText.toString()
            TextUtils.isEmpty(messageText) || messageText.isBlank()
        } ?: false
    }

    /**
     * Checks whether adapter position 0 is at least partly visible.
     */
    fun isListAtTop(): Boolean {
        return (messagesList?.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0
    }

    fun scrollToTop(smooth: Boolean) {
        if (smooth) {
            messagesList?.smoothScrollToPosition(0)
        } else {
            messagesList?.scrollToPosition(0)
        }
    }

    fun scrollToPosition(position: Int) {
        // NO_POSITION (-1), which lookups return when there is no match, is ignored rather than
        // passed to the list.
        if (position == RecyclerView.NO_POSITION) return
        messagesList?.scrollToPosition(position)
    }

    fun setAdapter(chatListAdapter: ChatMessagesAdapter) {
        messagesList?.adapter = chatListAdapter
    }

    /**
     * asToast picks the secondary API's text popup. Otherwise the text is shown in an info view
     * attached to this view.
     */
    fun showMessage(text: String, asToast: Boolean = false) {
        if (asToast) {
            ApiHub.getSecondaryApi().showText(context, text)
        } else {
            ApiHub.getPrimaryApi().showInfoViewText(view, text, 0)
        }
    }

    fun showError(
            exception: Throwable?,
            errorResId: Int? = null,
            asToast: Boolean = false
    ) {
        // Priority order: an explicit errorResId wins even for a ChatConnectionException, then
        // connection errors get the network message, and anything else, including a null
        // exception, gets the general error.
        val resId = when {
            errorResId != null -> {
                errorResId
            }
            exception is ChatConnectionException -> {
                R.string.messenger_error_network_is_not_active
            }
            else -> {
                R.string.error_webapps_general
            }
        }
        if (asToast) {
            ApiHub.getSecondaryApi().showText(context, view.resources.getString(resId))
        } else {
            ApiHub.getPrimaryApi().showInfoViewText(view, view.resources.getString(resId), 0)
        }
    }

    /**
     * After this runs, the !!-based getters such as getSendClicks throw, so the presenter should
     * be detached first.
     */
    override fun release2() {
        messagesList = null
        sendButton = null
        unblockUserView = null
        messageInput = null
        sendPanel = null
        bottomPanel = null
        chatIsFullPanel = null
        invitePanel = null
        joinPanel = null
        frozenText = null
        limitReachedText = null
        loadingView = null
        scrollToBottomButton = null
        acceptButton = null
        declineButton = null
        joinButton = null
    }

    fun showInvitePanel() {
        invitePanel?.visibility = View.VISIBLE
        ViewUtils.setViewsVisible(false,
                unblockUserView,
                sendPanel,
                joinPanel,
                chatIsFullPanel)
    }

    fun showJoinPanel() {
        joinPanel?.visibility = View.VISIBLE
        ViewUtils.setViewsVisible(false, invitePanel, unblockUserView, sendPanel, chatIsFullPanel)
    }

    fun showLoading() {
        ViewUtils.setViewsVisible(true, loadingView)
    }

    fun showChatIsFullPanel() {
        chatIsFullPanel?.visibility = View.VISIBLE
        ViewUtils.setViewsVisible(false, invitePanel, unblockUserView, sendPanel, joinPanel)
    }

    fun showSendPanel() {
        sendPanel?.visibility = View.VISIBLE
        ViewUtils.setViewsVisible(false, unblockUserView, invitePanel, joinPanel, chatIsFullPanel)
    }

    /**
     * The file icon is drawn at 0.6 alpha to look dimmed next to the full-opacity send icon.
     */
    fun showSendFileIcon() {
        sendButton?.setImageResource(R.drawable.ic_messenger_send_file)
        sendButton?.alpha = 0.6f
    }

    fun showSendIcon() {
        sendButton?.run {
            setImageResource(R.drawable.ic_send)
            alpha = 1f
        }
    }

    fun showUnblockUser() {
        unblockUserView?.visibility = View.VISIBLE
        ViewUtils.setViewsVisible(false, sendPanel, invitePanel, joinPanel, chatIsFullPanel)
    }

    /**
     * This is the inverse of showChatFrozenPanel, but it runs without checking the send panel's
     * visibility.
     */
    fun showBottomPanel() {
        ViewUtils.setViewsVisible(true, bottomPanel)
        ViewUtils.setViewsVisible(false, frozenText)
    }
}
