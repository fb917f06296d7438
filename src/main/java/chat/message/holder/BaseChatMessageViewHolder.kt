/*
 * Fills in the shared parts of a chat message row: the relative date header, the time, the unread
 * separator, the author nick, the avatar and the context menu. It also inflates a subclass-chosen
 * content layout into a stub. bind looks up every view again and recycle detaches the menu and
 * drops those references, so getContainerView and applyProgress act on nothing until bind has run.
 * Avatar taps push the author's user id into the avatar relay. applyProgress shifts the time view
 * by the swipe offset, and in non-direct chats it also shifts the avatar and passes a scaled
 * distance to the base class.
 */
package chat.message.holder

import android.graphics.Color
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import chat.adapter.BaseChatMessage
import chat.adapter.ChatMessageContextMenuPresenter
import chat.adapter.ChatOtherTextMessage
import mobi.garlavel.messenger2.backend.ChatType
import app.util5.ColorParser
import app.util5.RippleColors
import com.americasbestpics.R
import com.bumptech.glide.Glide
import app.util6.DateFormats
import mobi.garlavel.messenger2.ui.chatscreen.adapter.Payload
import relay.SubjectRelay
import app.timeinfo.TimeInfoAnimationDirector
import app.ui.ViewUtils

abstract class BaseChatMessageViewHolder(
    private val view: View,
    private val chatMessageItemContextMenuPresenter: ChatMessageContextMenuPresenter,
    chatTimeInfoAnimationDirector: TimeInfoAnimationDirector,
    private val contentLayoutId: Int,
    private val avatarClicksSubject: SubjectRelay<String>,
    private val chatType: ChatType
) : BaseServiceMessageViewHolder(
    view, chatTimeInfoAnimationDirector
) {
    private var contentStub: ViewStub? = null
    private var dateTopView: TextView? = null
    private var timeView: TextView? = null
    private var nickView: TextView? = null
    private var avatarView: ImageView? = null
    private var unreadSeparatorView: View? = null
    private var translationContainer: View? = null
    /**
     * Subclasses set this from their content. bind hands the context menu a reference to the
     * property, not its value, so a type set later, such as after an async load, is still read.
     */
    protected abstract val messageType: String?
    override fun getContainerView(): View? {
        return translationContainer
    }

    override fun bind(data: BaseChatMessage) {
        // Once a ViewStub has been inflated it is no longer in the hierarchy, so on a later bind
        // this lookup yields null and the safe calls skip setLayoutResource and inflate.
        contentStub = view.findViewById(R.id.viewStubMessageContent)
        contentStub?.setLayoutResource(contentLayoutId)
        contentStub?.inflate()
        dateTopView = view.findViewById(R.id.tvChatMessageDateTop)
        timeView = view.findViewById(R.id.tvMessageTime)
        nickView = view.findViewById(R.id.tvAuthorNick)
        avatarView = view.findViewById(R.id.ivChatUserAvatar)
        unreadSeparatorView =
            view.findViewById<View?>(R.id.viewChatUnreadSeparator)
        translationContainer =
            view.findViewById<View?>(R.id.viewOtherMsgTranslationContainer)

        // bind special layout views
        if (data.uiInfo.showDate) {
            dateTopView?.visibility = View.VISIBLE
            dateTopView?.text = DateFormats.formatRelative(
                view.resources,
                data.timestamp
            )
        } else {
            dateTopView?.visibility = View.GONE
        }
        timeView?.text = DateFormats.formatTime(data.timestamp)
        ViewUtils.setViewVisible(unreadSeparatorView, data.uiInfo.showUnreadSeparator)

        // bind nick
        if (data.uiInfo.showNick) {
            bindAuthorNick(data)
        } else {
            nickView?.visibility = View.GONE
        }

        // bind avatar
        avatarView?.visibility = data.uiInfo.avatarVisibility
        // The listener and the Glide load happen only for VISIBLE. INVISIBLE or GONE set the
        // visibility and load nothing.
        if (data.uiInfo.avatarVisibility == View.VISIBLE) {
            bindAvatar(data)
        }

        // setup context menu items
        val text = (data as? ChatOtherTextMessage)?.text ?: ""
        chatMessageItemContextMenuPresenter.stringProvider = ::messageType
        chatMessageItemContextMenuPresenter.attach(
            view,
            Payload.create(data.id, chatType, text).writeToBundle()
        )
    }

    private fun bindAvatar(msg: BaseChatMessage) {
        avatarView?.setOnClickListener { view: View? ->
            onAvatarClicked(
                msg,
                view
            )
        }
        val entity = msg.userEntity
        Glide.with(itemView.context)
            .load(entity?.avatarUrl)
            .error(R.drawable.profile)
            .into(avatarView!!)
    }

    private fun bindAuthorNick(msg: BaseChatMessage) {
        val nickText = nickView!!
        nickText.visibility = View.VISIBLE
        val entity = msg.userEntity
        nickText.text = entity?.nick ?: ""
        // When parseColor gives null the nick falls back to white before the pressed tint is
        // applied.
        val color = ColorParser.parseColor(entity?.garviVo)
        nickText.setTextColor(RippleColors.pressedTintSubtle(color ?: Color.WHITE))
    }

    private fun onAvatarClicked(msg: BaseChatMessage, view: View?) {
        // Without a user entity the tap is ignored and nothing is emitted.
        val entity = msg.userEntity ?: return
        avatarClicksSubject.accept(entity.userId)
    }

    override fun recycle() {
        chatMessageItemContextMenuPresenter.detach()
        contentStub = null
        dateTopView = null
        timeView = null
        nickView = null
        avatarView = null
        unreadSeparatorView = null
        translationContainer = null
    }

    /**
     * getDimension returns pixels, and both values are read once when the holder is built.
     */
    private val timeViewWidth: Float = view.context.getResources()
        .getDimension(R.dimen.time_view_width)
    private val translationDistance: Float = view.context.getResources()
        .getDimension(R.dimen.channel_message_translation)

    /**
     * In direct chats only the time view moves and super is never called. Otherwise the base class
     * gets translationDistance scaled by how far progress is across timeViewWidth. For example,
     * with a width of 60, a distance of 20 and progress 30, the base class gets 20 * (30 / 60) =
     * 10.
     */
    protected override fun applyProgress(progress: Float) {
        val chatType = chatType
        if (chatType == ChatType.DIRECT) {
            timeView?.setTranslationX(progress)
        } else {
            avatarView?.setTranslationX(progress)
            timeView?.setTranslationX(progress)
            super.applyProgress(translationDistance * (progress / timeViewWidth))
        }
    }
}
