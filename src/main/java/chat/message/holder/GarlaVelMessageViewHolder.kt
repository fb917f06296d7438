/*
 * Shows the user's own link message by loading the referenced content through ContentLoader and
 * handing it to ChatContentBinder. Bind sets the thumbnail ratio on the content root first and
 * then subscribes for the content. That subscription is kept in a CompositeDisposable, which
 * recycle clears.
 */
package chat.message.holder

import android.view.View
import app.chat.ContentLoader
import app.chat.ContentRef
import app.timeinfo.TimeInfoAnimationDirector
import chat.adapter.BaseChatMessage
import chat.adapter.ChatContentBinder
import chat.adapter.ChatMessageContextMenuPresenter
import chat.adapter.ChatOwnLinkMessage
import com.americasbestpics.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import rx.ext.addTo

internal class GarlaVelMessageViewHolder(

    itemView: View,
    chatTimeInfoAnimationDirector: TimeInfoAnimationDirector,
    chatGarlaVelContentBinder: ChatContentBinder,
    chatMessageItemContextMenuPresenter: ChatMessageContextMenuPresenter,
    chatGarlaVelMediaLoader: ContentLoader

) : MessageViewHolder(itemView, chatMessageItemContextMenuPresenter, chatTimeInfoAnimationDirector, R.layout.item_chat_garlavel_message) {

    private val contentBinder = chatGarlaVelContentBinder
    private val mediaLoader = chatGarlaVelMediaLoader
    private val disposables = CompositeDisposable()

    override fun bind(data: BaseChatMessage) {
        super.bind(data)
        val message = data as ChatOwnLinkMessage
        // Without a content id, the base date, time and status are still shown, but the thumbnail
        // ratio is not applied and nothing is loaded.
        val cid = message.contentId ?: return
        itemView.findViewById<View>(R.id.rootMessageContent).also(contentBinder::applyThumbRatio)
        loadContent(cid)
    }

    override fun recycle() {
        super.recycle()
        disposables.clear()
    }

    final override fun getContainerView(): View {
        return itemView.findViewById(R.id.viewOwnMsgTranslationContainer)
    }

    private fun loadContent(cid: String) {
        // Only the first emission is used, and it is delivered on the main thread because
        // onContentLoaded touches views; clearing in recycle keeps a late result from landing in a
        // reused view.
        mediaLoader.observeContent(cid)
            .take(1L)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onContentLoaded)
            .addTo(disposables)
    }

    private fun onContentLoaded(ref: ContentRef) {
        val funny = ref.content
        if (funny != null) {
            contentBinder.bind(funny, itemView.findViewById(R.id.rootMessageContent))
        } else {
            contentBinder.showError(itemView.findViewById(R.id.rootMessageContent))
        }
    }
}
