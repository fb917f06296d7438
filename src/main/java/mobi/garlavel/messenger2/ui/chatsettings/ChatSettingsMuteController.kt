/*
 * Mutes or unmutes a chat through the backend and keeps the notifications switch, the chat's
 * mutedUntil and chat-update listeners in step. Unmuting sends the request directly, while muting
 * first asks the user for a duration through a dialog and then sends that. Backend calls run on
 * the IO scheduler and results are handled on the main thread. attach must come before any request
 * because the handlers use the lateinit viewHolder.
 */
package mobi.garlavel.messenger2.ui.chatsettings

import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.messenger2.ChatUpdatesProvider
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager
import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.isMuted
import mobi.garlavel.messenger2.ui.createchat.ChatDialogsCreator
import mobi.garlavel.messenger2.utils.ChatUtils
import mobi.garlavel.messenger2.wamp.WampMessage

class ChatSettingsMuteController @Inject constructor(
    private val chatsDialogsCreator: ChatDialogsCreator,
    private val chatBackendFacade: ChatBackendFacade,
    private val chatAnalyticsManager: ChatAnalyticsManager,
    private val chatUpdatesProvider: ChatUpdatesProvider
) {
    private lateinit var viewHolder: ChatSettingsViewHolder
    private val disposables = CompositeDisposable()

    fun attach(vh: ChatSettingsViewHolder) {
        viewHolder = vh
    }

    fun detach() {
        disposables.clear()
    }

    fun muteOrUnmuteChat(chat: Chat) {
        if (chat.isMuted()) {
            chatBackendFacade.unmuteChat(chat.name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .exSubscribe(
                    Consumer<WampMessage.BaseMessage> { onUnmuteSuccess(chat, it) },
                    Consumer<Throwable> { onUnmuteError(it) }
                )
                .addToDisposable(disposables)
        } else {
            chatsDialogsCreator.createMuteChatDialog()
                .switchMap { muteForMs -> muteChatRequest(chat, muteForMs) }
                .observeOn(AndroidSchedulers.mainThread())
                .exSubscribe(
                    Consumer<Long> { onMuteSuccess(chat, it) },
                    Consumer<Throwable> { onMuteError(it) }
                )
                .addToDisposable(disposables)
        }
    }

    private fun onUnmuteSuccess(chat: Chat, data: WampMessage.BaseMessage) {
        viewHolder.bindNotificationsSwitch(false)
        chat.mutedUntil = 0L
        chatUpdatesProvider.notifyChatUpdated(chat)
    }

    private fun onUnmuteError(throwable: Throwable) {
        // The chat is still muted after a failed unmute, so the switch is set back to on.
        viewHolder.bindNotificationsSwitch(true)
        viewHolder.showError()
    }

    private fun muteChatRequest(chat: Chat, muteForMs: Long): Observable<Long> {
        return chatBackendFacade.muteChat(chat.name, ChatUtils.provideMuteUntil(muteForMs))
            .map { muteForMs }
            .subscribeOn(Schedulers.io())
    }

    private fun onMuteSuccess(chat: Chat, muteForMs: Long) {
        chatAnalyticsManager.trackChatWasMuted(chat.name, chat.type, muteForMs)
        viewHolder.bindNotificationsSwitch(true)
        chat.mutedUntil = ChatUtils.provideMuteUntil(muteForMs)
        chatUpdatesProvider.notifyChatUpdated(chat)
    }

    private fun onMuteError(throwable: Throwable) {
        // A failed mute leaves the chat unmuted, so the switch goes back to off.
        viewHolder.bindNotificationsSwitch(false)
        viewHolder.showError()
    }
}
