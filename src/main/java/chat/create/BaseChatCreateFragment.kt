/*
 * Drives a chat-creation screen: the user searches for people, picks them from the results, and
 * sees the picks in a separate strip. Picks live in the shared view model's selectedUsers list,
 * which one listener keeps in step with both adapters, the member counter and the action button.
 * attach builds the view holder and adapters, wires query changes into prepareSearch, runs a
 * forced first search, then calls onReady. Subclasses supply currentMemberCount and searchUsers,
 * and detach releases views, disconnects and clears the picks.
 */
package chat.create

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import app.api.ApiHub
import app.chat.create.ChatUserActions
import app.chat.create.ChatUsersAdapter
import app.chat.create.SelectableChatsAdapter
import app.chat.upload.SharePayloadViewModel
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.messenger2.utils.chatLog
import app.experiments3.Experiments2
import app.messages.SearchBarController
import app.results.subscribeObservable
import com.americasbestpics.R
import messenger.chat.socket.ChatConnectionManager
import mobi.garlavel.messenger2.models.ChatUser
import mobi.garlavel.messenger2.socket.ChatConnectionException
import mobi.garlavel.messenger2.ui.sharing.ChatSelectionItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import rx.ext.disposeSafely
import mobi.garlavel.arch.view.commons.BasePresenter

