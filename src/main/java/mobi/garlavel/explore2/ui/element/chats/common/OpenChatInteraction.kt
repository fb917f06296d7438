/*
 * Opens a chat screen for a Chat. A logged-out user is sent through the auth screen first, and the
 * chat opens only when that screen reports success. The login wait is an Rx subscription on the
 * activity-result stream for a fixed request code. That subscription is held in a
 * CompositeDisposable that detach disposes, so a wait still pending ends when the presenter is
 * detached.
 */
package mobi.garlavel.explore2.ui.element.chats.common

import android.app.Activity
import android.os.Bundle
import android.view.View
import co.`milavia`.bricks.rx.ActivityResult
import co.`milavia`.bricks.rx.RxActivityResultManager
import co.`milavia`.bricks.utils.addToDisposable
import co.`milavia`.bricks.utils.safeDispose
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.messenger2.ChatScreenNavigator
import mobi.garlavel.messenger2.NewMessengerNavigator
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.social.auth.AuthSessionManager

class OpenChatInteraction @Inject constructor(
    private val authSessionManager: AuthSessionManager,
    private val chatScreenNavigator: ChatScreenNavigator,
    private val rxActivityResultManager: RxActivityResultManager,
    private val messengerNavigator: NewMessengerNavigator
) : Presenter {

    /**
     * Holds pending login waits; each openChat call made while logged out adds one subscription
     * here.
     */
    private val disposables = CompositeDisposable()

    override fun attach(view: View, args: Bundle) {
        //no-op
    }

    override fun detach() {
        disposables.safeDispose()
    }

    fun openChat(chat: Chat) {
        // take(1) runs before filter, so only the first result for the request code counts: if it
        // is not RESULT_OK the stream completes and the chat stays closed even if a later login
        // succeeds. doOnSubscribe launches the auth screen within the same subscribe call that
        // registers the listener.
        if (authSessionManager.isUserLoggedIn) {
            chatScreenNavigator.openChatScreen(chat)
        } else {
            // Open the chat only after a successful login
            rxActivityResultManager.observeResult(AUTH_REQUEST_CODE)
                .take(1)
                .filter(ResultOkFilter)
                .doOnSubscribe { messengerNavigator.openAuthActivityForResult(AUTH_REQUEST_CODE, "open_chat") }
                .subscribe { chatScreenNavigator.openChatScreen(chat) }
                .addToDisposable(disposables)
        }
    }

    /**
     * Keeps only results whose resultCode equals Activity.RESULT_OK; a cancelled auth screen
     * reports RESULT_CANCELED and is dropped.
     */
    private object ResultOkFilter : (ActivityResult.Data) -> Boolean {
        override fun invoke(activityResultData: ActivityResult.Data): Boolean {
            return activityResultData.resultCode == Activity.RESULT_OK
        }
    }

    companion object {
        /**
         * Used both to launch the auth screen and to look up its result, so the two always match.
         */
        private const val AUTH_REQUEST_CODE = 1666
    }
}
