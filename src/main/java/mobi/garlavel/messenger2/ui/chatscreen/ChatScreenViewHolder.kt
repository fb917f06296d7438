/*
 * Holds the chat screen's views, sets up its message list and toggles which bottom panel is shown.
 * The list is a reversed vertical layout, so adapter position 0 sits at the bottom and every
 * scroll helper counts from there. The five bottom panels are mutually exclusive: each show method
 * hides the other four, while freezing works on a separate bottom-panel and notice pair. User
 * input leaves as RxBinding observables. Subscribe to them before unbind, which nulls every view
 * reference.
 */
package mobi.garlavel.messenger2.ui.chatscreen

import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.note.controller.NoteController
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding3.InitialValueObservable
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.focusChanges
import com.jakewharton.rxbinding3.view.longClicks
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable
import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.messenger2.socket.ChatConnectionException
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatAdapter

/**
 * Wraps a root view whose layout must contain all the looked-up ids, and takes a features helper
 * that is read only once, in init, for the member limit.
 */
class ChatScreenViewHolder(view: View, appFeaturesHelper: GarlaVelAppFeaturesHelper) :
    NewBaseControllerViewHolder(view) {

    /**
     * The view fields are nullable vars so that unbind can release them; show and hide methods use
     * safe calls and quietly do nothing once a field is null.
     */
    var rvMessages: RecyclerView? = view.findViewById(R.id.rvMessages)
    var btnSendMessage: ImageView? = view.findViewById(R.id.btnSendMessage)
    var viewUnblockUser: View? = view.findViewById(R.id.viewUnblockUser)
    var etMessage: EditText? = view.findViewById(R.id.etMessage)
    var viewSendPanelContainer: View? = view.findViewById(R.id.viewSendPanelContainer)
    var viewBottomPanel: View? = view.findViewById(R.id.viewBottomPanel)
    var viewChatIsFullPanel: View? = view.findViewById(R.id.viewChatIsFullPanel)
    var viewInvitePanel: View? = view.findViewById(R.id.viewInvitePanel)
    var viewJoinPanel: View? = view.findViewById(R.id.viewJoinPanel)
    var tvChatFreezed: TextView? = view.findViewById(R.id.tvChatFreezed)
    var tvChatLimitReached: TextView? = view.findViewById(R.id.tvChatLimitReached)
    var layoutLoading: View? = view.findViewById(R.id.layoutLoading)
    var fabScrollToBottom: FloatingActionButton? = view.findViewById(R.id.fabScrollToBottom)

    var accept: Button? = view.findViewById(R.id.accept)
    var decline: Button? = view.findViewById(R.id.decline)

    var join: Button? = view.findViewById(R.id.join)

    init {
        rvMessages?.apply {
            // The third argument reverses the layout. Together with stackFromEnd, adapter position
            // 0 is drawn at the bottom and short lists sit against the bottom edge.
            layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, true).also {
                it.stackFromEnd = true
            }
        }
        // With the item animator removed, inserts and updates appear at once instead of animating.
        rvMessages?.itemAnimator = null
        // The resource string is used as a format pattern, so it needs a placeholder; a maxMembers
        // of 50 would fill it with 50.
        tvChatLimitReached?.text =
            context.getString(R.string.messenger_open_chat_member_limit_reached)
                .format(appFeaturesHelper.newChats.maxMembers)
    }

    fun setAdapter(chatListAdapter: ChatAdapter) {
        rvMessages?.adapter = chatListAdapter
    }

    fun showError(
        exception: Throwable?,
        @StringRes errorResId: Int? = null,
        asToast: Boolean = false
    ) {
        // An explicit resource id always wins. Otherwise a ChatConnectionException picks the
        // network message and any other throwable, or null, picks the general one. For example,
        // showError(ChatConnectionException()) shows the network text as a snackbar.
        val messageTextId = errorResId
            ?: if (exception is ChatConnectionException) R.string.messenger_error_network_is_not_active else R.string.error_webapps_general

        if (asToast) {
            NoteController.toasts().showNotification(context, view.resources.getString(messageTextId))
        } else {
            NoteController.snacks().showNotification(view, view.resources.getString(messageTextId), Snackbar.LENGTH_LONG)
        }
    }

    /**
     * Same toast-or-snackbar choice as the overload above, for text the caller has already
     * resolved.
     */
    fun showError(text: String, asToast: Boolean = false) {
        if (asToast) {
            NoteController.toasts().showNotification(context, text)
        } else {
            NoteController.snacks().showNotification(view, text, Snackbar.LENGTH_LONG)
        }
    }

    fun clearText() {
        etMessage?.setText("")
    }

    fun getMessageText() = etMessage?.text.toString()

    /**
     * Whitespace-only input such as "   " counts as empty, since isBlank also covers the empty
     * string.
     */
    fun isMessageEmpty(): Boolean = etMessage?.editableText.toString().let {
        TextUtils.isEmpty(it) || it.isBlank()
    }

    /**
     * Throws NullPointerException if called after unbind, as do the other non-null getters and all
     * the click and text observables below.
     */
    fun getScrollToBottomButton(): FloatingActionButton = fabScrollToBottom!!

    fun getRecyclerView(): RecyclerView = rvMessages!!

    /**
     * Position 0 is the bottom because the layout is reversed.
     */
    fun scrollToBottom(smooth: Boolean = false) {
        if (smooth) {
            rvMessages?.smoothScrollToPosition(0)
        } else {
            rvMessages?.scrollToPosition(0)
        }
    }

    fun scrollToPosition(position: Int) {
        // RecyclerView.NO_POSITION (-1) is ignored so that callers can pass an unresolved lookup
        // straight through.
        if (position != RecyclerView.NO_POSITION) {
            rvMessages?.scrollToPosition(position)
        }
    }

    fun getFirstVisibleItemPosition(): Int {
        // The layout is reversed, so the last completely visible adapter position is the topmost one on screen
        return (rvMessages?.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
    }

    fun isScrolledToBottom(): Boolean {
        // The list counts as at the bottom only while adapter position 0, the bottom-most item, is
        // at least partly visible.
        return (rvMessages?.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0
    }

    fun showLoading() {
        ViewUtils.setViewsVisibility(true, layoutLoading)
    }

    fun hideLoading() {
        ViewUtils.setViewsVisibility(false, layoutLoading)
    }

    fun showSendFileIcon() {
        btnSendMessage?.apply {
            setImageResource(R.drawable.ic_messenger_send_file)
            alpha = 0.6f
        }
    }

    fun showSendTextIcon() {
        btnSendMessage?.apply {
            setImageResource(R.drawable.ic_send)
            alpha = 1f
        }
    }

    /**
     * Like the other show*Panel/View methods, this hides the four other bottom panels before
     * showing its own.
     */
    fun showMaxMembersLimitPanel() {
        ViewUtils.setViewsVisibility(false, viewUnblockUser, viewSendPanelContainer, viewInvitePanel, viewJoinPanel)
        viewChatIsFullPanel?.apply {
            visibility = View.VISIBLE
        }
    }

    fun showInvitePanelView() {
        ViewUtils.setViewsVisibility(false, viewUnblockUser, viewSendPanelContainer, viewJoinPanel, viewChatIsFullPanel)
        viewInvitePanel?.apply {
            visibility = View.VISIBLE
        }
    }

    fun showJoinPanelView() {
        ViewUtils.setViewsVisibility(false, viewInvitePanel, viewUnblockUser, viewSendPanelContainer, viewChatIsFullPanel)
        viewJoinPanel?.apply {
            visibility = View.VISIBLE
        }
    }

    fun showMessageView() {
        ViewUtils.setViewsVisibility(false, viewUnblockUser, viewInvitePanel, viewJoinPanel, viewChatIsFullPanel)

        viewSendPanelContainer?.visibility = View.VISIBLE
    }

    fun showUnblockView() {
        ViewUtils.setViewsVisibility(false, viewSendPanelContainer, viewInvitePanel, viewJoinPanel, viewChatIsFullPanel)

        viewUnblockUser?.visibility = View.VISIBLE
    }

    /**
     * Freezing applies only while the send panel is visible. In any other panel state the call
     * does nothing, so it must be repeated after showMessageView if a freeze should still hold.
     */
    fun freezeChat() {
        viewSendPanelContainer?.apply {
            if (visibility == View.VISIBLE) {
                ViewUtils.setViewsVisibility(false, viewBottomPanel)
                ViewUtils.setViewsVisibility(true, tvChatFreezed)
            }
        }
    }

    /**
     * Restores both views whatever the current panel state, even if freezeChat never took effect.
     */
    fun unfreezeChat() {
        ViewUtils.setViewsVisibility(true, viewBottomPanel)
        ViewUtils.setViewsVisibility(false, tvChatFreezed)
    }

    fun sendMessageClicks(): Observable<Unit> = btnSendMessage!!.clicks()

    fun sendMessageLongClicks(): Observable<Unit> = btnSendMessage!!.longClicks()

    /**
     * InitialValueObservable emits the current text on subscribe, before any edit; the focus
     * stream below does the same with the current focus.
     */
    fun etMessageTextChanges(): InitialValueObservable<CharSequence> = etMessage!!.textChanges()

    fun etMessageFocusChanges(): InitialValueObservable<Boolean> = etMessage!!.focusChanges()

    fun acceptInviteClicks(): Observable<Unit> = accept!!.clicks()

    fun rejectInviteClicks(): Observable<Unit> = decline!!.clicks()

    fun unblockUserClicks(): Observable<Unit> = viewUnblockUser!!.clicks()

    fun joinOpenChatClicks(): Observable<Unit> = join!!.clicks()

    /**
     * After this runs, the safe-call methods become no-ops, while the !! getters and observable
     * factories throw.
     */
    override fun unbind() {
        rvMessages = null
        btnSendMessage = null
        viewUnblockUser = null
        etMessage = null
        viewSendPanelContainer = null
        viewBottomPanel = null
        viewInvitePanel = null
        viewChatIsFullPanel = null
        viewJoinPanel = null
        tvChatFreezed = null
        tvChatLimitReached = null
        layoutLoading = null
        fabScrollToBottom = null
        accept = null
        decline = null
        join = null
    }
}
