/*
 * Base view holder for chat messages from other users. It inflates the subtype's content layout
 * once, at construction. On each bind it looks up the shared views, fills in date, time, unread
 * separator, nick and avatar, and attaches the context menu with the message's payload. unbind
 * detaches the menu and drops every view reference, so bind must run again before the views or
 * getMessageContainer are used.
 */
package mobi.garlavel.messenger2.ui.chatscreen.adapter.holders

import android.graphics.Color
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CallSuper
import com.bumptech.glide.Glide
import io.reactivex.subjects.PublishSubject
import mobi.garlavel.R
import mobi.garlavel.messenger.ui.utils.ColorStateListCollection
import mobi.garlavel.messenger.ui.utils.ColorUtils
import mobi.garlavel.messenger2.backend.ChatType
import mobi.garlavel.messenger2.ui.chatscreen.adapter.BaseChatAdapterMessage
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatMessageItemContextMenuPresenter
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatOtherTextMessage
import mobi.garlavel.messenger2.ui.chatscreen.adapter.Payload
import mobi.garlavel.messenger2.ui.swipedate.ChatTimeInfoAnimationDirector
import mobi.garlavel.util.DateUtils

abstract class ChatOtherBaseMessageViewHolder(
    view: View,
    private val contextMenuPresenter: ChatMessageItemContextMenuPresenter,
    chatTimeInfoAnimationDirector: ChatTimeInfoAnimationDirector,
    contentLayoutId: Int,
    private val avatarClicksSubject: PublishSubject<String>,
    private val chatType: ChatType
) : CommonMessageViewHolder(view, chatTimeInfoAnimationDirector) {
    private val itemView: View = view

    private var dateTopView: TextView? = null
    private var timeView: TextView? = null
    private var nickView: TextView? = null
    private var avatarView: ImageView? = null
    private var unreadSeparatorView: View? = null
    private var translationContainer: View? = null

    /**
     * Inflated in the constructor so the content layout given by the subclass exists before any
     * bind; if the stub is absent from the layout, the field stays null and nothing is inflated.
     */
    private var contentStub: ViewStub? = view.findViewById<ViewStub>(R.id.viewStubMessageContent)?.apply {
        setLayoutResource(contentLayoutId)
        inflate()
    }

    abstract val messageType: String?

    @CallSuper
    override fun bind(data: BaseChatAdapterMessage) {
        // Views are looked up again on every bind because unbind clears these fields; the non-null
        // assertions below require these ids in the layout, except the unread separator, which is
        // optional.
        dateTopView = itemView.findViewById(R.id.tvChatMessageDateTop)
        timeView = itemView.findViewById(R.id.tvMsgTime)
        nickView = itemView.findViewById(R.id.tvAuthorNick)
        avatarView = itemView.findViewById(R.id.ivChatUserAvatar)
        unreadSeparatorView = itemView.findViewById(R.id.viewChatUnreadSeparator)
        translationContainer = itemView.findViewById(R.id.viewOtherMsgTranslationContainer)

        if (data.uiInfo.showDate) {
            dateTopView!!.apply {
                visibility = View.VISIBLE
                text = DateUtils.formatDateTime(itemView.resources, data.timestamp)
            }
        } else {
            dateTopView!!.apply { visibility = View.GONE }
        }

        timeView!!.text = DateUtils.formatTime(data.timestamp)
        unreadSeparatorView?.visibility = if (data.uiInfo.showUnreadSeparator) View.VISIBLE else View.GONE

        if (data.uiInfo.showNick) {
            bindNick(data)
        } else {
            nickView!!.visibility = View.GONE
        }

        avatarView!!.visibility = data.uiInfo.avatarVisibility
        if (data.uiInfo.avatarVisibility == View.VISIBLE) {
            bindAvatar(data)
        }

        // Only text messages carry text here; every other message type passes an empty string in
        // the context menu payload.
        val text = (data as? ChatOtherTextMessage)?.text ?: ""
        contextMenuPresenter.attach(itemView, Payload.create(data.id, chatType, text).writeToBundle())
    }

    private fun bindNick(data: BaseChatAdapterMessage) {
        nickView!!.apply {
            visibility = View.VISIBLE
            text = data.userEntity?.nick ?: ""
            // The author's garviVo color string is parsed; when parseColor yields null, white is
            // used as the base of the tinted selector.
            setTextColor(ColorStateListCollection.tintedWhite75Selector(ColorUtils.parseColor(data.userEntity?.garviVo) ?: Color.WHITE))
        }
    }

    private fun bindAvatar(data: BaseChatAdapterMessage) {
        val user = data.userEntity
        // The click emits the author's userId to avatarClicksSubject and does nothing when the
        // message has no user.
        avatarView!!.setOnClickListener {
            user?.let { avatarClicksSubject.onNext(it.userId) }
        }
        // A failed load shows the profile drawable instead.
        Glide.with(itemView.context)
            .load(user?.avatarUrl)
            .error(R.drawable.profile)
            .into(avatarView!!)
    }

    override fun getMessageContainer(): View? = translationContainer

    override fun unbind() {
        contextMenuPresenter.detach()

        contentStub = null
        dateTopView = null
        timeView = null
        nickView = null
        avatarView = null
        unreadSeparatorView = null
        translationContainer = null
    }
}
