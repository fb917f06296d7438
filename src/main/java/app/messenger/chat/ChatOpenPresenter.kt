package app.messenger.chat

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.chat.ChatNavigator
import app.chat.ChatRouter
import app.results.ActivityResultDispatcher
import io.reactivex.disposables.CompositeDisposable
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.social.auth.AuthSessionManager
import rx.ext.addTo
import rx.ext.disposeSafely
import ui.view.ViewLifecycle

/**
 * Opens a chat, first sending the user through authentication when there is no valid session.
 * Without a session, it waits for the auth result under request code 1666 and opens the chat only
 * on RESULT_OK. Pending waits are held in subscriptions and disposed in release().
 */
class ChatOpenPresenter(
    private val authSessionManager: AuthSessionManager,
    private val chatScreenNavigator: ChatRouter,
    private val rxActivityResultManager: ActivityResultDispatcher,
    private val messengerNavigator: ChatNavigator,
) : ViewLifecycle {

    private var subscriptions = CompositeDisposable()

    override fun release() {
        subscriptions.disposeSafely()
    }

    fun openChat(chat: Chat) {
        if (authSessionManager.hasValidSession()) {
            chatScreenNavigator.openChat(
                chat = chat
            )
        } else {
            // The result stream is subscribed before doOnSubscribe launches the auth screen, so
            // the listener is in place before any result can arrive. take(1) keeps only the first
            // result for code 1666. If that result is not RESULT_OK, the stream completes without
            // opening the chat. The request code must match in both calls.
            rxActivityResultManager
                .observeResultData(1666)
                .take(1)
                .filter { it.resultCode == Activity.RESULT_OK }
                .doOnSubscribe {
                    messengerNavigator.openAuth(
                        1666,
                        "open_chat"
                    )
                }
                .subscribe {
                    chatScreenNavigator.openChat(
                        chat = chat
                    )
                }
                .addTo(subscriptions)
        }
    }

    override fun attach(view: View, args: Bundle) {
    }
}
