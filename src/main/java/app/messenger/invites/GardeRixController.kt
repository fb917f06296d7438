/*
 * Tracks chat invites and remembers which ones the user has already seen, persisting those chat
 * names in Prefs. When the session is authorized at construction, it loads the stored names,
 * watches the lifecycle and subscribes to invite chats on the io scheduler. Each loaded list first
 * prunes the stored names to chats still present, then emits only the invites not yet shown.
 * getInvitesStream merges those filtered lists with invites arriving from notifications. The seen
 * set is shared across threads, so every access locks on it.
 */
package app.messenger.invites

import androidx.collection.ArraySet
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.results.subscribeObservable
import chat.list.ChatListRepository
import reactive.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import subjects.BehaviorSubject
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.notifications.ChatInviteNotificationsHandler
import mobi.garlavel.messenger2.notifications.JsonChatInviteContext
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.app.prefs.Prefs

class GardeRixController(
        invitesManager: ChatListRepository,
        private val chatInviteNotificationsHandler: ChatInviteNotificationsHandler,
        authSessionManager: AuthSessionManager,
        private val prefs: Prefs,
        lifecycle: Lifecycle
) {

    /**
     * A BehaviorSubject replays its latest list to each new subscriber. If the session was not
     * authorized at construction, nothing ever feeds it.
     */
    private val invitesSubject = BehaviorSubject.create<List<InviteData>>()
    private val invitesFlow: Observable<List<InviteData>> = invitesSubject
    /**
     * Chat names of invites already shown. It is written from the io pipeline, from
     * markInviteShown and from onStop, hence the synchronized blocks around it.
     */
    private val shownInviteNames = ArraySet<String>()
    private var invitesDisposable: Disposable? = null
    private val lifecycleObserver: LifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            // Saves names added by markInviteShown since the last load, which are otherwise only
            // written when the next invite list arrives.
            synchronized(shownInviteNames) { prefs.putStringSet(SHOWN_CHAT_INVITES_KEY, shownInviteNames) }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            invitesDisposable?.dispose()
        }
    }

    init {
        // Without authorization no observer is added and no subscription is made, so only
        // notification invites reach getInvitesStream.
        if (authSessionManager.isAuthorized) {
            val storedInvites: Set<String>? = prefs.getStringSet(SHOWN_CHAT_INVITES_KEY)
            shownInviteNames.addAll(storedInvites ?: ArraySet())
            lifecycle.addObserver(lifecycleObserver)
            // The order matters: pruning in doOnNext runs before filtering. For example, with
            // stored {a, b} and loaded chats [b, c], the stored set becomes {b} and [c] is
            // emitted.
            invitesDisposable = invitesManager.observeInviteChats()
                    .observeOn(Schedulers.io())
                    .map { it.mapChatsToInvites() }
                    .doOnNext { it.saveLoadedInvites() }
                    .subscribeObservable({ it.filterUnshownInvites() })
        }
    }

    private fun ArrayList<Chat>.mapChatsToInvites(): List<InviteData> = map { it.toInvite() }

    /**
     * Only the pruning side effect is used; the returned list is discarded.
     */
    private fun List<InviteData>.saveLoadedInvites() {
        map(InviteData::chatName)
                .persistShownInvites()
    }

    private fun List<InviteData>.filterUnshownInvites() {
        // The filtered copy is made under the lock so that a concurrent markInviteShown cannot
        // change the set mid-filter.
        invitesSubject.onNext(synchronized(shownInviteNames) { filterNot { shownInviteNames.contains(it.chatName) } })
    }

    // Keeps only the shown invites that are still among the loaded ones
    private fun List<String>.persistShownInvites(): List<String> {
        synchronized(shownInviteNames) {
            filterTo(mutableListOf(), shownInviteNames::contains)
                    .toSet()
                    .also {
                        shownInviteNames.clear()
                        shownInviteNames.addAll(it)
                        prefs.putStringSet(SHOWN_CHAT_INVITES_KEY, shownInviteNames)
                    }
        }
        // Returns the input names unchanged, not the pruned set.
        return this
    }

    private fun JsonChatInviteContext.mapInviteContext(): List<InviteData> {
        return listOf(contextToInvite())
    }

    /**
     * A chat without an inviter yields an empty nickname.
     */
    private fun Chat.toInvite(): InviteData = InviteData(inviter?.nick.orEmpty(), title, name, type)

    private fun JsonChatInviteContext.contextToInvite(): InviteData {
        return InviteData(inviter.nick, chat.title, chat.name, chat.type)
    }

    /**
     * Only updates memory. The name reaches Prefs at the next onStop or the next loaded invite
     * list, and is dropped then if that chat is no longer loaded.
     */
    fun markInviteShown(chatName: String) {
        synchronized(shownInviteNames) { shownInviteNames.add(chatName) }
    }

    /**
     * Notification invites come as one-element lists and bypass the shown-name filter.
     */
    fun getInvitesStream(): Observable<List<InviteData>> {
        return Observable.merge(
                chatInviteNotificationsHandler.observeInviteContexts().map { it.mapInviteContext() },
                invitesFlow
        )
    }

    companion object {
        private const val SHOWN_CHAT_INVITES_KEY = "SHOWN_CHAT_INVITES_KEY"
    }
}
