/*
 * Freezes or unfreezes a chat on the backend and keeps the settings switch and the shared Chat
 * object in step with the result. The request runs on the io scheduler and its result is handled
 * on the main thread. On success the switch is rebound, the chat's isFrozen is inverted and the
 * change is pushed to ChatUpdatesProvider. On failure the view holder shows an error.
 */
package mobi.garlavel.messenger2.ui.chatsettings.settings

import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.messenger2.ChatUpdatesProvider
import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.backend.safeResponseSubscribe
import mobi.garlavel.messenger2.models.Chat

class ChatSettingsFreezeController @Inject constructor(
        private val chatBackendFacade: ChatBackendFacade,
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

    fun freezeOrUnfreeze(chat: Chat) {
        // The current isFrozen picks the opposite action: a frozen chat sends unfreezeChat.
        val action = if (chat.isFrozen) {
            chatBackendFacade.unfreezeChat(chat.name)
        } else {
            chatBackendFacade.freezeChat(chat.name)
        }
        // The switch is bound to !chat.isFrozen before the flag flips, so both use the new state.
        // For a frozen chat the switch becomes false, then isFrozen becomes false.
        action
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeResponseSubscribe(onSuccess = {
                    viewHolder.bindFreezeSwitch(!chat.isFrozen)
                    chat.isFrozen = !chat.isFrozen
                    chatUpdatesProvider.notifyChatUpdated(chat)
                }, onError = {
                    viewHolder.showError()
                })
                .addToDisposable(disposables)
    }

}
