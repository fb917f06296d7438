/*
 * Base presenter for screens that search chat users and pick members for a group chat. On attach
 * it builds the view holder and two adapters that share one actions provider. Adding or removing a
 * user changes the view model's invitedUsers list, then refreshes the selected-users strip, the
 * tapped list row, the counter and the action button. Each change to the search text calls
 * prepareSearch, which replaces any running query with one from the subclass's getUsersSource and
 * loads it off the main thread. Subclasses supply the user count, the user source and the action
 * button clicks, and may override the member limit.
 */
package mobi.garlavel.messenger2.ui.createchat.group.usermanagement

import android.os.Bundle
import android.view.View
import co.`milavia`.bricks.note.controller.NoteController
import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.utils.safeDispose
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.messenger2.di.CreateChatViewModel
import mobi.garlavel.messenger2.models.ChatUser
import mobi.garlavel.messenger2.socket.ChatConnectionException
import mobi.garlavel.messenger2.socket.ChatConnectionManager
import mobi.garlavel.messenger2.ui.SearchViewController
import mobi.garlavel.messenger2.ui.createchat.group.ChatItemsSelectionAdapter
import mobi.garlavel.messenger2.ui.createchat.group.ChatSelectedItemsAdapter
import mobi.garlavel.messenger2.ui.createchat.group.ChatSelectionActionsProvider
import mobi.garlavel.messenger2.ui.sharing.ChatSelectionItem
import mobi.garlavel.messenger2.utils.chatLog

