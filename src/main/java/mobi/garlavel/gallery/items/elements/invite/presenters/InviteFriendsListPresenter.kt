/*
 * Shows the phone's contacts as an invite list that can be searched by name and that marks
 * contacts already invited. On attach, the keyboard, search and send sub-presenters are wired to
 * the view and a loading adapter is installed in the recycler. The presenter then subscribes to
 * the contacts repository on an IO thread. Each contact list switches between the empty-state and
 * content layouts. A non-empty list is combined with the search text and the view model's invited
 * phones to rebuild the adapter items, and the subscription is registered through addDisposable.
 */
package mobi.garlavel.gallery.items.elements.invite.presenters

import android.os.Bundle
import android.view.View
import android.widget.TextView
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.gallery.items.elements.common.KeyboardVisibilityViewController
import mobi.garlavel.gallery.items.elements.invite.InviteFriendsViewModel
import mobi.garlavel.gallery.items.elements.invite.data.PhoneContact
import mobi.garlavel.gallery.items.elements.invite.data.PhoneContactsRepository
import mobi.garlavel.gallery.items.elements.invite.recycler.InviteFriendItem
import mobi.garlavel.gallery.items.elements.invite.recycler.InviteFriendsAdapter
import mobi.garlavel.gallery.items.elements.invite.recycler.InviteFriendsAdapterFactory
import mobi.garlavel.rv.SwipableRecyclerView
import kotlin.text.contains
import kotlin.text.trim

class InviteFriendsListPresenter @Inject constructor(
    private val keyboardVisibilityViewController: KeyboardVisibilityViewController,
    private val adapterFactory: InviteFriendsAdapterFactory,
    private val contactSendPresenter: InviteContactSendPresenter,
    private val elementSearchPresenter: InviteFriendsElementSearchPresenter,
    private val viewModel: InviteFriendsViewModel,
    private val phoneContactsRepository: PhoneContactsRepository
) : SimpleViewPresenter(), InviteFriendsPresenter {

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        keyboardVisibilityViewController.attach(view)
        elementSearchPresenter.attach(view)
        contactSendPresenter.attach(view)
        val adapter = adapterFactory.createElementAdapter()
        // Loading state is set before the adapter is attached, and it is only replaced through
        // applyContacts, which never runs while the repository emits only empty lists.
        adapter.showLoading()
        (containerView?.findViewById<View>(R.id.rvContacts) as SwipableRecyclerView).setAdapter(adapter)
        val disposable = phoneContactsRepository
            .getPhoneContacts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { updateEmptyState(this, it) }
            .filter { hasContacts(it) }
            .switchMap { createSearchObservable(this, it) }
            .subscribe { applyContacts(adapter, it) }
        addDisposable(disposable)
    }

    private fun updateEmptyState(holder: NewBaseControllerViewHolder, contacts: List<PhoneContact>) {
        val isNoContacts = contacts.isEmpty()
        // An empty list shows only the no-contacts layout; a non-empty list hides it and shows the
        // content and the search bar.
        ViewUtils.setViewVisibility(holder.containerView?.findViewById<View>(R.id.clNoContactsLayout), isNoContacts)
        ViewUtils.setViewVisibility(holder.containerView?.findViewById<View>(R.id.clContentLayout), !isNoContacts)
        ViewUtils.setViewVisibility(holder.containerView?.findViewById<View>(R.id.llSearchView), !isNoContacts)
    }

    private fun hasContacts(contacts: List<PhoneContact>) = contacts.isNotEmpty()


    private fun createSearchObservable(holder: NewBaseControllerViewHolder, contacts: List<PhoneContact>): Observable<List<InviteFriendItem>> {
        val searchEditText = holder.containerView?.findViewById<TextView>(R.id.etSearch)
        // combineLatest emits only once both the text stream and the invited-phones stream have
        // produced a value; the !! throws if the layout lacks etSearch.
        return Observable.combineLatest(
            searchEditText!!.textChanges()
                .throttleLast(200L, TimeUnit.MILLISECONDS)
                .map { it.trim() },
            viewModel.invitedPhonesObservable,
            BiFunction<CharSequence, List<String>, List<InviteFriendItem>> { search, invitedPhones ->
                buildInviteItems(contacts, search, invitedPhones)
            }
        )
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun buildInviteItems(
        contacts: List<PhoneContact>,
        search: CharSequence,
        invitedPhones: List<String>
    ): List<InviteFriendItem> {
        // A blank query after trimming keeps every contact; otherwise the match is a
        // case-insensitive substring of the name, so "ANN" matches "Joanna".
        val filteredContacts = if (search.isEmpty()) contacts else contacts.filter { phoneContact ->
            phoneContact.name.contains(search, true)
        }
        // Phones are matched by exact string equality, so the same number written in different
        // formats is not marked invited.
        return filteredContacts.map { phoneContact ->
            val invited = phoneContact.phones.any { phone ->
                //is invited when any of invited phones contains in phone contact phones
                invitedPhones.contains(phone)
            }
            InviteFriendItem(phoneContact, invited)
        }
    }


    private fun applyContacts(adapter: InviteFriendsAdapter, inviteFriendItems: List<InviteFriendItem>) {
        adapter.setPhoneContacts(inviteFriendItems)
    }

    /**
     * Sub-presenters are detached in the reverse of their attach order.
     */
    override fun NewBaseControllerViewHolder.detachInternal() {
        contactSendPresenter.detach()
        elementSearchPresenter.detach()
        keyboardVisibilityViewController.detach()
    }

    /**
     * Only the keyboard controller receives appearance changes.
     */
    override fun onAppearedChanged(isAppeared: Boolean) {
        keyboardVisibilityViewController.onAppearedChanged(isAppeared)
    }

    override fun getLayoutId() = R.layout.view_element_invite_friends_with_search
}
