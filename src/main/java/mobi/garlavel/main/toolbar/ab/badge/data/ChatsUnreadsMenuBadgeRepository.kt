/*
 * Turns the listener-based unread count updater into an Observable; each subscription registers
 * its own listener, and the listener is removed when that subscription is disposed.
 */
package mobi.garlavel.main.toolbar.ab.badge.data

import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.messenger2.backend.UnreadCountMessagesUpdater

class ChatsUnreadsMenuBadgeRepository @Inject constructor(
    private val unreadCountMessagesUpdater: UnreadCountMessagesUpdater
) {

    fun observeCount(): Observable<Int> = Observable.create { emitter ->
        val listener = UnreadCountMessagesUpdater.OnUpdateCountListener { count -> emitter.onNext(count) }
        unreadCountMessagesUpdater.addListener(listener)
        emitter.setCancellable { unreadCountMessagesUpdater.removeListener(listener) }
        // Requested after the listener is added, so a count delivered by this update is not
        // missed.
        unreadCountMessagesUpdater.update(false)
    }
}
