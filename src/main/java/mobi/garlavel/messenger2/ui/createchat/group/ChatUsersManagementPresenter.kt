/*
 * Drives a screen where the user searches for people and picks them as chat members, keeping the
 * picks in the shared view model's invitedUsers list. Subclasses supply the user source, the
 * selected count and the action button wiring. attach builds the view holder and two adapters that
 * share one actions provider, then feeds search text into prepareSearch. prepareSearch runs
 * getUsersSource off the main thread and sends the result to showUsers or showError. Adding or
 * removing a user changes invitedUsers, then refreshes both lists, the counter and the action
 * button. attach must run before anything else that touches the lateinit fields.
 */
package mobi.garlavel.messenger2.ui.createchat.group

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar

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
import mobi.garlavel.messenger2.ui.sharing.ChatSelectionItem
import mobi.garlavel.messenger2.utils.chatLog

abstract class ChatUsersManagementPresenter(
    private val createChatViewModel: CreateChatViewModel,
    private val searchViewController: SearchViewController,
    private val chatConnectionManager: ChatConnectionManager,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper

) : BasePresenter() {

    /**
     * Keeps the running search so the next query can cancel it before starting its own.
     */
    private var searchDisposable: Disposable? = null
    protected lateinit var viewHolder: ChatUsersManagementViewHolder
    protected lateinit var selectionAdapter: ChatItemsSelectionAdapter
    private lateinit var selectedUsersAdapter: ChatSelectedItemsAdapter
    /**
     * Last query passed to getUsersSource; null when the search text has fewer than two
     * characters.
     */
    protected var query: String? = null
        private set

    protected abstract fun getSelectedCount(): Int

    abstract fun getUsersSource(query: String?): Observable<List<ChatUser>>

    abstract fun setupActionButtonClicks()

    /**
     * Both adapters share this provider, so a toggle in either list keeps invitedUsers, both lists
     * and the counter in step.
     */
    private val usersActionsProvider = object : ChatSelectionActionsProvider {
        override fun contains(item: ChatSelectionItem): Boolean {
            val chatUser = item.asSuggestedUser().chatUser
            return createChatViewModel.invitedUsers.contains(chatUser)
        }

        override fun onAdd(item: ChatSelectionItem) {
            // The limit is judged by the subclass's getSelectedCount. When it is reached, a toast
            // is shown and nothing is changed.
            if (!canAddUser()) {
                showMaxParticipantsReached()

                return
            }
            // Inserting at index 0 puts the newest pick first in the horizontal selected strip.
            createChatViewModel.invitedUsers.add(0, item.asSuggestedUser().chatUser)
            // The selected strip is rebuilt from the whole list rather than patched.
            selectedUsersAdapter.updateData(createChatViewModel.invitedUsers.map {
                ChatSelectionItem.SuggestedUser(it)
            })
            viewHolder.showSelectedUsers(true)
            // Redraws the row so its checked state matches contains().
            selectionAdapter.updateItem(item)
            viewHolder.updateSelectedUsersCount(getSelectedCount(), maxMembers())
            // The button follows invitedUsers.size, which can differ from getSelectedCount.
            updateActionButtonState(createChatViewModel.invitedUsers.size)
        }

        override fun onRemove(item: ChatSelectionItem) {
            createChatViewModel.invitedUsers.apply {
                remove(item.asSuggestedUser().chatUser)
            }
            selectedUsersAdapter.updateData(createChatViewModel.invitedUsers.map {
                ChatSelectionItem.SuggestedUser(it)
            })
            // The strip hides once the last user is removed.
            viewHolder.showSelectedUsers(createChatViewModel.invitedUsers.isNotEmpty())
            selectionAdapter.updateItem(item)
            viewHolder.updateSelectedUsersCount(getSelectedCount(), maxMembers())
            updateActionButtonState(createChatViewModel.invitedUsers.size)
        }
    }

    /**
     * Reloads only when the text changes, unless force is set. Typing "ab" then "abc" starts two
     * loads, and the first is disposed. Going from "a" to "" maps both to null, so no new load
     * starts.
     */
    private fun prepareSearch(newText: String? = null, force: Boolean = false) {
        if (newText != query || force) {

            query = newText
            // Disposing first stops a slow earlier result from overwriting a newer list.
            searchDisposable.safeDispose()
            searchDisposable = addDisposable(getUsersSource(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .exSubscribe({
                    showUsers(it)
                }, {
                    showError(it)
                }))
        }
    }

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)

        // Paired with removeConnectionConsumer in detach.
        chatConnectionManager.addConnectionConsumer()
        viewHolder = ChatUsersManagementViewHolder(view)

        selectionAdapter = ChatItemsSelectionAdapter(view.context, usersActionsProvider)
        selectedUsersAdapter = ChatSelectedItemsAdapter(usersActionsProvider)

        viewHolder.setSelectableUsersAdapter(selectionAdapter)
        viewHolder.setSelectedUserAdapter(selectedUsersAdapter)

        val searchFieldLayout: LinearLayout = view.findViewById(R.id.search_field_layout)
        val viewListContainer: FrameLayout = view.findViewById(R.id.viewListContainer)
        val toolbar: Toolbar = view.findViewById(R.id.toolbar)
        searchViewController.attach(view, searchFieldLayout, viewListContainer, toolbar)
        searchViewController.setSearchHint(R.string.search_users_placeholder)
        // The value emitted on subscribe is skipped, and the first load comes from the forced call
        // below.
        val subscription = searchViewController.onTextChangedEvents()
            .skipInitialValue()
            .subscribe {
                // Text of 0 or 1 character becomes a null query, so "a" loads the unfiltered
                // source.
                if ((it.editable?.length ?: 0) > 1) {
                    prepareSearch(it.editable.toString())
                } else {
                    prepareSearch()
                }
            }
        addDisposable(subscription)

        viewHolder.updateSelectedUsersCount(getSelectedCount(), maxMembers())

        // Force is needed because query is already null and the change check would otherwise skip
        // the load.
        prepareSearch(null, true)

        setupActionButtonClicks()
    }

    override fun detach() {
        super.detach()

        viewHolder.unbind()
        chatConnectionManager.removeConnectionConsumer()

        // Empties the shared selection, so the next attach starts with no picks.
        createChatViewModel.invitedUsers.clear()
    }

    /**
     * Limit comes from the feature settings as a Long and is compared against an Int count.
     */
    protected open fun maxMembers(): Long {
        return appFeaturesHelper.newChats.maxMembers
    }

    protected open fun canAddUser(): Boolean {
        return getSelectedCount() < maxMembers()
    }

    protected open fun showUsers(users: List<ChatUser>) {
        selectionAdapter.updateData(users.map {
            ChatSelectionItem.SuggestedUser(it)
        })
    }

    /**
     * Returns true when the press was used to close search; false lets the caller handle back.
     */
    fun onBackPressed(): Boolean {
        return if (searchViewController.isSearchClosed()) {
            false
        } else {
            searchViewController.closeSearch()
            true
        }
    }

    protected fun showError(exception: Throwable) {
        chatLog(exception)
        // Connection failures get the network message; any other error gets the general one.
        val errorMessageRes = when (exception) {
            is ChatConnectionException -> {
                R.string.messenger_error_network_is_not_active
            }
            else -> {
                R.string.error_webapps_general
            }
        }
        NoteController.snacks().showNotification(viewHolder.view, viewHolder.view.resources.getString(errorMessageRes))
    }

    /**
     * The format string is filled with maxMembers().
     */
    protected fun showMaxParticipantsReached() {
        NoteController.toasts().showNotification(viewHolder.context,
            String.format(
                viewHolder.context.getString(R.string.messenger_reached_max_chat_participants_var),
                maxMembers()
            ))
    }

    /**
     * Enabled only with at least one invited user; subclasses may override.
     */
    open fun updateActionButtonState(currentInvitedUsers: Int) {
        viewHolder.setActionButtonEnabled(currentInvitedUsers > 0)
    }
}
