/*
 * Binds an incoming message that links to GarlaVel content by id. bind prepares the content view
 * through the binder, then loadContent fetches the item from the media loader, takes only its
 * first emission and handles it on the main thread. The result sets messageType and either binds
 * the content or shows an error state. Each subscription goes into a CompositeDisposable that
 * unbind clears before dropping view references. A load still pending when the row is recycled is
 * therefore cancelled instead of dereferencing a null view.
 */
package mobi.garlavel.messenger2.ui.chatscreen.adapter.holders

import android.view.View
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import mobi.garlavel.R
import mobi.garlavel.messenger2.ChatGarlaVelMediaLoader
import mobi.garlavel.messenger2.backend.ChatType
import mobi.garlavel.messenger2.ui.chatscreen.adapter.BaseChatAdapterMessage
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatGarlaVelContentBinder
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatMessageItemContextMenuPresenter
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatOtherGarlaVelLinkMessage
import mobi.garlavel.messenger2.ui.swipedate.ChatTimeInfoAnimationDirector
import mobi.garlavel.rest.content.GarlaVel

class ChatOtherGarlaVelLinkMessageViewHolder(
    view: View,
    chatTimeInfoAnimationDirector: ChatTimeInfoAnimationDirector,
    private val contentBinder: ChatGarlaVelContentBinder,
    chatMessageItemContextMenuPresenter: ChatMessageItemContextMenuPresenter,
    private val mediaLoader: ChatGarlaVelMediaLoader,
    avatarClicksSubject: PublishSubject<String>,
    chatType: ChatType
) : ChatOtherBaseMessageViewHolder(
    view,
    chatMessageItemContextMenuPresenter,
    chatTimeInfoAnimationDirector,
    R.layout.item_chat_garlavel_message,
    avatarClicksSubject,
    chatType
) {
    private val itemView: View = view
    private var messageContentView: View? = null
    private var translationContainer: View? = null
    /**
     * clear rather than dispose is used on unbind, so the same container keeps accepting
     * subscriptions when the holder is bound again.
     */
    private val disposables = CompositeDisposable()

    override var messageType: String? = null

    /**
     * Video is checked before gif, and any non-null content that is neither falls back to img.
     */
    private fun resolveMessageType(content: GarlaVel?): String? = when {
        content == null -> null
        content.isVideoContent() -> "video"
        content.isGifContent() -> "gif"
        else -> "img"
    }

    private fun loadContent(contentId: String) {
        // take(1) ends the subscription after the first result, so a loader that keeps emitting
        // cannot rebind the view repeatedly.
        mediaLoader.load(contentId).take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                messageType = resolveMessageType(result.content)
                // A result with null content shows the binder's error state and leaves messageType
                // null.
                result.content?.also {
                    contentBinder.bind(it, messageContentView!!)
                } ?: contentBinder.bindError(messageContentView!!)
            }.addToDisposable(disposables)
    }

    override fun bind(data: BaseChatAdapterMessage) {
        super.bind(data)
        messageContentView = itemView.findViewById(R.id.rootMessageContent)
        translationContainer = itemView.findViewById(R.id.viewOtherMsgTranslationContainer)
        val message = data as ChatOtherGarlaVelLinkMessage
        // Without a content id nothing is pre-bound or loaded, and the content view keeps whatever
        // state it already had.
        val contentId = message.contentId ?: return

        // preBind runs before the asynchronous load so the view shows its pending state until the
        // result arrives.
        contentBinder.preBind(messageContentView!!)
        loadContent(contentId)
    }

    override fun getMessageContainer(): View? = translationContainer

    override fun unbind() {
        // Disposing pending loads first matters because their callbacks dereference
        // messageContentView, which is nulled next.
        disposables.clear()
        messageContentView = null
        translationContainer = null
        super.unbind()
    }
}
