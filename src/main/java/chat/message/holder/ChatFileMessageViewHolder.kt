/*
 * Shows the first file of a file message inside the shared row that the base class builds. The
 * base bind runs first. The content is then bound with an expiry flag worked out from the chat
 * type and the message time. A tap forwards the message to the content relay unless the chat has
 * expired. messageType, which the context menu reads, comes from the file's type.
 */
package chat.message.holder

import android.view.View
import chat.adapter.BaseChatMessage
import chat.adapter.ChatMediaContentBinder
import chat.adapter.ChatMessageContextMenuPresenter
import chat.adapter.ChatOtherFileMessage
import mobi.garlavel.messenger2.backend.ChatType
import com.americasbestpics.R
import app.experiments3.FeatureConfig
import relay.SubjectRelay
import app.timeinfo.TimeInfoAnimationDirector
import app.chat.util.ChatUtils

class ChatFileMessageViewHolder(
    private val view: View,
    chatTimeInfoAnimationDirector: TimeInfoAnimationDirector,
    private val chatMediaBinder: ChatMediaContentBinder,
    avatarClicksSubject: SubjectRelay<String>,
    chatMessageItemContextMenuPresenter: ChatMessageContextMenuPresenter,
    private val contentClickSubject: SubjectRelay<BaseChatMessage>,
    private val chatType: ChatType,
    private val appFeaturesHelper: FeatureConfig
) : BaseChatMessageViewHolder(
    view,
    chatMessageItemContextMenuPresenter,
    chatTimeInfoAnimationDirector,
    R.layout.item_chat_file_message,
    avatarClicksSubject, chatType
) {
    private var mediaView: View? = null
    private var translationContainer: View? = null
    override var messageType: String? = null
        protected set

    override fun getContainerView(): View? {
        return translationContainer
    }

    override fun bind(data: BaseChatMessage) {
        super.bind(data)
        mediaView = view.findViewById(R.id.rootMessageContent)
        translationContainer =
            view.findViewById<View?>(R.id.viewOtherMsgTranslationContainer)
        // The as-cast throws ClassCastException for any other message type, so only file messages
        // may be bound here.
        val fileMessage = data as ChatOtherFileMessage
        val files = fileMessage.files
        // With no files, only the shared fields are bound, and the click and messageType are cleared.
        if (files.isEmpty()) {
            mediaView?.setOnClickListener(null)
            messageType = null
            return
        }
        // Only the first file is shown, even when the message has several.
        val mediaFile = files.first()
        // The expiry flag is computed once per bind and captured by the click lambda below, so a
        // tap uses the value from bind time.
        val isExpired = ChatUtils.isOpenChatExpired(chatType.type, fileMessage.timestamp, appFeaturesHelper)
        chatMediaBinder.bindContent(mediaView!!, mediaFile, isExpired)
        mediaView?.setOnClickListener { view: View? ->
            onContentClicked(
                isExpired,
                fileMessage,
                view
            )
        }
        messageType = mapMediaType(mediaFile.type)
    }

    private fun onContentClicked(isExpired: Boolean, messageData: ChatOtherFileMessage, view: View?) {
        // Taps on expired content are swallowed.
        if (!isExpired) {
            contentClickSubject.accept(messageData)
        }
    }

    /**
     * Only the three known type strings pass through unchanged. Any other string, such as "pdf",
     * maps to null, and null leaves the context menu without a type.
     */
    private fun mapMediaType(mediaType: String): String? {
        return when (mediaType) {
            "video" -> "video"
            "img" -> "img"
            "gif" -> "gif"
            else -> null
        }
    }

    /**
     * The base references are released first, then this holder's own.
     */
    override fun recycle() {
        super.recycle()
        mediaView = null
        translationContainer = null
    }
}
