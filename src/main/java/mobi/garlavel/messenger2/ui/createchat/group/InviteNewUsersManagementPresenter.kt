/*
 * Adapts the shared chat-user picker for inviting people into an existing chat, which is read from
 * the screen arguments. Candidates come from searchChatUsersRepository scoped to that chat, and
 * the selection count comes from createChatViewModel.invitedUsers. The cap comes from app feature
 * limits minus the current members. Pressing the action button sends the invited ids to the
 * backend and, on success, closes the user management, members and settings screens.
 */
package mobi.garlavel.messenger2.ui.createchat.group

import android.os.Bundle
import android.view.View
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.backend.SafeResponse
import mobi.garlavel.messenger2.backend.safeResponseSubscribe
import mobi.garlavel.messenger2.di.CreateChatViewModel
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.ChatUser
import mobi.garlavel.messenger2.socket.ChatConnectionManager
import mobi.garlavel.messenger2.ui.SearchViewController
import mobi.garlavel.messenger2.ui.createchat.SearchChatUsersRepository
import mobi.garlavel.messenger2.ui.createchat.group.usermanagement.ChatUsersManagementPresenter

class InviteNewUsersManagementPresenter @Inject constructor(
    private val createChatViewModel: CreateChatViewModel,
    searchViewController: SearchViewController,
    chatConnectionManager: ChatConnectionManager,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper,
    private val chatBackendFacade: ChatBackendFacade,
    private val rootNavigationController: RootNavigationController,
    private val keyboardController: KeyboardController,
    private val searchChatUsersRepository: SearchChatUsersRepository
) : ChatUsersManagementPresenter(createChatViewModel, searchViewController, chatConnectionManager, appFeaturesHelper) {

    private lateinit var currentChat: Chat

    override fun attach(view: View, args: Bundle) {
        // This must run before super.attach, because getUsersSource and getMaxMembers read
        // currentChat and reading a lateinit before it is assigned throws. A missing PARAM_CHAT
        // throws here.
        currentChat = args.getParcelable("PARAM_CHAT")!!

        super.attach(view, args)

        viewHolder.bindActionButton(true)
    }

    override fun getSelectedUsersCount(): Int = createChatViewModel.invitedUsers.size

    override fun getUsersSource(query: String?): Observable<List<ChatUser>> {
        return searchChatUsersRepository.getUsers(currentChat.name, query)
    }

    /**
     * Returns the smaller of userInviteLimit and the free seats. For example, a limit of 100, a
     * max of 200 and 150 members give min(100, 50) = 50.
     */
    override fun getMaxMembers(): Long {
        val userInviteLimit = appFeaturesHelper.newChats.userInviteLimit
        val maxMembers = appFeaturesHelper.newChats.maxMembers - currentChat.totalMembersCount.toLong()
        return minOf(userInviteLimit, maxMembers)
    }

    /**
     * Replaces the backend's reply with the chat itself on success and keeps the error otherwise.
     */
    private fun sendInvites(chat: Chat, userIds: List<String>): Observable<SafeResponse<Chat>> {
        val resultMapper = InviteResultMapper(chat)
        return chatBackendFacade.sendInvites(chat.name, userIds).map { resultMapper(it) }
    }

    override fun setupActionButtonClicks() {
        addDisposable(viewHolder.actionButtonClicks()
            .switchMap {
                sendInvites(currentChat, createChatViewModel.invitedUsers.map { it.id })
            }
            .observeOn(AndroidSchedulers.mainThread())
            .safeResponseSubscribe({
                keyboardController.hideKeyboard(viewHolder.etSearch)
                rootNavigationController.removeScreensByKey(
                    "ChatUserManagementFragment",
                    "ChatMembersFragment",
                    "ChatSettingsFragment"
                )
            }, { showError(it) })
        )
    }
}
