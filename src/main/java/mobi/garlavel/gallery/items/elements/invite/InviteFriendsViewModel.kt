/*
 * Keeps the invite element's state in a SavedStateHandle: view state, phones already invited, and
 * the chosen contact ids. Each is written through a savedState property and observed through a
 * savedStateChanges Observable that uses the same key. Sent invites are not saved; they pass
 * through a PublishSubject, so only current subscribers receive them. On creation, the backend
 * payload can seed the invited phones.
 */
package mobi.garlavel.gallery.items.elements.invite

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.gallery.items.elements.backend.PayloadViewModel
import mobi.garlavel.gallery.items.elements.invite.data.InviteData
import mobi.garlavel.gallery.items.elements.invite.data.InviteFriendsElementPayload
import mobi.garlavel.util.kotlin.savedState
import mobi.garlavel.util.kotlin.savedStateChanges

@ActivityScope
class InviteFriendsViewModel(savedStateHandle: SavedStateHandle, payloadViewModel: PayloadViewModel) : ViewModel() {

    private companion object {
        private const val VIEW_STAT_KEY = "mobi.garlavel.gallery.items.elements.invite.InviteFriendsViewModel.VIEW_STAT_KEY"
        private const val INVITED_PHONES_KEY = "mobi.garlavel.gallery.items.elements.invite.InviteFriendsViewModel.INVITED_PHONES_KEY"
        private const val CHOSEN_CONTACTS_KEY = "mobi.garlavel.gallery.items.elements.invite.InviteFriendsViewModel.CHOSEN_CONTACTS_KEY"
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class ViewState {
        companion object {
            const val INITIAL = 0
            const val DONE = 1
            const val NO_CONTACTS = 2
        }
    }

    private val inviteDataSubject = PublishSubject.create<InviteData>()
    private var viewState: Int by savedState(savedStateHandle, VIEW_STAT_KEY, ViewState.INITIAL)
    private var invitedPhones: ArrayList<String> by savedState(savedStateHandle, INVITED_PHONES_KEY, ArrayList())
    private var chosenContactsIds: ArrayList<String> by savedState(savedStateHandle, CHOSEN_CONTACTS_KEY, ArrayList())

    val inviteDataObservable: Observable<InviteData> = inviteDataSubject
    val invitedPhonesObservable: Observable<List<String>> by savedStateChanges(savedStateHandle, INVITED_PHONES_KEY, ArrayList())
    val chosenContactsIdsObservable: Observable<List<String>> by savedStateChanges(savedStateHandle, CHOSEN_CONTACTS_KEY, ArrayList())
    val viewStateObservable: Observable<Int> by savedStateChanges(savedStateHandle, VIEW_STAT_KEY, ViewState.INITIAL)

    init {
        val payload = payloadViewModel.getPayload<InviteFriendsElementPayload>("invite_friends")
        // Replaces the list only when the payload has at least one phone; a null payload, a null
        // list or an empty list leaves the restored value unchanged.
        if (payload?.invitedFriends?.isNotEmpty() == true) {
            invitedPhones = ArrayList(payload.invitedFriends)
        }
    }

    fun sentInvite(invite: InviteData) = inviteDataSubject.onNext(invite)

    /**
     * Accepts any Int; the source-only ViewState annotation marks INITIAL, DONE and NO_CONTACTS as
     * the intended values.
     */
    fun updateViewState(@ViewState state: Int) {
        viewState = state
    }

    fun addInvitedPhones(phones: List<String>) {
        // The list is mutated in place and then reassigned, so the result goes through the
        // savedState setter; addAll does not deduplicate, so a repeated phone appears twice.
        invitedPhones = invitedPhones.apply {
            addAll(phones)
        }
    }

    fun updateChosenContacts(contactsIds: List<String>) {
        chosenContactsIds = chosenContactsIds.apply {
            clear()
            addAll(contactsIds)
        }
    }

    /**
     * Example: starting from [a, b], toggling b gives [a] and toggling c gives [a, c]; remove
     * drops only the first match.
     */
    fun toggleChosenContact(contactId: String) {
        chosenContactsIds = chosenContactsIds.apply {
            if (contains(contactId)) {
                remove(contactId)
            } else {
                add(contactId)
            }
        }
    }

    fun clearChosenContacts() {
        chosenContactsIds = chosenContactsIds.apply {
            clear()
        }
    }

}
