/*
 * Invites the selected users into an existing chat, built on BaseChatCreateFragment. attach takes
 * the chat from the arguments and stores it in currentChat before calling super, and searchUsers,
 * maxMembers and the click flow read it after that. onReady turns each action click into an
 * inviteMembers call with the ids of the users selected at that moment. On success the keyboard is
 * hidden and the management, members and settings screens are popped; on failure the error is
 * shown.
 */
package app.chat.create

import android.os.Bundle
import android.view.View
import app.chat.search.ChatUsersRepository
import app.chat.unreads.ChatBackendFacade
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import mobi.garlavel.messenger2.backend.SafeResponse
import app.chat.unreads.subscribeResponses
import app.chat.upload.SharePayloadViewModel
import mobi.garlavel.KeyboardController
import app.experiments3.Experiments2
import app.messages.SearchBarController
import chat.create.BaseChatCreateFragment
import messenger.chat.socket.ChatConnectionManager
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.ChatUser
import navigation.commands.MainCoordinator

class CreateChatFragment2(
    private val createChatViewModel: SharePayloadViewModel,
    searchViewController: SearchBarController,
    chatConnectionManager: ChatConnectionManager,
    private val appExperimentsHelper: Experiments2,
    private val chatBackendFacade: ChatBackendFacade,
    private val rootNavigationController: MainCoordinator,
    private val keyboardController: KeyboardController,
    private val searchChatUsersRepository: ChatUsersRepository

) : BaseChatCreateFragment(createChatViewModel, searchViewController, chatConnectionManager, appExperimentsHelper) {

    /**
     * Read by searchUsers, maxMembers and the done flow. It is assigned in attach.
     */
    private lateinit var currentChat: Chat

    /**
     * Counts only the users chosen in this session, not the chat's existing members.
     */
    override val currentMemberCount: Int
        get() = createChatViewModel.selectedUsers.size

    /**
     * The search is scoped to the current chat's name.
     */
    override fun searchUsers(query: String?): Observable<List<ChatUser>> {
        return searchChatUsersRepository.findChatUsers(currentChat.name, query)
    }

    /**
     * Worked example: with userInviteLimit 10, maxMembers 50 and 45 members already in the chat,
     * this is min(10, 5) = 5.
     */
    override val maxMembers: Long
        get() = Math.min(appExperimentsHelper.newChats.userInviteLimit,
            appExperimentsHelper.newChats.maxMembers - currentChat.totalMembersCount)

    override fun onReady() {
        // switchMap drops the earlier inner request when a new click arrives, so only the latest
        // invite's result reaches the handlers.
        val request = viewHolder.getActionClicks()
            .switchMap {
                createChat(currentChat, createChatViewModel.selectedUsers.map { it.id })
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeResponses(
                onSuccess = { _ ->
                    keyboardController.hideKeyboard(viewHolder.searchEditText)

                    rootNavigationController.popScreens(
                        "ChatUserManagementFragment",
                        "ChatMembersFragment",
                        "ChatSettingsFragment"
                    )
                },

                onError = { exception ->
                    showError(exception)
                }
            )

        // Registered with the base class's disposables so the subscription can be released with
        // the fragment.
        addDisposable(request)
    }

    /**
     * The backend's own data is dropped: success yields a response holding the passed-in chat, and
     * failure yields one holding the exception.
     */
    private fun createChat(chat: Chat, userIds: List<String>): Observable<SafeResponse<Chat>> {
        return chatBackendFacade.inviteMembers(chat.name, userIds)
            .map { response ->
                if (response.hasData()) {
                    SafeResponse(chat)
                } else {
                    SafeResponse(response.exception)
                }
            }
    }

    override fun attach(view: View, args: Bundle) {
        // Set before super.attach so currentChat is ready once the base attach runs; the !! throws
        // if the arguments lack PARAM_CHAT.
        currentChat = args.getParcelable("PARAM_CHAT")!!
        super.attach(view, args)
        // The button is enabled even with no users selected yet.
        viewHolder.setActionButtonEnabled(true)
    }
}
