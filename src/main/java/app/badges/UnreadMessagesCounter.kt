/*
 * Streams the unread message count from ChatUnreadsCounter and calls update(false) on each new
 * subscription.
 */
package app.badges

import app.chat.unreads.ChatUnreadsCounter
import io.reactivex.Observable

class UnreadMessagesCounter(
    private val unreadCountMessagesUpdater: ChatUnreadsCounter
) {

    val unreadMessagesCount: Observable<Int>
        get() = unreadCountMessagesUpdater.counter
            .doOnSubscribe { unreadCountMessagesUpdater.update(false) }
}
