/*
 * Binds a link message whose content is fetched by id. After the shared binding, it applies the
 * thumbnail ratio and subscribes to the content loader on the io scheduler, handling the first
 * emission on the main thread. That subscription is kept in a CompositeDisposable. recycle clears
 * it before dropping the view references, so a late result cannot reach the view. messageType is
 * only set once content arrives, so the context menu sees the previous value or null until then.
 */
package chat.message.holder

import android.view.View
import chat.adapter.BaseChatMessage
import chat.adapter.ChatContentBinder
import chat.adapter.ChatMessageContextMenuPresenter
import chat.adapter.ChatOtherLinkMessage
import io.reactivex.android.schedulers.AndroidSchedulers
import mobi.garlavel.messenger2.backend.ChatType
import com.americasbestpics.R
import app.chat.ContentLoader
import app.chat.ContentRef
import io.reactivex.disposables.CompositeDisposable
import mobi.garlavel.rest.content.GarlaVel
import relay.SubjectRelay
import rx.ext.addTo
import io.reactivex.schedulers.Schedulers
import app.timeinfo.TimeInfoAnimationDirector

class ChatGarlaVelMessageViewHolder(
    private val view: View,
    chatTimeInfoAnimationDirector: TimeInfoAnimationDirector,
    private val chatGarlaVelContentBinder: ChatContentBinder,
    chatMessageItemContextMenuPresenter: ChatMessageContextMenuPresenter,
    private val chatGarlaVelMediaLoader: ContentLoader,
    avatarClicksSubject: SubjectRelay<String>,
    chatType: ChatType
) : BaseChatMessageViewHolder(
    view,
    chatMessageItemContextMenuPresenter,
    chatTimeInfoAnimationDirector,
    R.layout.item_chat_garlavel_message,
    avatarClicksSubject, chatType
) {
    private var contentView: View? = null
    private var translationContainer: View? = null
    /**
     * Holds the pending content load for this bind. clear, unlike dispose, leaves it usable for
     * the next bind.
     */
    private val container = CompositeDisposable()
    override var messageType: String? = null
        protected set

    override fun getContainerView(): View? {
        return translationContainer
    }

    override fun bind(data: BaseChatMessage) {
        super.bind(data)
        contentView = view.findViewById(R.id.rootMessageContent)
        translationContainer =
            view.findViewById<View?>(R.id.viewOtherMsgTranslationContainer)
        val message = data as ChatOtherLinkMessage
        // With no content id only the shared row is bound: no ratio is applied and nothing is
        // loaded.
        val contentId = message.contentId ?: return
        chatGarlaVelContentBinder.applyThumbRatio(contentView!!)
        loadContent(contentId)
    }

    override fun recycle() {
        // The load is cancelled before contentView is nulled, because onContentLoaded dereferences
        // contentView with !!.
        container.clear()
        contentView = null
        translationContainer = null
        super.recycle()
    }

    private fun loadContent(contentId: String) {
        chatGarlaVelMediaLoader.observeContent(contentId)
            .take(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { contentRef: ContentRef -> onContentLoaded(contentRef) }
            .addTo(container)
    }

    private fun onContentLoaded(contentRef: ContentRef) {
        messageType = getMediaType(contentRef.content)
        // A ContentRef with null content shows the error state and leaves messageType null.
        if (contentRef.content != null) {
            chatGarlaVelContentBinder.bind(contentRef.content!!, contentView!!)
        } else {
            chatGarlaVelContentBinder.showError(contentView!!)
        }
    }

    /**
     * Video wins over gif, and any other non-null content counts as "img".
     */
    private fun getMediaType(content: GarlaVel?): String? {
        if (content == null) {
            return null
        }
        return if (content.isVideoContent()) "video" else if (content.isGifContent()) "gif" else "img"
    }
}
