/*
 * Drives the user-picking step of creating a group or open chat, on top of
 * ChatUsersManagementPresenter. attach reads the open-chat and from-explore flags from args before
 * the base setup runs. An action button click calls createChat, which gathers values from
 * createChatViewModel and uploads a new cover if one was chosen. It then sends the create request
 * on the io scheduler and handles the result on the main thread. Success records analytics,
 * removes the creation screens and opens the new chat. Failure hides the progress dialog and shows
 * the error.
 */
package mobi.garlavel.messenger2.ui.createchat.group

import android.os.Bundle
import android.view.View
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.R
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
import mobi.garlavel.messenger2.socket.ChatConnectionManager
import mobi.garlavel.messenger2.ui.SearchViewController
import mobi.garlavel.messenger2.ui.createchat.SearchChatUsersRepository
import mobi.garlavel.messenger2.utils.ChatUtils

class CreateChatUserManagementPresenter @Inject constructor(
    private val createChatViewModel: CreateChatViewModel,
    searchViewController: SearchViewController,
    chatConnectionManager: ChatConnectionManager,
    appFeaturesHelper: GarlaVelAppFeaturesHelper,
    private val chatBackendFacade: ChatBackendFacade,
    private val rootNavigationController: RootNavigationController,
    private val keyboardController: KeyboardController,
    private val chatAvatarUploader: ChatAvatarUploader,
    private val progressDialogController: ProgressDialogController,
    private val chatAnalyticsManager: ChatAnalyticsManager,
    private val chatScreenNavigator: ChatScreenNavigator,
    private val searchChatUsersRepository: SearchChatUsersRepository
) : ChatUsersManagementPresenter(createChatViewModel, searchViewController, chatConnectionManager, appFeaturesHelper) {

    /**
     * Set from args in attach. When true, the chat type is ChatType.OPEN and the action button
     * stays enabled whatever the invite count.
     */
    private var isOpenChat: Boolean = false
    /**
     * Set from args in attach. It only changes how the chat screen is opened after creation.
     */
    private var isFromExplore: Boolean = false

    /**
     * A blank name is replaced by ChatUtils.generateLocalId(CHAT_NAME_LENGTH), where
     * CHAT_NAME_LENGTH is 20.
     */
    private fun resolveChatName() = createChatViewModel.chatName.ifEmpty { ChatUtils.generateLocalId(CHAT_NAME_LENGTH) }

    private fun resolveChatType() = if (isOpenChat) ChatType.OPEN else ChatType.GROUP

    /**
     * Hides the keyboard for etSearch, then sends the invited users' ids, not the user objects.
     */
    private fun createChat() {
        with(viewHolder) {
            keyboardController.hideKeyboard(containerView?.findViewById<View>(R.id.etSearch))
        }

        val chatType = resolveChatType()
        val chatTitle = createChatViewModel.chatTitle
        val chatDescription = createChatViewModel.chatDescription
        val chatName = resolveChatName()
        val userIds = createChatViewModel.invitedUsers.map { it.id }

        createChat(chatType, chatTitle, chatDescription, chatName, userIds)
    }

    private fun createChat(
            chatType: ChatType,
            chatTitle: String,
            chatDescription: String,
            chatName: String,
            userIds: List<String>
    ) {
        // The dialog is shown before the request starts. The success path and the error path both
        // hide it.
        progressDialogController.showDialog()

        // If wasCoverUpdated() is true, the local avatar is uploaded and the uploader's emitted
        // string becomes the cover. The !! relies on localChatAvatar being set in that case.
        // Otherwise the existing backend avatar's string is used, or an empty string when it is
        // null. switchMap starts one create request per emitted cover.
        val createChatObservable = (if (createChatViewModel.wasCoverUpdated()) chatAvatarUploader.upload(createChatViewModel.localChatAvatar!!)
        else Observable.just(createChatViewModel.backendChatAvatar?.toString().orEmpty()))
                .switchMap { cover -> createChatRequest(chatType, chatName, chatTitle, chatDescription, userIds, cover) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // safeResponseSubscribe routes each created Chat to handleChatCreated and each failure to
        // handleChatCreateError.
        addDisposable(createChatObservable.safeResponseSubscribe({ handleChatCreated(it, chatType) }, { handleChatCreateError(it) }))
    }

    private fun createChatRequest(
            chatType: ChatType,
            chatName: String,
            chatTitle: String,
            chatDescription: String,
            userIds: List<String>,
            cover: String
    ) = chatBackendFacade.createChat(chatType, chatName, chatTitle, chatDescription, cover, userIds)

    /**
     * Creation is tracked with the returned chat's name and the type that was requested.
     */
    private fun handleChatCreated(chat: Chat, chatType: ChatType) {
        chatAnalyticsManager.trackChatCreated(chat.name, chatType)
        progressDialogController.hideDialog()

        onChatCreated(chat)
    }

    private fun handleChatCreateError(throwable: Throwable) {
        progressDialogController.hideDialog()

        showError(throwable)
    }

    /**
     * The four creation screen keys are removed before the chat screen opens. From explore,
     * openChatScreen also receives shouldOpenExistingFromExplore = true.
     */
    private fun onChatCreated(chat: Chat) {
        with(viewHolder) {
            keyboardController.hideKeyboard(containerView?.findViewById<View>(R.id.etSearch))
        }
        rootNavigationController.apply {
            removeScreensByKey(USER_MANAGEMENT_FRAGMENT, CREATE_CHAT_LINK_FRAGMENT, CREATE_GROUP_CHAT_FRAGMENT, CREATE_CHAT_FRAGMENT)
            if (isFromExplore) {
                chatScreenNavigator.openChatScreen(chat = chat, shouldOpenExistingFromExplore = true)
            } else {
                chatScreenNavigator.openChatScreen(chat = chat)
            }
        }
    }

    /**
     * Both flags are read before super.attach, so anything the base attach triggers already sees
     * them. The action button is bound disabled first, then re-enabled right away for open chats.
     */
    override fun attach(view: View, args: Bundle) {
        isOpenChat = args.getBoolean("ARG_IS_OPEN_CHAT", false)
        isFromExplore = args.getBoolean("ARG_IS_FROM_EXPLORE", false)
        super.attach(view, args)
        with(viewHolder) {
            bindActionButton(false)
            if (isOpenChat) setActionButtonEnabled(true)
        }
    }

    /**
     * Adds one to the invited count, so 3 invited users give 4.
     */
    override fun getSelectedCount() = createChatViewModel.invitedUsers.size + 1

    /**
     * The query is passed to searchChatUsersRepository unchanged, including null.
     */
    override fun getUsersSource(query: String?) = searchChatUsersRepository.getUsers(query = query)

    override fun setupActionButtonClicks() {
        addDisposable(viewHolder.actionButtonClicks().subscribe { createChat() })
    }

    /**
     * For open chats the invite count is ignored and the button stays enabled. Otherwise the base
     * rule decides.
     */
    override fun updateActionButtonState(currentInvitedUsers: Int) {
        if (isOpenChat) viewHolder.setActionButtonEnabled(true) else super.updateActionButtonState(currentInvitedUsers)
    }

    /**
     * The string constants are the screen keys that onChatCreated passes to removeScreensByKey.
     */
    companion object {
        private const val CHAT_NAME_LENGTH = 20
        private const val CREATE_CHAT_LINK_FRAGMENT = "CreateChatLinkFragment"
        private const val CREATE_CHAT_FRAGMENT = "CreateChatFragment"
        private const val CREATE_GROUP_CHAT_FRAGMENT = "CreateGroupChatFragment"
        private const val USER_MANAGEMENT_FRAGMENT = "ChatUserManagementFragment"
    }
}
