/*
 * Turns incoming invite pushes into either an in-app event or a system notification. handlePush
 * drops a push when new-chat notifications are off, when the user is blocked in the messenger,
 * when the context fails to parse, or when the chat is open while open chats are disabled.
 * Otherwise it emits the parsed invite on invitesObservable if something is subscribed and the
 * application state equals 1, and shows a notification in every other case.
 */
package mobi.garlavel.messenger2.notifications

import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.ApplicationStateController
import mobi.garlavel.messenger2.NewChatCriterion
import mobi.garlavel.messenger2.backend.ChatType
import mobi.garlavel.messenger2.criterion.OpenChatEnabledCriterion
import mobi.garlavel.notifications.channels.Channel
import mobi.garlavel.notifications.data.FcmDataParser
import mobi.garlavel.notifications.displayers.NotificationDisplayerProxy
import mobi.garlavel.social.auth.AuthSessionManager

@Singleton
class ChatInviteNotificationsHandler @Inject constructor(
        private val gson: Gson,
        private val applicationStateController: ApplicationStateController,
        private val notificationDisplayerProxy: NotificationDisplayerProxy,
        private val authSessionManager: AuthSessionManager,
        private val openChatEnabledCriterion: OpenChatEnabledCriterion,
        private val newChatCriterion: NewChatCriterion,
        private val fcmDataParser: FcmDataParser
) {

    /**
     * A PublishSubject replays nothing, so an invite emitted with no subscriber would be lost, and
     * handlePush therefore checks hasObservers before emitting.
     */
    private val invitesSubject = PublishSubject.create<JsonChatInviteContext>()

    val invitesObservable: Observable<JsonChatInviteContext> = invitesSubject

    fun handlePush(data: Map<String, String>) {
        if (!newChatCriterion.isNewChatNotificationsEnabled || authSessionManager.authSession.isBlockedInMessenger) {
            return
        }
        val context = JsonChatInviteContext.fromJson(gson, data["context"]) ?: return
        if (!openChatEnabledCriterion.isOpenChatEnabled() && ChatType.toChatType(context.chat.chatType) == ChatType.OPEN) {
            return
        }

        if (invitesSubject.hasObservers() && applicationStateController.state == 1) {
            invitesSubject.onNext(context)
        } else {
            // The notification keeps the push's parsed fields but takes its title from the chat
            // title and its content id from the chat name.
            val params = fcmDataParser
                    .parse(data, Channel.Chat())
                    .copy(
                            title = context.chat.title,
                            contentId = context.chat.name
                    )
            notificationDisplayerProxy.showNotices(params)
        }
    }

}
