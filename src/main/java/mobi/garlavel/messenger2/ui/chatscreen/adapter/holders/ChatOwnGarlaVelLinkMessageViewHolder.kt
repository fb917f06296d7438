/*
 * Shows the user's own link to garlaVel content. bind puts the content view into its pre-bind
 * state through ChatGarlaVelContentBinder, then asks ChatGarlaVelMediaLoader for the content id.
 * The first result is delivered on the main thread and bound as content, or as an error when it
 * carries no content. Each subscription goes into a CompositeDisposable that unbind clears, so a
 * load that finishes after the row is recycled is not drawn into it.
 */
package mobi.garlavel.messenger2.ui.chatscreen.adapter.holders

import android.view.View
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import mobi.garlavel.R
import mobi.garlavel.messenger2.ChatGarlaVelMediaLoader
import mobi.garlavel.messenger2.ui.chatscreen.adapter.BaseChatAdapterMessage
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatGarlaVelContentBinder
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatMessageItemContextMenuPresenter
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatOwnGarlaVelLinkMessage
import mobi.garlavel.messenger2.ui.swipedate.ChatTimeInfoAnimationDirector

/**
 * Holder for the user's own link to garlaVel content, which is loaded by id after bind.
 */
class ChatOwnGarlaVelLinkMessageViewHolder(
        itemView: View,
        chatTimeInfoAnimationDirector: ChatTimeInfoAnimationDirector,
        private val contentBinder: ChatGarlaVelContentBinder,
        chatMessageItemContextMenuPresenter: ChatMessageItemContextMenuPresenter,
        private val mediaLoader: ChatGarlaVelMediaLoader) : ChatOwnBaseMessageViewHolder(
        itemView,
        chatMessageItemContextMenuPresenter,
        chatTimeInfoAnimationDirector,
        R.layout.item_chat_garlavel_message
) {

    /**
     * clear() rather than dispose() keeps the container usable, so the same holder can subscribe
     * again on its next bind.
     */
    private val disposables = CompositeDisposable()

    /**
     * The view is looked up on every call instead of being cached, so unbind has no reference to
     * drop.
     */
    override fun getMessageContainer(): View {
        return view.findViewById(R.id.viewOwnMsgTranslationContainer)
    }

    private fun loadContent(contentId: String) {
        // take(1) ends the subscription after the first emission, and observeOn moves the callback
        // to the main thread because it touches views.
        val observable =
                mediaLoader.load(contentId)
                        .take(1)
                        .observeOn(AndroidSchedulers.mainThread())

        val disposable = observable.subscribe {
            // A result whose content is null is shown as an error rather than being skipped.
            if (it.content != null) {
                val content = it.content
                contentBinder.bind(content, view.findViewById(R.id.rootMessageContent))
            } else {
                contentBinder.bindError(view.findViewById(R.id.rootMessageContent))
            }
        }

        disposable.addToDisposable(disposables)
    }

    override fun bind(data: BaseChatAdapterMessage) {
        super.bind(data)
        data as ChatOwnGarlaVelLinkMessage
        // With a null contentId the method returns before preBind, so neither a loading state nor
        // a load is started for the row.
        val contentId = data.contentId ?: return
        contentBinder.preBind(view.findViewById(R.id.rootMessageContent))
        loadContent(contentId)
    }

    override fun unbind() {
        // Cancels any load still pending for the previous message before the holder is reused.
        disposables.clear()
    }
}
