/*
 * Mutes or unmutes a chat. Unmuting calls the backend at once, while muting first shows a duration
 * dialog and sends the request for each chosen duration. On success it updates the switch, sets
 * mutedUntil on the passed Chat and publishes it to ChatSubjects; mutes are also tracked in
 * analytics. On failure it restores the switch and shows a connection error.
 */
package app.chatinfo

import chat.analytics.ChatAnalyticsTracker
import io.reactivex.android.schedulers.AndroidSchedulers
import app.chat.ChatSubjects
import app.chat.search.ChatDialogs
import app.chat.unreads.ChatBackendFacade
import app.chat.util.ChatUtils
import app.chat.util2.isMuted
import app.results.subscribeObservable
import io.reactivex.disposables.CompositeDisposable
import mobi.garlavel.messenger2.models.Chat
import io.reactivex.Observable
import rx.ext.addTo
import io.reactivex.schedulers.Schedulers
import wamp.messages.WampMessage

class ChatMuteNotificationsPresenter(
    private val chatsDialogsCreator: ChatDialogs,
    private val chatBackendFacade: ChatBackendFacade,
    private val chatAnalyticsManager: ChatAnalyticsTracker,
    private val chatUpdatesProvider: ChatSubjects,
) {
    private val disposables = CompositeDisposable()

    private lateinit var viewHolder: ChatInfoViewHolder

    fun setViewHolder(vh: ChatInfoViewHolder) {
        this.viewHolder = vh
    }

    fun dispose() {
        disposables.dispose()
    }

    fun toggleMute(chat: Chat) {
        if (chat.isMuted) {
            chatBackendFacade.unmuteChat(chat.name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeObservable(
                    onNext = { onUnmuteSuccess(chat, it) },
                    onError = { onUnmuteError(it) }
                )
                .addTo(disposables)

        } else {
            // switchMap drops a pending mute request if the dialog emits another duration. Errors
            // from the dialog stream also reach onMuteError.
            chatsDialogsCreator.muteDialog()
                .switchMap { muteForMs -> muteChatRequest(chat, muteForMs) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeObservable(
                    onNext = { onMuteSuccess(chat, it) },
                    onError = { onMuteError(it) }
                )
                .addTo(disposables)
        }
    }

    /**
     * Only the request moves to the io scheduler, leaving the dialog upstream as it is. The
     * response is replaced by the chosen duration so success handling can report it.
     */
    private fun muteChatRequest(chat: Chat, muteForMs: Long): Observable<Long> {
        val targetMillis = ChatUtils.getMuteUntilMs(muteForMs)
        return chatBackendFacade.muteChat(chat.name, targetMillis)
            .map { muteForMs }
            .subscribeOn(Schedulers.io())
    }

    private fun onMuteSuccess(chat: Chat, muteForMs: Long) {
        chatAnalyticsManager.trackChatMuted(chat.name, chat.type, muteForMs)

        viewHolder.setNotificationsState(true)
        // A second getMuteUntilMs call, not the value sent to the backend.
        chat.mutedUntil = ChatUtils.getMuteUntilMs(muteForMs)

        chatUpdatesProvider.setChat(chat)
    }

    private fun onUnmuteSuccess(chat: Chat, response: WampMessage.Generic) {
        viewHolder.setNotificationsState(false)
        chat.mutedUntil = 0L
        chatUpdatesProvider.setChat(chat)
    }

    /**
     * Both error handlers restore the switch to its state before the attempt. Mute was tried while
     * unmuted, so off here; unmute was tried while muted, so on.
     */
    private fun onMuteError(error: Throwable) {
        viewHolder.setNotificationsState(false)
        viewHolder.showConnectionError()
    }

    private fun onUnmuteError(error: Throwable) {
        viewHolder.setNotificationsState(true)
        viewHolder.showConnectionError()
    }
}
