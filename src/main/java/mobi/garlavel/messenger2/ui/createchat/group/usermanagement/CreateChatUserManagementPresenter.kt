/*
 * Drives the final step of creating a group or open chat, on top of the shared user-management
 * presenter. `attach` reads the open-chat and from-explore flags from the arguments, and these
 * flags decide the chat type, the action button's behaviour and how the new chat is opened. The
 * hooks supply user search results from the repository, the invite limit from feature settings and
 * a selected count that includes one extra member. A click on the action button takes the title,
 * description, name, avatar and invitees from the shared view model. It uploads the avatar if
 * needed, creates the chat on the backend, then removes the creation screens and opens the result.
 */
package mobi.garlavel.messenger2.ui.createchat.group.usermanagement

import android.os.Bundle
import android.view.View
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.messenger.ui.common.ProgressDialogController
import mobi.garlavel.messenger2.ChatScreenNavigator
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager
import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.backend.ChatType
import mobi.garlavel.messenger2.backend.safeResponseSubscribe
import mobi.garlavel.messenger2.di.CreateChatViewModel
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.ChatUser
import mobi.garlavel.messenger2.socket.ChatConnectionManager
import mobi.garlavel.messenger2.ui.SearchViewController
import mobi.garlavel.messenger2.ui.createchat.SearchChatUsersRepository
import mobi.garlavel.messenger2.ui.createchat.group.ChatAvatarUploader
import mobi.garlavel.messenger2.utils.ChatUtils

class CreateChatUserManagementPresenter @Inject constructor(
    private val createChatViewModel: CreateChatViewModel,
    searchViewController: SearchViewController,
    chatConnectionManager: ChatConnectionManager,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper,
    private val chatBackendFacade: ChatBackendFacade,
    private val rootNavigationController: RootNavigationController,
    private val keyboardController: KeyboardController,
    private val chatAvatarUploader: ChatAvatarUploader,
    private val progressDialogController: ProgressDialogController,
    private val chatAnalyticsManager: ChatAnalyticsManager,
    private val chatScreenNavigator: ChatScreenNavigator,
    private val searchChatUsersRepository: SearchChatUsersRepository
) : ChatUsersManagementPresenter(
    createChatViewModel, searchViewController, chatConnectionManager, appFeaturesHelper
) {
    /**
     * Set only in `attach`; when true, the chat is created as OPEN and the action button stays
     * enabled whatever the selection.
     */
    private var openChat = false
    private var fromExplore = false

    private fun getChatType(): ChatType =
        if (openChat) ChatType.OPEN else ChatType.GROUP

    private fun createChat(
        chatType: ChatType,
        chatTitle: String,
        chatDescription: String,
        chatName: String,
        invitedUsersIds: List<String?>
    ) {
        // The dialog is hidden in both the success and the error callback, so every outcome of the
        // request dismisses it.
        progressDialogController.showDialog()

        // A changed cover is uploaded first and the URL it emits is used. Otherwise the existing
        // backend avatar is sent, or an empty string if there is none. `switchMap` then feeds that
        // URL into the create request, with the work on the IO scheduler and the results on the
        // main thread.
        addDisposable((if (createChatViewModel.wasCoverUpdated()) {
            chatAvatarUploader.upload(createChatViewModel.localChatAvatar!!)
        } else {
            Observable.just(createChatViewModel.getBackendChatAvatar()?.toString() ?: "")
        }).switchMap { avatarUrl: String ->
            chatBackendFacade.createChat(
                chatType, chatName, chatTitle, chatDescription, avatarUrl, invitedUsersIds
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .safeResponseSubscribe({ chat: Chat ->
                chatAnalyticsManager.trackChatCreated(chat.name, chatType)
                progressDialogController.hideDialog()
                // The dialog is hidden before navigating, so it is not left showing over the newly
                // opened chat screen.
                openChatAndCloseScreens(chat)
            }, { ex: Throwable ->
                progressDialogController.hideDialog()
                showError(ex)
            }))
    }

    private fun openChatAndCloseScreens(chat: Chat) {
        keyboardController.hideKeyboard(viewHolder.etSearch)
        // The whole creation flow is removed from the back stack by screen key, so pressing back
        // in the new chat does not return to these forms.
        rootNavigationController.removeScreensByKey(
            arrayOf(
                "ChatUserManagementFragment",
                "CreateChatLinkFragment",
                "CreateGroupChatFragment",
                "CreateChatFragment"
            )
        )
        // The explore flag is passed on only when this flow was started from explore; otherwise
        // the navigator's default is used.
        if (fromExplore) {
            chatScreenNavigator.openChatScreen(
                chat,
                isFromExplore = true)
        } else {
            chatScreenNavigator.openChatScreen(chat)
        }
    }

    private fun resolveChatName(): String {
        val name = createChatViewModel.chatName
        // An empty name is replaced by a generated id, made by `generateLocalId` with the argument
        // 20. A non-empty name is sent unchanged.
        return if (name.isEmpty()) ChatUtils.generateLocalId(20) else name
    }

    override fun attach(view: View, args: Bundle) {
        // Both flags are assigned before `super.attach`, so any overridden hook that the base
        // attach calls already sees the right chat type.
        openChat = args.getBoolean("ARG_IS_OPEN_CHAT", false)
        fromExplore = args.getBoolean("ARG_IS_FROM_EXPLORE", false)
        super.attach(view, args)
        // The label is always "Create" here. Open chats enable the button at once, while group
        // chats keep it disabled until `updateActionButtonState` allows it.
        viewHolder.bindActionButton(false)
        if (openChat) {
            viewHolder.setActionButtonEnabled(true)
        }
    }

    /**
     * Adds one to the invited list. For example, three invited users report a count of four.
     */
    override fun getSelectedUsersCount(): Int = createChatViewModel.invitedUsers.size + 1

    override fun getUsersSource(query: String?): Observable<List<ChatUser>> =
        searchChatUsersRepository.getUsers(query = query)

    override fun getMaxMembers2(): Long = appFeaturesHelper.newChats.userInviteLimit

    override fun setupActionButtonClicks() {
        // Each click hides the keyboard and starts a new create request, using the view model
        // values as they are at that moment.
        addDisposable(viewHolder.actionButtonClicks().subscribe {
            keyboardController.hideKeyboard(viewHolder.etSearch)
            createChat(
                chatType = getChatType(),
                chatName = resolveChatName(),
                chatTitle = createChatViewModel.chatTitle,
                chatDescription = createChatViewModel.chatDescription,
                invitedUsersIds = createChatViewModel.invitedUsers.map { it.id })
        })
    }

    override fun updateActionButtonState(currentInvitedUsers: Int) {
        // Open chats ignore the member count and keep the button enabled; group chats follow the
        // base presenter's rule.
        if (openChat) {
            viewHolder.setActionButtonEnabled(true)
        } else super.updateActionButtonState(currentInvitedUsers)
    }

}