abstract class ChatUsersManagementPresenter(
    private val createChatViewModel: CreateChatViewModel,
    private val searchViewController: SearchViewController,
    private val chatConnectionManager: ChatConnectionManager,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper
) : BasePresenter() {

    /**
     * Initialized only in attach; the actionsProvider callbacks and showUsers use these fields, so
     * they must not run before attach.
     */
    protected lateinit var selectionAdapter: ChatItemsSelectionAdapter
    private lateinit var selectedUsersAdapter: ChatSelectedItemsAdapter
    /**
     * Holds the latest search so that a new query can cancel the previous one.
     */
    private var searchDisposable: Disposable? = null
    protected lateinit var viewHolder: ChatUsersManagementViewHolder
    protected var currentQuery: String? = null
        private set

    /**
     * Shared by both adapters, so a toggle in either list runs the same update path.
     */
    private val actionsProvider = object : ChatSelectionActionsProvider {
        override fun contains(item: ChatSelectionItem): Boolean {
            return createChatViewModel.invitedUsers.contains(item.asSuggestedUser().chatUser)
        }

        override fun onAdd(item: ChatSelectionItem) {
            if (canAddUser()) {
                // Inserted at index 0, so the newest pick shows first in the selected-users list.
                createChatViewModel.invitedUsers.add(0, item.asSuggestedUser().chatUser)
                selectedUsersAdapter.updateData(createChatViewModel.invitedUsers.map { ChatSelectionItem.SuggestedUser(it) })
                viewHolder.showSelectedUsers(true)
                selectionAdapter.updateItem(item)
                viewHolder.updateSelectedUsersCount(getSelectedUsersCount(), getMaxMembers())
                updateActionButtonState(createChatViewModel.invitedUsers.size)
            } else {
                showMaxParticipantsReached()
            }
        }

        override fun onRemove(item: ChatSelectionItem) {
            createChatViewModel.invitedUsers.remove(item.asSuggestedUser().chatUser)
            selectedUsersAdapter.updateData(createChatViewModel.invitedUsers.map { ChatSelectionItem.SuggestedUser(it) })
            viewHolder.showSelectedUsers(createChatViewModel.invitedUsers.isNotEmpty())
            selectionAdapter.updateItem(item)
            viewHolder.updateSelectedUsersCount(getSelectedUsersCount(), getMaxMembers())
            updateActionButtonState(createChatViewModel.invitedUsers.size)
        }
    }

    protected abstract fun getSelectedUsersCount(): Int

    /**
     * Default limit check: with a limit of 5 and 5 users selected, this returns false and onAdd
     * shows the max-participants toast instead.
     */
    protected open fun canAddUser(): Boolean = getSelectedUsersCount() < getMaxMembers()

    abstract fun getUsersSource(query: String?): Observable<List<ChatUser>>

    protected open fun showUsers(users: List<ChatUser>) {
        selectionAdapter.updateData(users.map { ChatSelectionItem.SuggestedUser(it) })
    }

    /**
     * Returns true when the back press only closed the open search, and false to let the caller
     * handle it.
     */
    fun onBackPressed(): Boolean {
        return if (searchViewController.isSearchClosed()) {
            false
        } else {
            searchViewController.closeSearch()
            true
        }
    }

    protected open fun getMaxMembers(): Long = appFeaturesHelper.newChats.maxMembers

    private fun prepareSearch(query: String? = null, isInitialSearch: Boolean = false) {
        // Skips repeated queries. For example, deleting from "ab" to "a" and then to "" yields
        // null both times, so the second search is ignored. The initial call passes
        // isInitialSearch, so its null query still loads.
        if (query == currentQuery && !isInitialSearch) {
            return
        }
        currentQuery = query

        // Cancels the earlier search so its late results cannot overwrite the new list.
        safeDispose(searchDisposable)

        searchDisposable = getUsersSource(query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .exSubscribe(::showUsers, ::showError)
            .addDisposable()
    }

    /**
     * Logs the error and shows a snackbar, with a network message for ChatConnectionException and
     * a general one for anything else.
     */
    protected fun showError(exception: Throwable) {
        chatLog(exception)
        val message = if (exception is ChatConnectionException) {
            R.string.messenger_error_network_is_not_active
        } else {
            R.string.error_webapps_general
        }
        NoteController.snacks().showNotification(viewHolder.view, viewHolder.view.resources.getString(message), 0)
    }

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        // Paired with removeConnectionConsumer in detach.
        chatConnectionManager.addConnectionConsumer()

        viewHolder = ChatUsersManagementViewHolder(view)
        selectionAdapter = ChatItemsSelectionAdapter(view.context, actionsProvider)
        selectedUsersAdapter = ChatSelectedItemsAdapter(actionsProvider)
        viewHolder.setSelectableUsersAdapter(selectionAdapter)
        viewHolder.setSelectedUserAdapter(selectedUsersAdapter)
        // The view holder's search layout, list container and toolbar are force-unwrapped, so a
        // layout that lacks any of them throws here.
        searchViewController.attach(
            view,
            viewHolder.searchFieldLayout!!,
            viewHolder.viewListContainer!!,
            viewHolder.toolbar!!
        )
        searchViewController.setSearchHint(R.string.search_users_placeholder)
        // skipInitialValue drops the current text on subscribe; the first load comes from
        // prepareSearch(null, true) below.
        searchViewController.onTextChangedEvents()
            .skipInitialValue()
            .subscribe {
                // Queries shorter than two characters reset the search
                if (it.editable != null && it.editable!!.length > 1) {
                    prepareSearch(it.editable.toString(), false)
                } else {
                    prepareSearch(null, false)
                }
            }
            .addDisposable()
        viewHolder.updateSelectedUsersCount(getSelectedUsersCount(), getMaxMembers())
        prepareSearch(null, true)
        setupActionButtonClicks()
    }

    abstract fun setupActionButtonClicks()

    override fun detach() {
        super.detach()
        viewHolder.unbind()
        chatConnectionManager.removeConnectionConsumer()
        // Clears the selections held in the shared view model, so the next attach starts empty.
        createChatViewModel.invitedUsers.clear()
    }

    protected fun showMaxParticipantsReached() {
        NoteController.toasts().showNotification(
            viewHolder.context,
            String.format(
                viewHolder.context.getString(R.string.messenger_reached_max_chat_participants_var),
                getMaxMembers()
            )
        )
    }

    /**
     * Open so subclasses can change the rule; by default the button is enabled once at least one
     * user is invited.
     */
    open fun updateActionButtonState(currentInvitedUsers: Int) {
        viewHolder.setActionButtonEnabled(currentInvitedUsers > 0)
    }
}
