/*
 * Toggles a chat's frozen state on the backend and mirrors the result in the view and the shared
 * chat model. The request runs on the IO scheduler and is handled on the main thread. On success
 * the switch, isFrozen and update listeners change; a failure only shows an error.
 */
package mobi.garlavel.messenger2.ui.chatsettings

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
    private lateinit var viewHolder: ChatSettingsViewHolder
    private val disposables = CompositeDisposable()

    fun attach(vh: ChatSettingsViewHolder) {
        viewHolder = vh
    }

    fun detach() {
        disposables.clear()
    }

    fun freezeOrUnfreeze(chat: Chat) {
        val changeFreezeStatusRequest = if (chat.isFrozen) {
            chatBackendFacade.unfreezeChat(chat.name)
        } else {
            chatBackendFacade.freezeChat(chat.name)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        changeFreezeStatusRequest.safeResponseSubscribe(
            {
                // Bound before isFrozen flips, so it gets the new state: with isFrozen false the
                // chat is frozen, the switch is bound true, then isFrozen becomes true.
                viewHolder.bindFreezeSwitch(!chat.isFrozen)

                chat.isFrozen = !chat.isFrozen
                chatUpdatesProvider.notifyChatUpdated(chat)
            },
            {
                viewHolder.showError()
            }
        ).addToDisposable(disposables)
    }
}
