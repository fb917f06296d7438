/*
 * Acts as an app-wide relay for chat deletions, chat updates and invite changes. Each event type
 * has its own PublishSubject, exposed only as an Observable. Subscribers receive only the events
 * sent after they subscribe.
 */
package mobi.garlavel.messenger2

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.messenger2.models.Chat

@Singleton
class ChatUpdatesProvider @Inject constructor() {

    private val chatRemoveSubject: PublishSubject<String> = PublishSubject.create()
    val chatRemoveObservable: Observable<String> = chatRemoveSubject

    private val chatUpdateSubject: PublishSubject<Chat> = PublishSubject.create()
    val chatUpdateObservable: Observable<Chat> = chatUpdateSubject

    private val invitesSubject: PublishSubject<String> = PublishSubject.create()
    val invitesObservable: Observable<String> = invitesSubject

    fun notifyChatDeleted(chatName: String) {
        chatRemoveSubject.onNext(chatName)
    }

    /**
     * A null chat is dropped and not emitted.
     */
    fun notifyChatUpdated(updatedChat: Chat?) {
        if (updatedChat != null) {
            chatUpdateSubject.onNext(updatedChat)
        }
    }

    /**
     * null is turned into an empty string, because RxJava 2 subjects reject null values.
     */
    fun notifyInvitesUpdated(chatName: String? = null) {
        invitesSubject.onNext(chatName ?: "")
    }

}
