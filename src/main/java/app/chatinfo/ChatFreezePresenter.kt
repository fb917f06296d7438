/*
 * Freezes or unfreezes a chat through ChatBackendFacade, choosing the call from chat.isFrozen. On
 * success it updates the switch, flips isFrozen on the passed Chat object and publishes that
 * object to ChatSubjects. On failure it only shows a connection error. setViewHolder must come
 * before any result arrives.
 */
package app.chatinfo

import io.reactivex.android.schedulers.AndroidSchedulers
import app.chat.ChatSubjects
import app.chat.unreads.ChatBackendFacade
import app.chat.unreads.subscribeResponses
import io.reactivex.disposables.CompositeDisposable
import mobi.garlavel.messenger2.models.Chat
import rx.ext.addTo
import io.reactivex.schedulers.Schedulers
import wamp.messages.WampMessage

class ChatFreezePresenter(
    private val chatBackendFacade: ChatBackendFacade,
    private val chatUpdatesProvider: ChatSubjects
) {
    private val disposables = CompositeDisposable()

    private lateinit var viewHolder: ChatInfoViewHolder

    fun setViewHolder(vh: ChatInfoViewHolder) {
        this.viewHolder = vh
    }

    fun dispose() {
        disposables.dispose()
    }

    fun toggleFreeze(chat: Chat) {
        val request = if (chat.isFrozen) chatBackendFacade.unfreezeChat(chat.name)
        else chatBackendFacade.freezeChat(chat.name)

        request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeResponses(
                onSuccess = { onFreezeToggled(chat, it) },
                onError = { onFreezeError(it) },
            )
            .addTo(disposables)
    }

    private fun onFreezeToggled(chat: Chat, response: WampMessage.Generic) {
        // The flag is read before the flip, so the switch and the flag end up equal: frozen true
        // gives switch off, then isFrozen false.
        viewHolder.setFreezeChatState(!chat.isFrozen)

        chat.isFrozen = !chat.isFrozen

        chatUpdatesProvider.setChat(chat)
    }

    private fun onFreezeError(error: Throwable) {
        viewHolder.showConnectionError()
    }
}