abstract class BaseChatCreateFragment(
    private val createChatViewModel: SharePayloadViewModel,
    private val searchViewController: SearchBarController,
    private val chatConnectionManager: ChatConnectionManager,
    private val appExperimentsHelper: Experiments2
) : BasePresenter() {

    protected lateinit var viewHolder: ChatCreateViewHolder

    private lateinit var selectedUsersAdapter: ChatUsersAdapter
    protected lateinit var selectionAdapter: SelectableChatsAdapter

    protected var currentQuery: String? = null
        private set
    private var searchSubscription: Disposable? = null

    /**
     * Both adapters share this listener, so a tap in either list goes through the same
     * bookkeeping. Picks are stored as ChatUser, and isSelected relies on the list's contains and
     * so on ChatUser equality.
     */
    private val selectedUsersListener = object : ChatUserActions {
        override fun isSelected(user: ChatSelectionItem) =
            createChatViewModel.selectedUsers.contains(user.asSuggestedUser().chatUser)

        override fun removeItem(user: ChatSelectionItem) {
            createChatViewModel.selectedUsers.remove(user.asSuggestedUser().chatUser)
            selectedUsersAdapter.updateItems(createChatViewModel.selectedUsers.map { ChatSelectionItem.SuggestedUser(it) })
            viewHolder.setSelectedUsersVisible(createChatViewModel.selectedUsers.isNotEmpty())
            // Redraw only the tapped row so its checked state follows isSelected.
            selectionAdapter.refreshItem(user)
            viewHolder.setMembersCount(currentMemberCount, maxMembers)
            updateInvitedCount(createChatViewModel.selectedUsers.size)
        }

        override fun selectItem(user: ChatSelectionItem) {
            // With maxMembers 10 and currentMemberCount 10, the tap is refused with a message and
            // neither the list nor the views change.
            if (!canAddMember()) {
                showMaxParticipantsReached()
                return
            }

            // Inserting at index 0 puts the newest pick first in the strip.
            createChatViewModel.selectedUsers.add(0, user.asSuggestedUser().chatUser)
            selectedUsersAdapter.updateItems(createChatViewModel.selectedUsers.map { ChatSelectionItem.SuggestedUser(it) })
            viewHolder.setSelectedUsersVisible(true)
            selectionAdapter.refreshItem(user)
            viewHolder.setMembersCount(currentMemberCount, maxMembers)
            updateInvitedCount(createChatViewModel.selectedUsers.size)
        }
    }

    /**
     * The default rule is a strict less-than, so 9 of 10 allows one more pick and 10 of 10 allows
     * none; subclasses may override it.
     */
    protected open fun canAddMember(): Boolean {
        return currentMemberCount < maxMembers
    }

    /**
     * Read from the experiments config on every access, so the counter, the cap check and the
     * limit message all use the current value.
     */
    protected open val maxMembers: Long
        get() = appExperimentsHelper.newChats.maxMembers

    protected abstract val currentMemberCount: Int

    /**
     * Runs on the io scheduler through prepareSearch and receives null on the first load and for
     * queries of one character or fewer.
     */
    abstract fun searchUsers(query: String?): Observable<List<ChatUser>>

    /**
     * Returns false without touching the search bar while it is visible; otherwise it clears the
     * search and returns true.
     */
    fun tryCloseSearch(): Boolean {
        if (searchViewController.isSearchVisible()) {
            return false
        }

        searchViewController.clearSearch()
        return true
    }

    protected open fun showSearchResults(users: List<ChatUser>) {
        selectionAdapter.submitItems(users.map { ChatSelectionItem.SuggestedUser(it) })
    }

    /**
     * Clearing selectedUsers here means the shared view model does not carry picks into the next
     * attach.
     */
    override fun detach() {
        super.detach()
        viewHolder.release2()
        chatConnectionManager.disconnect()
        createChatViewModel.selectedUsers.clear()
    }

    protected fun showError(exception: Throwable) {
        chatLog(exception)
        // ChatConnectionException maps to the network message; any other error maps to the general
        // one.
        @StringRes val message: Int = if (exception is ChatConnectionException) {
            R.string.messenger_error_network_is_not_active
        } else {
            R.string.error_webapps_general
        }
        ApiHub.getPrimaryApi().showInfoViewText(
            viewHolder.view, viewHolder.view.resources.getString(message), 0
        )
    }

    protected fun showMaxParticipantsReached() {
        ApiHub.getSecondaryApi()
            .showText(
                viewHolder.context,
                viewHolder.context.getString(R.string.messenger_reached_max_chat_participants_var)
                    .format(maxMembers)
            )
    }

    /**
     * The button is enabled only when at least one user is picked: 0 disables it, 1 or more
     * enables it.
     */
    open fun updateInvitedCount(currentInvitedUsers: Int) {
        viewHolder.setActionButtonEnabled(currentInvitedUsers > 0)
    }

    abstract fun onReady()

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        // Paired with disconnect in detach.
        chatConnectionManager.addConsumer()
        viewHolder = ChatCreateViewHolder(view)
        selectionAdapter = SelectableChatsAdapter(view.context, selectedUsersListener)
        selectedUsersAdapter = ChatUsersAdapter(selectedUsersListener)
        viewHolder.setChatUsersAdapter(selectionAdapter)
        viewHolder.setSelectedUsersAdapter(selectedUsersAdapter)

        // These views are asserted non-null, so the layout must contain all three or attach
        // throws.
        searchViewController.attach(
            view,
            viewHolder.searchFieldLayout!!,
            viewHolder.listContainer!!,
            viewHolder.toolbar!!
        )
        searchViewController.setHintText(R.string.search_users_placeholder)

        // skip(1) drops the first emission because the forced search below already loads the
        // initial list.
        addDisposable(
            searchViewController.getQueryChanges()
                .skip(1)
                .subscribe { event ->
                    val query = event.text
                    // Queries of a single character reset the search
                    if (query != null && query.length > 1) {
                        prepareSearch(query.toString())
                    } else {
                        prepareSearch()
                    }
                }
        )

        // Shows the counter before any results arrive.
        viewHolder.setMembersCount(currentMemberCount, maxMembers)
        prepareSearch(force = true)
        onReady()
    }

    /**
     * Typing "a" and then deleting it both give a null query, so the second call returns early
     * without a new request. The force flag bypasses this check for the first load.
     */
    private fun prepareSearch(query: String? = null, force: Boolean = false) {
        if (query == currentQuery && !force) {
            return
        }
        currentQuery = query
        // Disposing the previous request first stops older results from overwriting those of a
        // newer query.
        searchSubscription.disposeSafely()

        searchSubscription = addDisposable(
            searchUsers(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeObservable({ results -> showSearchResults(results) }, { th ->
                    showError(th)
                })
        )
    }
}
