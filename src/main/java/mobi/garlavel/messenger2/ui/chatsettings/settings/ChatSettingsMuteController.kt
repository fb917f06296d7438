/*
 * Mutes or unmutes a chat from the settings screen. An already muted chat is unmuted directly.
 * Otherwise a dialog supplies a mute duration in milliseconds, which is turned into a mute-until
 * value and sent to the backend. On success the notifications switch, the chat's mutedUntil and
 * ChatUpdatesProvider are updated, and muting is also reported to analytics. On error the switch
 * is set back to the unchanged state and an error is shown.
 */
package mobi.garlavel.messenger2.ui.chatsettings.settings

import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.messenger2.ChatUpdatesProvider
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager
import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.isMuted
import mobi.garlavel.messenger2.ui.createchat.ChatDialogsCreator
import mobi.garlavel.messenger2.utils.ChatUtils

class ChatSettingsMuteController @Inject constructor(
    private val chatsDialogsCreator: ChatDialogsCreator,
    private val chatBackendFacade: ChatBackendFacade,
    private val chatAnalyticsManager: ChatAnalyticsManager,
    private val chatUpdatesProvider: ChatUpdatesProvider
) {

    private val disposables = CompositeDisposable()

    private lateinit var viewHolder: ChatSettingsViewHolder

    fun attach(vh: ChatSettingsViewHolder) {
        viewHolder = vh
    }

    fun detach() {
        disposables.clear()
    }

    fun muteOrUnmuteChat(chat: Chat) {
        // Unmute branch: success rebinds the switch to off and sets mutedUntil to 0. Failure sets
        // it back to on, because the chat is still muted.
        if (chat.isMuted()) {
            chatBackendFacade.unmuteChat(chat.name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .exSubscribe(
                    onNext = {
                        viewHolder.bindNotificationsSwitch(false)
                        chat.mutedUntil = 0
                        chatUpdatesProvider.notifyChatUpdated(chat)
                    },
                    onError = {
                        viewHolder.bindNotificationsSwitch(true)
                        viewHolder.showError()
                    }
                )
                .addToDisposable(disposables)
        } else {
            // switchMap sends each duration from the dialog as its own request and disposes any
            // request still pending when a new one arrives. The response is mapped back to
            // muteForMs so that onNext can pass the duration to analytics and recompute
            // mutedUntil. Errors set the switch back to off.
            chatsDialogsCreator.createMuteChatDialog()
                .switchMap { muteForMs ->
                    chatBackendFacade.muteChat(
                        chat.name,
                        ChatUtils.provideMuteUntil(muteForMs)
                    )
                        .map { muteForMs }
                        .subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .exSubscribe(
                    onNext = { muteForMs ->
                        chatAnalyticsManager.trackChatWasMuted(
                            chat.name,
                            chat.type,
                            muteForMs
                        )
                        viewHolder.bindNotificationsSwitch(true)
                        chat.mutedUntil = ChatUtils.provideMuteUntil(muteForMs)
                        chatUpdatesProvider.notifyChatUpdated(chat)
                    },
                    onError = {
                        viewHolder.bindNotificationsSwitch(false)
                        viewHolder.showError()
                    }
                )
                .addToDisposable(disposables)
        }
    }

}
