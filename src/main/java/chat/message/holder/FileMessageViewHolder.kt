/*
 * Shows the user's own file or media message and reports taps on its content through
 * contentClickSubject. Each bind looks up the progress bar, content root and translation
 * container, then picks one of two binding paths: a local URI goes through bindUri, otherwise the
 * first attached file goes through bindContent. The expired state and a clickable flag decide
 * whether a tap is forwarded, and recycle clears the view references.
 */
package chat.message.holder

import android.view.View
import app.chat.util.ChatUtils
import mobi.garlavel.messenger2.backend.ChatType
import app.experiments3.FeatureConfig
import app.timeinfo.TimeInfoAnimationDirector
import app.ui.ViewUtils
import chat.adapter.BaseChatMessage
import chat.adapter.ChatMediaContentBinder
import chat.adapter.ChatMessageContextMenuPresenter
import chat.adapter.ChatOwnFileMessage
import com.americasbestpics.R
import relay.SubjectRelay
import mobi.garlavel.messenger2.models.ChatMediaFile
import mobi.garlavel.view.progress.DelayedProgressBar

internal class FileMessageViewHolder(

    itemView: View,
    chatTimeInfoAnimationDirector: TimeInfoAnimationDirector,
    chatMediaBinder: ChatMediaContentBinder,
    chatMessageItemContextMenuPresenter: ChatMessageContextMenuPresenter,
    private val chatType: ChatType,
    private val contentClickSubject: SubjectRelay<BaseChatMessage>,
    private val appFeaturesHelper: FeatureConfig

) : MessageViewHolder(itemView, chatMessageItemContextMenuPresenter, chatTimeInfoAnimationDirector, R.layout.item_chat_file_message) {

    private val mediaBinder = chatMediaBinder
    private var uploadProgress: DelayedProgressBar? = null
    private var contentRoot: View? = null
    private var translationContainer: View? = null
    /**
     * Set only by bindUri's result and reset to true on every bind, so a false from a previous
     * item does not block taps on the next one.
     */
    private var clickable = true

    override fun bind(data: BaseChatMessage) {
        super.bind(data)
        uploadProgress = itemView.findViewById(R.id.pbUploadProgress)
        contentRoot = itemView.findViewById(R.id.rootMessageContent)
        translationContainer = itemView.findViewById(R.id.viewOwnMsgTranslationContainer)
        clickable = true
        val message = data as ChatOwnFileMessage
        val status = message.status
        ViewUtils.setViewsVisible(status == 3, uploadProgress)
        // Only statuses 0 and 1 can count as expired; a failed (2) or in-progress (3) message is
        // never treated as expired here, whatever its timestamp.
        val isExpired = (status == 0 || status == 1) &&
                ChatUtils.isOpenChatExpired(chatType.type, message.timestamp, appFeaturesHelper)
        // A local URI takes priority over server files; if both are empty nothing is bound into
        // the content area, though the click listener is still set.
        if (!message.localUri.isNullOrEmpty()) {
            bindMediaWithCaption(itemView, message, isExpired)
        } else if (message.files.isNotEmpty()) {
            bindMedia(itemView, message.files.first(), isExpired)
        }
        contentRoot!!.setOnClickListener { view -> onContentClick(isExpired, message, view) }
    }

    override fun recycle() {
        uploadProgress = null
        contentRoot = null
        translationContainer = null
        super.recycle()
    }

    final override fun getContainerView(): View? {
        return translationContainer
    }

    private fun onContentClick(expired: Boolean, message: ChatOwnFileMessage, view: View) {
        if (expired || !clickable) {
            return
        }
        contentClickSubject.onNext(message)
    }

    private fun bindMedia(messageView: View, file: ChatMediaFile, expired: Boolean) {
        mediaBinder.bindContent(contentRoot!!, file, expired)
    }

    private fun bindMediaWithCaption(messageView: View, message: ChatOwnFileMessage, expired: Boolean) {
        clickable = mediaBinder.bindUri(messageView, message.localUri, message.localWidth, message.localHeight, expired)
    }
}
