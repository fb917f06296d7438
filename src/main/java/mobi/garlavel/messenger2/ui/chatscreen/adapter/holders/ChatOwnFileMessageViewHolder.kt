/*
 * Binds the user's own file message into item_chat_file_message and reports content taps. On each
 * bind it shows the upload progress bar only when status is 3. It then works out whether the media
 * has expired and renders either the local file (when localUri is set) or the first remote file
 * through ChatMediaBinder. A tap on the content goes to contentClickSubject unless the media is
 * expired or the local binder turned clicks off. View references are looked up in bind and cleared
 * in unbind, so the `!!` accesses rely on bind having run first.
 */
package mobi.garlavel.messenger2.ui.chatscreen.adapter.holders

import android.view.View
import co.`milavia`.bricks.extras.utils.ViewUtils
import io.reactivex.subjects.PublishSubject
import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.messenger2.backend.ChatType
import mobi.garlavel.messenger2.models.ChatMediaFile
import mobi.garlavel.messenger2.ui.chatscreen.adapter.BaseChatAdapterMessage
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatMediaBinder
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatMessageItemContextMenuPresenter
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatOwnFileMessage
import mobi.garlavel.messenger2.ui.swipedate.ChatTimeInfoAnimationDirector
import mobi.garlavel.messenger2.utils.ChatUtils
import mobi.garlavel.view.progress.DelayedProgressBar

class ChatOwnFileMessageViewHolder(
        itemView: View,
        chatTimeInfoAnimationDirector: ChatTimeInfoAnimationDirector,
        private val chatMediaBinder: ChatMediaBinder,
        chatMessageItemContextMenuPresenter: ChatMessageItemContextMenuPresenter,
        private val chatType: ChatType,
        private val contentClickSubject: PublishSubject<BaseChatAdapterMessage>,
        private val appFeaturesHelper: GarlaVelAppFeaturesHelper
) : ChatOwnBaseMessageViewHolder(
        itemView,
        chatMessageItemContextMenuPresenter,
        chatTimeInfoAnimationDirector,
        R.layout.item_chat_file_message
) {

    /**
     * These views are null until bind looks them up and become null again after unbind.
     */
    private var uploadProgressBar: DelayedProgressBar? = null
    private var rootMessageContent: View? = null
    private var translationContainer: View? = null
    /**
     * Decides whether a tap is forwarded; only bindLocalFile can set it to false, using the result
     * of ChatMediaBinder.bindLocal.
     */
    private var clickEnabled: Boolean = true

    /**
     * The field is read when the tap happens, so the value comes from the most recent bind of this
     * holder.
     */
    private fun onContentClick(isExpired: Boolean, message: ChatOwnFileMessage, view: View) {
        if (!isExpired && clickEnabled) {
            contentClickSubject.onNext(message)
        }
    }

    private fun bindRemoteFile(itemView: View, content: ChatMediaFile, isExpired: Boolean) {
        // Remote media is bound into rootMessageContent, while local media is bound into the whole
        // item view.
        chatMediaBinder.bind(rootMessageContent!!, content, isExpired)
    }

    private fun bindLocalFile(itemView: View, content: ChatOwnFileMessage, isExpired: Boolean) {
        // The binder's Boolean result decides whether later taps on this row are forwarded.
        clickEnabled = chatMediaBinder.bindLocal(itemView, content.localUri, content.localWidth, content.localHeight, isExpired)
    }

    override fun bind(data: BaseChatAdapterMessage) {
        super.bind(data)
        uploadProgressBar = view.findViewById(R.id.pbUploadProgress)
        rootMessageContent = view.findViewById(R.id.rootMessageContent)
        translationContainer = view.findViewById(R.id.viewOwnMsgTranslationContainer)
        // Reset on every bind so a recycled holder whose previous local file turned clicks off
        // does not keep them off for the new message.
        clickEnabled = true
        // Throws ClassCastException if the adapter routes any other message type to this holder.
        data as ChatOwnFileMessage
        ViewUtils.setViewsVisibility(data.status == 3, uploadProgressBar)
        // Expiry is checked only for status 0 or 1; for example, status 3 yields false without
        // calling ChatUtils.isMediaExpired.
        val isExpired: Boolean = (data.status == 0 || data.status == 1) && ChatUtils.isMediaExpired(chatType.type, data.timestamp, appFeaturesHelper)
        // A non-empty localUri takes precedence over remote files; if both are empty, nothing is
        // bound, but the click listener below is still set.
        if (data.localUri.isNullOrEmpty().not()) {
            bindLocalFile(view, data, isExpired)
        } else if (data.files.isNotEmpty()) {
            bindRemoteFile(view, data.files.first(), isExpired)
        }
        // The lambda captures this bind's isExpired and data, so each rebind must replace the
        // listener.
        rootMessageContent!!.setOnClickListener { view -> onContentClick(isExpired, data, view) }
    }

    override fun getMessageContainer(): View? {
        return translationContainer
    }

    /**
     * References are dropped before the base class unbinds.
     */
    override fun unbind() {
        uploadProgressBar = null
        rootMessageContent = null
        translationContainer = null
        super.unbind()
    }
}
