/*
 * Runs a screen where the user searches for chat users and then opens a direct chat, starts a
 * group chat or browses open chats. attach builds the view holder and wires the search field's
 * text changes into search(), which replaces any running user query and pushes results into the
 * shared sourcesAdapter. User taps on the adapter are turned into a get-or-create request for a
 * direct chat, after which the chat screen opens. viewHolder is lateinit, so attach must run
 * before detach or any click handler. detach releases the connection consumer taken in attach and
 * disposes the current search.
 */
package mobi.garlavel.messenger2.ui.createchat

import android.os.Bundle
import android.view.View
import co.`milavia`.bricks.note.controller.NoteController
import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.utils.safeDispose
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.messenger2.ChatListManager
import mobi.garlavel.messenger2.ChatScreenNavigator
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager
import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.backend.ChatType
import mobi.garlavel.messenger2.backend.SafeResponse
import mobi.garlavel.messenger2.backend.safeResponseSubscribe
import mobi.garlavel.messenger2.criterion.OpenChatAnnouncementCriterion
import mobi.garlavel.messenger2.criterion.OpenChatEnabledCriterion
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.ChatUser
import mobi.garlavel.messenger2.socket.ChatConnectionException
import mobi.garlavel.messenger2.socket.ChatConnectionManager
import mobi.garlavel.messenger2.ui.SearchViewController
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter
import mobi.garlavel.messenger2.ui.createchat.group.CreateGroupChatFragment
import mobi.garlavel.messenger2.utils.chatLog
import mobi.garlavel.social.auth.AuthSessionManager

