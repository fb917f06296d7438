/*
 * Supplies chat invites for in-app notifications and hides those already marked as shown. Marked
 * chat names are restored from prefs at startup, saved again on stop, and trimmed to still-pending
 * invites on every load from the invites manager. Each loaded list has its marked names removed
 * before it reaches the subject. subscribeToInvites merges that filtered stream with live invites
 * from the notifications handler. The set is read on the io stream and changed by skipInvite and
 * the lifecycle callbacks, so every access locks on it.
 */
package mobi.garlavel.messenger2.notifications.inapp

import io.reactivex.schedulers.Schedulers
import androidx.collection.ArraySet
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.messenger2.invites.GardeRixManager
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.notifications.ChatInviteNotificationsHandler
import mobi.garlavel.messenger2.notifications.JsonChatInviteContext
import mobi.garlavel.social.auth.AuthSessionManager

@ActivityScope
class InAppInvitesNotificationsProvider @Inject constructor(
        invitesManager: GardeRixManager,
        private val chatInviteNotificationsHandler: ChatInviteNotificationsHandler,
        authSessionManager: AuthSessionManager,
        private val prefs: Prefs,
        lifecycle: Lifecycle
) {

    private val invitesSubject: BehaviorSubject<List<InAppInviteNotification>> = BehaviorSubject.create()
    private val invitesObservable: Observable<List<InAppInviteNotification>> = invitesSubject

    private val shownGardeRix = ArraySet<String>()

    private var invitesDisposable: Disposable? = null

    private val lifecycleObserver: LifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            // Saving on stop keeps names marked since the last load, so those invites stay hidden
            // after the process ends.
            synchronized(shownGardeRix) { prefs.putStringSet(SHOWN_CHAT_INVITES_KEY, shownGardeRix) }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            invitesDisposable?.dispose()
        }
    }

    init {
        // When the session is not authorized nothing is loaded or observed and invitesSubject
        // never emits, so subscribers receive only handler invites.
        if (authSessionManager.isAuthorized()) {
            val invites = prefs.getStringSet(SHOWN_CHAT_INVITES_KEY).orEmpty()
            shownGardeRix.addAll(invites)
            lifecycle.addObserver(lifecycleObserver)
            // doOnNext trims the stored set before the subscriber filters the same list, so stale
            // names are dropped first and each emission is then cleared of the names that remain.
            invitesDisposable = invitesManager.subscribeToInvites()
                    .subscribeOn(Schedulers.io())
                    .map { chats -> chats.map { it.toInvite() } }
                    .doOnNext { invites -> filterLoadedInvites(invites.map { it.chatName }) }
                    .subscribe({ invites -> invitesSubject.onNext(synchronized(shownGardeRix) { invites.filter { !shownGardeRix.contains(it.chatName) } }) }, { })
        }
    }

    fun skipInvite(chatName: String) {
        // Marking a name hides that invite only from lists loaded afterwards. A list already
        // emitted is not changed.
        synchronized(shownGardeRix) { shownGardeRix.add(chatName) }
    }

    fun subscribeToInvites(): Observable<List<InAppInviteNotification>> {
        // Handler invites arrive one at a time as one-element lists and are not checked against
        // the set of shown invites.
        return Observable.merge(chatInviteNotificationsHandler.invitesObservable.map { listOf(it.toInvite()) }, invitesObservable)
    }

    // Keeps only shown invites that are still pending and persists them
    private fun filterLoadedInvites(loadedInvites: List<String>): List<String> {
        synchronized(shownGardeRix) {
            // For example, stored names {a, b} with loaded invites [b, c] leave the stored set as
            // {b}, and the subscriber then publishes only c.
            val oldShownInvites = loadedInvites.filter { shownGardeRix.contains(it) }.toSet()
            shownGardeRix.clear()
            shownGardeRix.addAll(oldShownInvites)
            prefs.putStringSet(SHOWN_CHAT_INVITES_KEY, shownGardeRix)
        }
        return loadedInvites
    }

    companion object {
        private const val SHOWN_CHAT_INVITES_KEY = "SHOWN_CHAT_INVITES_KEY"
    }

    /**
     * A chat without an inviter still yields an invite, with an empty inviter nick.
     */
    private fun Chat.toInvite() = InAppInviteNotification(inviter?.nick ?: "", title, name, type)

    private fun JsonChatInviteContext.toInvite() = InAppInviteNotification(
            inviterNick = inviter.nick,
            chatTitle = chat.title,
            chatName = chat.name,
            chatType = chat.chatType
    )
}
