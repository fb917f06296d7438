/*
 * Fills the contact list from a contacts array in the arguments and keeps the selection in the
 * shared view model's chosen-ids stream. Search text and chosen ids together rebuild the list. The
 * select-all button toggles between choosing every contact and clearing the choice, and its label
 * and the invite button's enabled state follow whether anything is chosen. Invite opens a dialog
 * with the chosen contacts. Each subscription is registered with autoDispose, and the last step
 * chooses every contact, so the screen starts fully selected.
 */
package mobi.garlavel.gallery.items.elements.invite.contacts

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.gallery.items.elements.invite.InviteFriendsViewModel
import mobi.garlavel.gallery.items.elements.invite.data.PhoneContact
import mobi.garlavel.gallery.items.elements.invite.dialog.InviteFriendsDialogFragment
import mobi.garlavel.gallery.items.elements.invite.recycler.InviteFriendItem
import mobi.garlavel.gallery.items.elements.invite.recycler.InviteFriendsAdapterFactory

@FragmentScope
class ChooseContactsListPresenter @Inject constructor(
    private val adapterFactory: InviteFriendsAdapterFactory,
    private val activity: FragmentActivity,
    private val viewModel: InviteFriendsViewModel
) : SimpleViewPresenter() {

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        // The !! throws if the arguments have no list under CONTACTS; the list's order is the
        // display order.
        val contacts: ArrayList<PhoneContact> = args.getParcelableArrayList(CONTACTS)!!
        val adapter = adapterFactory.createAdapter()
        containerView?.findViewById<RecyclerView>(R.id.rvContacts)!!.adapter = adapter
        // combineLatest waits until both search text and chosen ids have emitted, then rebuilds
        // the whole list when either changes. throttleLast lets through only the latest text per
        // 200 ms window, so typing "a", "ab", "abc" quickly yields just "abc". The name match
        // ignores case, so "ann" matches "Joanna". Select-all is hidden while a search is entered.
        Observable.combineLatest(
            containerView?.findViewById<TextView>(R.id.etSearch)!!
                .textChanges()
                .throttleLast(200, TimeUnit.MILLISECONDS)
                .map { it.trim() }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { text ->
                    ViewUtils.setViewsVisibility(
                        text.isEmpty(),
                        containerView?.findViewById<View>(R.id.tvSelectAllButton)
                    )
                },
            viewModel.chosenContactsIdsObservable,
            BiFunction<CharSequence, List<String>, List<InviteFriendItem>> { text, chosenContactsIds ->
                val filteredContacts =
                    if (text.isEmpty()) contacts
                    else contacts.filter { it.name.contains(text, true) }
                // Each item is marked chosen when its id appears in the current chosen-id list.
                filteredContacts.map {
                    InviteFriendItem(
                        it,
                        chosenContactsIds.contains(it.id)
                    )
                }
            })
            .subscribe { adapter.setPhoneContacts(it) }
            .autoDispose()
        // Clicks within 500 ms of an accepted one are dropped. take(1) reads the current selection
        // once. If any contact is chosen, the selection is cleared; otherwise every contact's id
        // is chosen, whatever the search filter.
        containerView?.findViewById<View>(R.id.tvSelectAllButton)!!
            .clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .switchMap {
                viewModel.chosenContactsIdsObservable.map { chosenContactsIds -> chosenContactsIds.isNotEmpty() }
                    .take(1)
            }
            .subscribe { hasChosenContacts ->
                if (hasChosenContacts) {
                    viewModel.clearChosenContacts()
                } else {
                    viewModel.updateChosenContacts(contacts.map { it.id })
                }
            }
            .autoDispose()
        // With zero chosen ids the button reads as select-all and invite is disabled; with one or
        // more it reads as clear-selection and invite is enabled.
        viewModel
            .chosenContactsIdsObservable.map { it.isNotEmpty() }
            .subscribe { hasChosenContacts ->
                containerView?.findViewById<TextView>(R.id.tvSelectAllButton)!!.setText(
                    if (hasChosenContacts) R.string.invite_friends_clear_selection_button
                    else R.string.invite_friends_select_all_button
                )
                containerView?.findViewById<TextView>(R.id.tvInviteButton)!!.isEnabled =
                    hasChosenContacts
            }.autoDispose()
        // The filter keeps the contacts' original order, not the order they were chosen, and the
        // dialog gets them as a new ArrayList.
        containerView?.findViewById<View>(R.id.tvInviteButton)!!
            .clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .switchMap {
                viewModel.chosenContactsIdsObservable.take(1).map { chosenContacts ->
                    contacts.filter {
                        chosenContacts.contains(it.id)
                    }
                }
            }
            .subscribe { contactsList ->
                InviteFriendsDialogFragment.createFragment(ArrayList(contactsList))
                    .show(activity)
            }
            .autoDispose()
        // Runs last, after every subscription above is in place, and starts with every contact
        // chosen.
        viewModel.updateChosenContacts(contacts.map { it.id })
    }

    companion object {

        const val CONTACTS = "mobi.garlavel.gallery.items.elements.invite.contacts.ChooseContactsListPresenter.CONTACTS"
    }
}
