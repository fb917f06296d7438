/*
 * Lets the user pick members of an existing chat and register them as its operators, reusing the
 * chat-creation screen from the base class. attach reads the chat from the arguments and binds the
 * views, so it must run before search, counting or clicks. Searches load up to 200 chat members,
 * hide admins and owners, and report to the pagination controller whether another page may follow.
 * Each action click sends the selected user ids to the backend. On success the keyboard is hidden
 * and the named screens are popped; on failure the error is shown.
 */
package app.seltadex.binding

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.chat.search.ChatUsersRepository
import app.chat.unreads.ChatBackendFacade
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import mobi.garlavel.messenger2.backend.SafeResponse
import app.chat.unreads.subscribeResponses
import app.chat.upload.SharePayloadViewModel
import app.chat.util2.isAdminMember
import app.chat.util2.isOwnerMember
import mobi.garlavel.KeyboardController
import app.experiments3.Experiments2
import app.messages.SearchBarController
import chat.create.BaseChatCreateFragment
import com.americasbestpics.R
import messenger.chat.socket.ChatConnectionManager
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.ChatUser
import mobi.garlavel.messenger2.ui.sharing.ChatSelectionItem
import navigation.commands.MainCoordinator

class AddChatUsersPresenter constructor(
    private val createChatViewModel: SharePayloadViewModel,
    searchViewController: SearchBarController,
    chatConnectionManager: ChatConnectionManager,
    appExperimentsHelper: Experiments2,
    private val chatBackendFacade: ChatBackendFacade,
    private val rootNavigationController: MainCoordinator,
    private val keyboardController: KeyboardController,
    private val searchChatUsersRepository: ChatUsersRepository,
    private val paginationController: ChatUpdatesProvider,
) :
    BaseChatCreateFragment(
        createChatViewModel,
        searchViewController,
        chatConnectionManager,
        appExperimentsHelper,
    ) {

    private var searchEditText: EditText? = null
    /**
     * Set only in attach from the "PARAM_CHAT" argument; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentChat: Chat

    private var usersRecyclerView: RecyclerView? = null

    companion object {}

    private fun createChatWithUsers(chat: Chat, userIds: List<String>) =
        chatBackendFacade.registerOperators(chat.name, userIds).map { resp -> selectChatResult(chat, resp) }

    /**
     * The response payload is discarded: success carries the original chat, and failure carries
     * the response's exception.
     */
    private fun selectChatResult(chat: Chat, resp: SafeResponse<*>) =
        if (resp.hasData()) SafeResponse(chat) else SafeResponse(resp.exception)

    /**
     * The Unit parameter lets this serve as the switchMap mapper over click events. The user list
     * is read at click time, so it reflects the current selection.
     */
    private fun createChatForMembers(v: Unit): Observable<SafeResponse<Chat>> {
        val userIds = createChatViewModel.selectedUsers.map { it.id }
        return createChatWithUsers(currentChat, userIds)
    }

    private fun onChatCreated(chat: Chat) {
        keyboardController.hideKeyboard(searchEditText)
        rootNavigationController.popScreens(
            "ChatUserManagementFragment",
            "SeltaDexFragment",
            "ChatSettingsFragment"
        )
    }

    private fun onCreateChatError(e: Throwable) {
        showError(e)
    }

    /**
     * Example: a chat with 5 operators and 2 selected users gives 7.
     */
    override val currentMemberCount: Int
        get() = currentChat.operatorsCount + createChatViewModel.selectedUsers.size


    override fun canAddMember(): Boolean = true

    override fun searchUsers(query: String?): Observable<List<ChatUser>> {
        return searchChatUsersRepository.loadChatMembers(currentChat.name, query, 200)
    }

    override fun showSearchResults(users: List<ChatUser>) {
        paginationController.reset()
        // hasNext uses the raw size before admins and owners are filtered out, so a page of 200
        // still reports more even if some entries were hidden.
        selectionAdapter.submitItems(users.filterNot { user ->
            user.isAdminMember || user.isOwnerMember
        }.map { user -> ChatSelectionItem.SuggestedUser(user) })
        // A full page of 200 results means more may follow
        paginationController.onPageLoaded(query = currentQuery.orEmpty(), hasNext = users.size == 200)
    }

    override val maxMembers: Long
        get() = currentChat.totalMembersCount.toLong()

    override fun onReady() {
        val createChat = viewHolder.getActionClicks()
            .switchMap(::createChatForMembers)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeResponses(::onChatCreated, ::onCreateChatError)
        addDisposable(createChat)
    }

    override fun attach(view: View, args: Bundle) {
        searchEditText = view.findViewById(R.id.etSearch)
        usersRecyclerView = view.findViewById(R.id.rvChatUsers)
        val parcelable = args.getParcelable<Parcelable>("PARAM_CHAT")
        // Throws NullPointerException if the argument is absent, and ClassCastException if it
        // holds another type.
        currentChat = parcelable!! as Chat
        super.attach(view, args)
        viewHolder.setSearchEnabled(true)
        // Throws if the layout has no rvChatUsers view.
        paginationController.attach(currentChat.name, usersRecyclerView!!)
        viewHolder.setTitle(R.string.messenger_open_chat_operators_add)
    }
}
