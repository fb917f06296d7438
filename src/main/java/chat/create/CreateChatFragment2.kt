/*
 * Drives a chat-creation screen on top of BaseChatCreateFragment. In attach it reads whether the
 * chat is open and whether the user came from explore, and in onReady it binds the action button
 * to onCreateClicked. A click collects the type, texts and selected user ids from the shared
 * SharePayloadViewModel, uploads a cover image if one is present, then asks the backend to create
 * the chat. Success tracks analytics and opens the chat; failure dismisses progress and shows the
 * error.
 */
package chat.create

import android.os.Bundle
import android.view.View
import chat.analytics.ChatAnalyticsTracker
import app.chat.unreads.ChatBackendFacade
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.messenger2.backend.ChatType
import app.chat.unreads.subscribeResponses
import messenger.chat.socket.ChatConnectionManager
import app.chat.create.ChatCoverUploader
import app.chat.ChatRouter
import app.messages.SearchBarController
import app.chat.search.ChatUsersRepository
import app.chat.util.ChatUtils
import app.chat.upload.SharePayloadViewModel
import app.experiments3.Experiments2
import mobi.garlavel.KeyboardController
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.ChatUser
import navigation.commands.MainCoordinator
import app.requests.search.DelayedProgressController

class CreateChatFragment2(
    private val createChatViewModel: SharePayloadViewModel,
    searchViewController: SearchBarController,
    chatConnectionManager: ChatConnectionManager,
    private val appExperimentsHelper: Experiments2,
    private val chatBackendFacade: ChatBackendFacade,
    private val rootNavigationController: MainCoordinator,
    private val keyboardController: KeyboardController,
    private val chatAvatarUploader: ChatCoverUploader,
    private val progressDialogController: DelayedProgressController,
    private val chatAnalyticsManager: ChatAnalyticsTracker,
    private val chatScreenNavigator: ChatRouter,
    private val searchChatUsersRepository: ChatUsersRepository
) : BaseChatCreateFragment(createChatViewModel, searchViewController, chatConnectionManager, appExperimentsHelper) {

    /**
     * Set from ARG_IS_OPEN_CHAT in attach; it selects ChatType.OPEN and keeps the action button
     * enabled whatever the invite count.
     */
    private var isOpenChat = false
    private var isFromExplore = false

    /**
     * Evaluated on every read: the link when it is non-empty, otherwise a new generateRandomId(20)
     * result, so onCreateClicked reads it once into a local.
     */
    private val chatTitle: String
        get() = if (createChatViewModel.link.isNotEmpty()) createChatViewModel.link else ChatUtils.generateRandomId(20)

    private val chatType: ChatType
        get() = if (isOpenChat) ChatType.OPEN else ChatType.GROUP

    private fun createChat(
        chatType: ChatType,
        chatTitle: String,
        chatDescription: String,
        chatName: String,
        userIds: List<String>
    ) {
        // Both onChatCreated and onChatCreateFailed dismiss this progress.
        progressDialogController.showProgressImmediately()
        val imageSource =
            if (createChatViewModel.hasImage) {
                // Assumes imageUri is non-null whenever hasImage is true; otherwise this throws
                // before any request starts.
                chatAvatarUploader.uploadCover(createChatViewModel.imageUri!!)
            } else {
                // Without an image the cover is the video URI as a string, or an empty string when
                // there is no video either.
                Observable.just(createChatViewModel.videoUri?.toString().orEmpty())
            }

        // switchMap turns each emitted cover into a backend create call and drops an unfinished
        // call if a newer cover arrives. Work runs on IO and results arrive on the main thread
        // because the callbacks touch views and navigation.
        val chatObservable = imageSource
            .switchMap { cover ->
                chatBackendFacade.createChat(chatType, chatName, chatTitle, chatDescription, cover, userIds)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        addDisposable(subscribeResponses(
            responses = chatObservable, onSuccess = { chat -> onChatCreated(chatType, chat) }, onError = { e ->
                onChatCreateFailed(e)
            }))
    }

    private fun onChatCreated(chatType: ChatType, chat: Chat) {
        chatAnalyticsManager.trackChatOpen(chat.name, chatType)
        progressDialogController.dismissProgress()
        openChat(chat)
    }

    private fun onChatCreateFailed(e: Throwable) {
        progressDialogController.dismissProgress()
        showError(e)
    }

    private fun openChat(chat: Chat) {
        keyboardController.hideKeyboard(viewHolder.searchEditText)
        rootNavigationController.popScreens(
            "ChatUserManagementFragment",
            "CreateChatLinkFragment",
            "CreateGroupChatFragment",
            "CreateChatFragment"
        )

        // Both branches open the chat; coming from explore opens the menu first.
        if (isFromExplore) {
            chatScreenNavigator.openMenu()
            chatScreenNavigator.openChat(chat)
        } else {
            chatScreenNavigator.openChat(chat)
        }
    }

    /**
     * All inputs are captured once at click time, so later edits do not change this request.
     */
    private fun onCreateClicked(unit: Unit) {
        keyboardController.hideKeyboard(viewHolder.searchEditText)
        val chatType = chatType
        val chatName = createChatViewModel.caption
        val chatDescription = createChatViewModel.text
        val chatTitle = chatTitle
        val userIds = createChatViewModel.selectedUsers.map(ChatUser::id)

        createChat(chatType, chatName, chatDescription, chatTitle, userIds)
    }

    /**
     * Adds one to the selected users; with 3 selected it reports 4.
     */
    override val currentMemberCount: Int
        get() = createChatViewModel.selectedUsers.size + 1

    override fun searchUsers(query: String?): Observable<List<ChatUser>> {
        return searchChatUsersRepository.findChatUsers(query = query)
    }

    override val maxMembers: Long
        get() = appExperimentsHelper.newChats.userInviteLimit

    override fun onReady() {
        addDisposable(
            viewHolder.getActionClicks()
                .subscribe { unit -> onCreateClicked(unit) }
        )
    }

    /**
     * Open chats need no invitees, so the button stays enabled; group chats use the base rule.
     */
    override fun updateInvitedCount(currentInvitedUsers: Int) {
        if (isOpenChat) {
            viewHolder.setActionButtonEnabled(true)
        } else {
            super.updateInvitedCount(currentInvitedUsers)
        }
    }

    override fun attach(view: View, args: Bundle) {
        // Both flags are set before super.attach runs its setup.
        isOpenChat = args.getBoolean("ARG_IS_OPEN_CHAT", false)
        isFromExplore = args.getBoolean("ARG_IS_FROM_EXPLORE", false)
        super.attach(view, args)
        // The button starts disabled and is re-enabled immediately for open chats.
        viewHolder.setActionButtonEnabled(false)
        if (isOpenChat) {
            viewHolder.setActionButtonEnabled(true)
        }
    }
}
