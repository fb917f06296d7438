/*
 * Binds an incoming file message: bind takes the first attached file and asks ChatUtils whether
 * its media has expired for this chat type and timestamp. It hands the content view, the file and
 * that flag to the media binder. A tap then publishes the message on contentClickSubject unless
 * the media has expired. messageType is set to img, gif or video from the file type. The
 * translation container serves as the message container. View references are looked up again on
 * each bind and are dropped on unbind after the base cleanup.
 */
package mobi.garlavel.messenger2.ui.chatscreen.adapter.holders

import android.view.View
import io.reactivex.subjects.PublishSubject
import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.messenger2.backend.ChatType
import mobi.garlavel.messenger2.models.ChatMediaFileType
import mobi.garlavel.messenger2.ui.chatscreen.adapter.BaseChatAdapterMessage
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatMediaBinder
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatMessageItemContextMenuPresenter
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatOtherFileMessage
import mobi.garlavel.messenger2.ui.swipedate.ChatTimeInfoAnimationDirector
import mobi.garlavel.messenger2.utils.ChatUtils

class ChatOtherFileMessageViewHolder(
    view: View,
    chatTimeInfoAnimationDirector: ChatTimeInfoAnimationDirector,
    private val mediaBinder: ChatMediaBinder,
    avatarClicksSubject: PublishSubject<String>,
    chatMessageItemContextMenuPresenter: ChatMessageItemContextMenuPresenter,
    private val contentClickSubject: PublishSubject<BaseChatAdapterMessage>,
    private val chatType: ChatType,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper
) : ChatOtherBaseMessageViewHolder(
    view,
    chatMessageItemContextMenuPresenter,
    chatTimeInfoAnimationDirector,
    R.layout.item_chat_file_message,
    avatarClicksSubject,
    chatType
) {
    /**
     * Keeps the constructor view, which is the same view given to the base ViewHolder, for lookups
     * during bind.
     */
    private val itemView: View = view
    private var messageContentView: View? = null
    private var translationContainer: View? = null

    /**
     * Stays null for file types other than img, gif and video, and when the message has no files.
     */
    override var messageType: String? = null

    override fun bind(data: BaseChatAdapterMessage) {
        super.bind(data)
        messageContentView = itemView.findViewById(R.id.rootMessageContent)
        translationContainer = itemView.findViewById(R.id.viewOtherMsgTranslationContainer)
        val message = data as ChatOtherFileMessage
        // With no files, the click listener and messageType are cleared and no media is bound.
        if (message.files.isEmpty()) {
            messageContentView?.setOnClickListener(null)
            messageType = null
            return
        }
        // Only the first file is shown; any further files in the list are ignored by this holder.
        val file = message.files.first()
        // Expiry is computed once per bind, and the click lambda below captures this value, so a
        // row bound before expiry still forwards taps until it is bound again.
        val mediaExpired = ChatUtils.isMediaExpired(chatType.type, message.timestamp, appFeaturesHelper)
        // The double-bang assumes item_chat_file_message provides rootMessageContent; without it
        // bind throws.
        mediaBinder.bind(messageContentView!!, file, mediaExpired)
        messageContentView!!.setOnClickListener {
            if (!mediaExpired) {
                contentClickSubject.onNext(message)
            }
        }
        // Set last, so a message whose file list is empty leaves messageType null from the early
        // return instead.
        messageType = resolveMessageType(file.type)
    }

    /**
     * Passes the three media kinds through unchanged; any other file type, for example a generic
     * document, maps to null.
     */
    private fun resolveMessageType(@ChatMediaFileType type: String): String? = when (type) {
        "img" -> "img"
        "gif" -> "gif"
        "video" -> "video"
        else -> null
    }

    override fun getMessageContainer(): View? = translationContainer

    override fun unbind() {
        super.unbind()
        // Clearing the references keeps a recycled holder from pointing at views of its previous
        // bind.
        messageContentView = null
        translationContainer = null
    }
}