class CreateChatPresenter @Inject constructor(
        private val searchViewController: SearchViewController,
        private val searchChatUsersRepository: SearchChatUsersRepository,
        private val chatConnectionManager: ChatConnectionManager,
        private val rootNavigationController: RootNavigationController,
        private val authSessionManager: AuthSessionManager,
        private val chatBackendFacade: ChatBackendFacade,
        private val chatListManager: ChatListManager,
        private val openChatEnabledCriterion: OpenChatEnabledCriterion,
        private val keyboardController: KeyboardController,
        private val chatScreenNavigator: ChatScreenNavigator,
        private val createChatDialogCreator: ChatDialogsCreator,
        private val connectionStatusPresenter: ConnectionStatusPresenter,
        private val chatAnalyticsManager: ChatAnalyticsManager,
        openChatAnnouncementCriterion: OpenChatAnnouncementCriterion
) : BasePresenter() {

    /**
     * Last query passed to search, or null when the field is empty or holds a single character; it
     * is used to skip repeated identical queries.
     */
    private var searchQuery: String? = null
    /**
     * Only the latest user search is held here; it is disposed before each new search and on
     * detach, so stale results cannot overwrite newer ones.
     */
    private var searchDisposable: Disposable? = null
    private lateinit var viewHolder: CreateChatViewHolder
    /**
     * Created once per presenter, so it outlives a single attach, while its click streams are
     * subscribed again on every attach.
     */
    private val sourcesAdapter = ChatSourcesAdapter(openChatAnnouncementCriterion)

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        // Must stay paired with removeConnectionConsumer in detach, or the connection count
        // drifts.
        chatConnectionManager.addConnectionConsumer()
        viewHolder = CreateChatViewHolder(view)
        // The !! operators assume the layout contains these views; attach throws if any of them is
        // missing.
        searchViewController.attach(
                view,
                viewHolder.searchFieldLayout!!,
                viewHolder.viewListContainer!!,
                viewHolder.toolbar!!
        )
        searchViewController.setSearchHint(R.string.search_users_placeholder)
        // skipInitialValue drops the value emitted on subscription, so the forced search at the
        // end of attach is the only initial load.
        searchViewController.onTextChangedEvents()
                .skipInitialValue()
                .subscribe {
                    val text = it.editable?.toString()
                    // Text shorter than two characters collapses to null: "a" lists the same as an
                    // empty field, while "ab" searches for "ab".
                    if (text != null && text.length > 1) search(text) else search(null)
                }
                .addTo()

        // switchMap drops an in-flight chat lookup when another user is tapped, so only the last
        // tap opens a chat; the lookup runs on io and the result is handled on the main thread.
        sourcesAdapter.clicks
                .switchMap { user -> createDirectChat(user.id).subscribeOn(Schedulers.io()) }
                .observeOn(AndroidSchedulers.mainThread())
                .safeResponseSubscribe(
                        onSuccess = {
                            chatLog("On User click")
                            if (!it.first) chatAnalyticsManager.trackChatCreated(it.second.name, ChatType.DIRECT)
                            keyboardController.hideKeyboard(viewHolder.etSearch)
                            rootNavigationController.removeScreensByKey("CreateChatFragment")
                            chatScreenNavigator.openChatScreen(it.second, null, null, true)
                        },
                        onError = { showError(it) }
                )
                .addTo()

        sourcesAdapter.newGroupClicks.subscribe { onNewGroupClick() }.addTo()
        sourcesAdapter.openChatsClicks.subscribe { onOpenChatsClick() }.addTo()
        viewHolder.setAdapter(sourcesAdapter)

        connectionStatusPresenter.attach(viewHolder.viewConnectionStatus!!)
        // isInitialSearch forces the query even though searchQuery already equals null, which also
        // covers re-attaching with a stored query.
        search(null, isInitialSearch = true)
    }

    override fun detach() {
        super.detach()
        keyboardController.hideKeyboard(viewHolder.etSearch)
        connectionStatusPresenter.detach()
        chatConnectionManager.removeConnectionConsumer()
        searchDisposable.safeDispose()
        searchViewController.detach()
    }

    /** @return true if intercept event */
    fun onBackPressed(): Boolean {
        return if (searchViewController.isSearchClosed()) {
            false
        } else {
            searchViewController.closeSearch()
            true
        }
    }

    private fun onNewGroupClick() {
        chatLog("On New group chat click")
        showCreateChatDialog()
        keyboardController.hideKeyboard(viewHolder.etSearch)
    }

    private fun onOpenChatsClick() {
        chatLog("On Open Chats click")
        navigateToOpenChats()
    }

    /**
     * Looks up whether a direct chat already exists, then always calls getOrCreatePrivateChat and
     * pairs that flag with the chat. An unsuccessful backend response becomes a SafeResponse
     * carrying its exception.
     */
    private fun createDirectChat(userChatId: String): Observable<SafeResponse<Pair<Boolean, Chat>>> {
        return chatListManager.isDirectChatWithUserExists(authSessionManager.authSession.uid, userChatId)
                .switchMap { isMyChat ->
                    chatBackendFacade.getOrCreatePrivateChat(authSessionManager.authSession.uid, userChatId)
                            .map {
                                if (it.isSuccessful) SafeResponse(Pair(isMyChat, it.data!!))
                                else SafeResponse(it.exception)
                            }
                }
    }

    private fun navigateToCreateGroup(isCreateOpenChat: Boolean) {
        keyboardController.hideKeyboard(viewHolder.etSearch)
        rootNavigationController.navigateTo("CreateGroupChatFragment", CreateGroupChatFragment.createArguments(isCreateOpenChat))
    }

    private fun navigateToOpenChats() {
        keyboardController.hideKeyboard(viewHolder.etSearch)
        rootNavigationController.navigateTo("OpenChatsFragment", Bundle.EMPTY)
    }

    private fun showCreateChatDialog() {
        // With open chats enabled, the dialog's result is negated into isCreateOpenChat, so an
        // emitted true leads to a regular group and false to an open chat. Without the feature, a
        // regular group is always created.
        if (openChatEnabledCriterion.isOpenChatEnabled()) {
            createChatDialogCreator.createOpenOrGroupChatDialog()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        navigateToCreateGroup(!it)
                    }
                    .addTo()
        } else {
            navigateToCreateGroup(false)
        }
    }

    private fun search(query: String?, isInitialSearch: Boolean = false) {
        // An unchanged query returns early, so a repeated text event does not restart the request
        // unless the search is the initial one.
        if (query == searchQuery && !isInitialSearch) {
            return
        }
        searchQuery = query
        searchDisposable.safeDispose()
        searchDisposable = searchChatUsersRepository.getUsers(query = query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .exSubscribe(
                        { data ->
                            run {
                                updateSearchResults(data)
                            }
                        },
                        { logSearchError(it) })
                .addTo()

    }

    private fun updateSearchResults(data: List<ChatUser>) {
        sourcesAdapter.updateData(data)
    }

    private fun logSearchError(error: Throwable) {
        chatLog(error.message)
    }

    /**
     * Connection failures get the network-inactive message; any other error gets the general
     * message.
     */
    private fun showError(exception: Throwable) {
        chatLog(exception)
        val message = when (exception) {
            is ChatConnectionException -> R.string.messenger_error_network_is_not_active
            else -> R.string.error_webapps_general
        }
        NoteController.snacks().showNotification(viewHolder.view, viewHolder.view.resources.getString(message), 0)
    }
}
