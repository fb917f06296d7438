/*
 * Drives a screen that either creates a group chat or edits the one passed under "PARAM_CHAT".
 * attach reads the arguments, copies title, description and cover choices into
 * createChatViewModel, and wires Rx streams from the view holder, the chat connection state and
 * activity results into handlers. Create mode only navigates onward with the original arguments.
 * Edit mode compares the view model with currentChat, may upload a new cover, sends the edit
 * through chatBackendFacade and writes the result back before closing screens. Delete either opens
 * an admin picker or deletes on the backend and locally, and detach undoes the connection and
 * keyboard setup and resets the view model.
 */
package mobi.garlavel.messenger2.ui.createchat.group

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View

import app.util2.PermissionUtils
import co.`milavia`.bricks.extras.utils.UriUtils
import co.`milavia`.bricks.note.controller.NoteController
import co.`milavia`.bricks.rx.ActivityResult
import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.rx.RxActivityResultManager
import co.`milavia`.bricks.utils.bundle.BundleBuilder

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.KeyboardController
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.messenger.ui.common.ProgressDialogController
import mobi.garlavel.messenger2.ChatUpdatesProvider
import mobi.garlavel.messenger2.NewMessengerNavigator
import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.backend.SafeResponse
import mobi.garlavel.messenger2.backend.safeResponseSubscribe
import mobi.garlavel.messenger2.di.CreateChatViewModel
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.canEdit
import mobi.garlavel.messenger2.models.isOpen
import mobi.garlavel.messenger2.socket.ChatConnectionException
import mobi.garlavel.messenger2.socket.ChatConnectionManager
import mobi.garlavel.messenger2.ui.chatlist.ChatsRepository
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter
import mobi.garlavel.messenger2.ui.createchat.ChatDialogsCreator
import mobi.garlavel.messenger2.utils.ChatUtils
import mobi.garlavel.messenger2.utils.chatLog
import mobi.garlavel.messenger2.wamp.WampMessage
import mobi.garlavel.view.EmojiconEditTextEx

/**
 * attach must run before any other method, because it sets the lateinit viewHolder and the
 * currentChat that most handlers dereference.
 */
class CreateGroupChatPresenter @Inject constructor(
    private val createChatViewModel: CreateChatViewModel,
    private val keyboardController: KeyboardController,
    private val chatConnectionManager: ChatConnectionManager,
    private val connectionStatusPresenter: ConnectionStatusPresenter,
    private val chatDialogsCreator: ChatDialogsCreator,
    private val chatBackendFacade: ChatBackendFacade,
    private val chatsRepository: ChatsRepository,
    private val rxActivityResultManager: RxActivityResultManager,
    private val chatUpdatesProvider: ChatUpdatesProvider,
    private val messengerNavigator: NewMessengerNavigator,
    private val progressDialogController: ProgressDialogController,
    private val chatAvatarUploader: ChatAvatarUploader,
    private val rootNavigationController: RootNavigationController
) : BasePresenter() {

    /**
     * Each code is handed to the navigator when an activity is started and then observed in
     * attach, so every result goes back to its matching handler.
     */
    companion object {
        const val REQUEST_PERMISSION_READ = 2999
        const val REQUEST_PICK_MEDIA: Int = 2996
        const val REQUEST_CROP_MEDIA: Int = 2912
    }

    /**
     * Set by initViewHolder during attach; detach and every handler read it, so none of them may
     * run before attach.
     */
    private lateinit var viewHolder: CreateGroupChatViewHolder
    /**
     * Null selects create mode and non-null selects edit mode; after a successful edit it is
     * replaced by an updated copy.
     */
    private var currentChat: Chat? = null
    /**
     * Filled in performChatEdit's switchMap so onChatEditedMessage can put the cover string that
     * was sent onto the updated chat.
     */
    private var editedCover: String? = null
    /**
     * In create mode it chooses the link screen over the user management screen, and it also shows
     * the description field.
     */
    private var isOpenChat: Boolean = false
    /**
     * Tracks the last connection state, so a title change can re-check whether Next may be
     * enabled.
     */
    private var isConnected: Boolean = false

    /**
     * Looked up on each access and nullable, so keyboard calls get null when there is no
     * containerView, while attach asserts it exists.
     */
    private val CreateGroupChatViewHolder.etGroupChatName: EmojiconEditTextEx?
        get() = containerView?.findViewById(R.id.etGroupChatName)

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        // The consumer is registered before connecting and removed again in detach. Connect errors
        // are ignored here, and the state is observed separately in bindConnectionStatus.
        chatConnectionManager.addConnectionConsumer()
        addDisposable(
            chatConnectionManager.connect()
                .subscribeOn(Schedulers.io())
                .exSubscribe(onError = Functions.emptyConsumer())
        )
        // currentChat has to be read before initViewHolder, because that call uses it to choose
        // between create and edit bindings.
        currentChat = args.getParcelable("PARAM_CHAT")
        isOpenChat = args.getBoolean("ARG_IS_OPEN_CHAT", false)
        initViewHolder(view, args)
        viewHolder.bindActionButton(currentChat != null)
        // The delete button is offered only for an existing chat that canEdit allows.
        viewHolder.bindDeleteGroupButton(currentChat.run { this != null && canEdit() })
        // The description is shown for an existing open chat, or when creating with the open flag.
        viewHolder.bindDescription(currentChat.run { this != null && isOpen() } || isOpenChat)
        keyboardController.showKeyboard(viewHolder.etGroupChatName)
        viewHolder.etGroupChatName!!.requestFocus()
        bindGroupNameChanges()
        bindGroupDescriptionChanges()
        bindDeleteGroupClicks()
        val statusView = view.findViewById<View>(R.id.viewConnectionStatus)
        connectionStatusPresenter.attach(statusView)
        bindConnectionStatus()
        bindClickNextAfterConfirmation()
        bindOnChatCoverClick()
        // Avatar flow: permission, then pick, then crop. Each stage drops results that are not OK,
        // so cancelling any step quietly ends the chain.
        addDisposable(
            rxActivityResultManager.observeResult(REQUEST_PERMISSION_READ)
                .filter(::isResultOk)
                .subscribe(::onReadPermissionGranted)
        )
        addDisposable(
            rxActivityResultManager.observeResult(REQUEST_PICK_MEDIA)
                .filter(::hasSelectedImage)
                .subscribe(::onImagePicked)
        )
        addDisposable(
            rxActivityResultManager.observeResult(REQUEST_CROP_MEDIA)
                .filter(::hasCroppedImage)
                .subscribe(::onImageCropped)
        )
    }

    override fun detach() {
        super.detach()
        keyboardController.hideKeyboard(viewHolder.etGroupChatName)
        chatConnectionManager.removeConnectionConsumer()
        connectionStatusPresenter.detach()
        // Resetting means the next attach in create mode starts from a fresh view model instead of
        // this screen's leftovers.
        createChatViewModel.reset()
    }

    private fun initViewHolder(view: View, arguments: Bundle) {
        viewHolder = CreateGroupChatViewHolder(view)
        // Edit mode seeds the view model from the chat, while create mode keeps what the view
        // model already holds.
        if (currentChat == null) {
            bindCreateActionButton(arguments)
        } else {
            bindEditActionButton()
            with(currentChat!!) {
                createChatViewModel.chatTitle = title
                createChatViewModel.chatDescription = description.orEmpty()
                // Only a non-empty cover is parsed. A null or empty cover leaves backendChatAvatar
                // untouched and the cover view unchanged.
                if (!cover.isNullOrEmpty()) {
                    createChatViewModel.backendChatAvatar = Uri.parse(cover)
                    viewHolder.updateChatCover(createChatViewModel.backendChatAvatar)
                }
            }
        }
        viewHolder.setChatName(createChatViewModel.chatTitle)
        viewHolder.setChatDescription(createChatViewModel.chatDescription)
    }

    private fun hasReadPermission(): Boolean = PermissionUtils.isPermissionGranted(
        viewHolder.context,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    private fun isResultOk(it: ActivityResult.Data) = it.resultCode == Activity.RESULT_OK

    private fun hasSelectedImage(it: ActivityResult.Data) = it.resultCode == Activity.RESULT_OK && it.data != null

    private fun hasCroppedImage(it: ActivityResult.Data) = it.resultCode == Activity.RESULT_OK && it.data != null

    // 2 is the "connected" connection status
    private fun isConnectionActive(state: Int?) = state == 2

    /**
     * For example, state 2 with title "Team" enables Next and state 2 with title "  " disables it.
     * Any other state, including null, disables it.
     */
    private fun onConnectionStateChanged(state: Int?) {
        if (isConnectionActive(state)) {
            isConnected = true
            viewHolder.setNextAvailable(createChatViewModel.chatTitle.isNotBlank())
        } else {
            isConnected = false
            viewHolder.setNextAvailable(false)
        }
    }

    private fun bindGroupNameChanges() {
        addDisposable(
            viewHolder.chatNameChanges().subscribe {
                createChatViewModel.chatTitle = it.toString()
                // Mirrors onConnectionStateChanged, so Next needs both a non-blank title and an
                // active connection, whichever of the two changes last.
                viewHolder.setNextAvailable(it.isNotBlank() && isConnected)
            }
        )
    }

    private fun bindGroupDescriptionChanges() {
        addDisposable(
            viewHolder.chatDescriptionChanges().subscribe {
                createChatViewModel.chatDescription = it.toString()
            }
        )
    }

    /**
     * distinctUntilChanged stops repeated identical states from re-running the button update.
     */
    private fun bindConnectionStatus() {
        addDisposable(
            chatConnectionManager.connectionState()
                .distinctUntilChanged()
                .subscribe(::onConnectionStateChanged)
        )
    }

    private fun bindDeleteGroupClicks() {
        addDisposable(
            viewHolder.deleteGroupClicks()
                .subscribe {
                    keyboardController.hideKeyboard(viewHolder.etGroupChatName)
                }
        )
    }

    /**
     * A second subscriber to the delete clicks. With more than one member, the dialog answer
     * decides: true opens the admin picker with the chat and false deletes. With one member or
     * fewer, just(false) deletes directly without a dialog. switchMap drops a pending dialog if
     * the button is clicked again. It relies on currentChat being non-null.
     */
    private fun bindClickNextAfterConfirmation() {
        addDisposable(
            viewHolder.deleteGroupClicks()
                .switchMap {
                    when {
                        currentChat!!.totalMembersCount > 1 -> chatDialogsCreator.createDeleteChatDialog()
                        else -> Observable.just(false)
                    }
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .exSubscribe(
                    onNext = {
                        keyboardController.hideKeyboard(viewHolder.etGroupChatName)
                        when {
                            it -> rootNavigationController.addScreen(
                                "ChatAdminPickerFragment",
                                BundleBuilder()
                                    .set("PARAM_CHAT", currentChat)
                                    .bundle,
                                true
                            )
                            else -> deleteChat()
                        }
                    }
                )
        )
    }

    /**
     * When isAllCoversEmpty is false, the dialog answer decides between choosing a new cover
     * (true) and removing it (false). With no cover at all, it goes straight to choosing one.
     */
    private fun bindOnChatCoverClick() {
        addDisposable(
            viewHolder.onChatCoverClicks()
                .switchMap {
                    when (!createChatViewModel.isAllCoversEmpty) {
                        true -> chatDialogsCreator.createUpdateCoverDialog()
                        else -> Observable.just(true)
                    }
                }
                .subscribe {
                    when (it) {
                        true -> onChooseChatAvatar()
                        else -> removeChatCover()
                    }
                }
        )
    }

    /**
     * The launch arguments are passed through unchanged, so the next screen receives the same
     * bundle, including ARG_IS_OPEN_CHAT.
     */
    private fun bindCreateActionButton(arguments: Bundle) {
        addDisposable(
            viewHolder.onActionButtonClicks()
                .subscribe {
                    keyboardController.hideKeyboard(viewHolder.etGroupChatName)
                    if (isOpenChat) {
                        rootNavigationController.addScreen(
                            "CreateChatLinkFragment",
                            arguments,
                            true
                        )
                    } else {
                        rootNavigationController.addScreen(
                            "ChatUserManagementFragment",
                            arguments,
                            true
                        )
                    }
                }
        )
    }

    private fun bindEditActionButton() {
        addDisposable(
            viewHolder.onActionButtonClicks().subscribe {
                keyboardController.hideKeyboard(viewHolder.etGroupChatName)
                performChatEdit()
            }
        )
    }

    /**
     * wasCoverCleared is set only when a backend cover exists, so removing a cover that was only
     * picked locally sends nothing to the server.
     */
    private fun removeChatCover() {
        viewHolder.updateChatCover(null)
        createChatViewModel.localChatAvatar = null
        if (createChatViewModel.backendChatAvatar != null) {
            createChatViewModel.wasCoverCleared = true
        }
    }

    /**
     * Without read permission the picker is deferred: the permission result is handled by
     * onReadPermissionGranted, which then opens the picker.
     */
    private fun onChooseChatAvatar() {
        if (!hasReadPermission()) {
            messengerNavigator.startReadPermissionActivity(REQUEST_PERMISSION_READ)
        } else {
            messengerNavigator.openPickImageFromExternal(REQUEST_PICK_MEDIA)
        }
    }

    private fun onReadPermissionGranted(it: ActivityResult.Data) {
        messengerNavigator.openPickImageFromExternal(REQUEST_PICK_MEDIA)
    }

    private fun onImagePicked(it: ActivityResult.Data) {
        // data is non-null here because hasSelectedImage already filtered out null intents.
        val uri = UriUtils.getUriFromPickIntent(it.data!!)
        messengerNavigator.openCropImageActivity(uri, REQUEST_CROP_MEDIA)
    }

    private fun onImageCropped(it: ActivityResult.Data) {
        // The cropped image becomes the pending local avatar. Clearing the flag makes
        // remove-then-pick count as an update rather than an unset.
        createChatViewModel.localChatAvatar = it.data!!.data
        createChatViewModel.wasCoverCleared = false
        viewHolder.updateChatCover(it.data!!.data)
    }

    /**
     * True when the title matches, the description matches (a null description counts as ""), and
     * the cover was neither updated nor cleared. For example, chat "A" with a null description
     * against model "A" and "" gives true.
     */
    private fun isChatUnchanged(): Boolean {
        val coverNotChanged = !createChatViewModel.wasCoverUpdated() && !createChatViewModel.wasCoverCleared
        return currentChat!!.title == createChatViewModel.chatTitle &&
                (currentChat!!.description.orEmpty()) == createChatViewModel.chatDescription &&
                coverNotChanged
    }

    /**
     * The local delete runs in doOnNext on the io thread before the success callback runs on the
     * main thread.
     */
    private fun deleteChat() {
        addDisposable(
            chatBackendFacade.deleteChat(currentChat!!.name)
                .doOnNext {
                    deleteChatLocally(it)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeResponseSubscribe(
                    DeleteChatCallback(),
                    DeleteChatErrorCallback()
                )
        )
    }

    /**
     * Notifies with the chat name, or "" if there is none, then pops the create, settings and chat
     * screens.
     */
    private fun onDeleteChatFromLocalDbSuccess() {
        chatUpdatesProvider.notifyChatDeleted(currentChat?.name.orEmpty())
        rootNavigationController.removeScreensByKey(
            "CreateGroupChatFragment",
            "ChatSettingsFragment",
            "ChatScreenFragment"
        )
    }

    private fun onDeleteChatError(error: Throwable) {
        handleError(error)
    }

    /**
     * The response is ignored, and this local delete is subscribed on its own rather than through
     * addDisposable.
     */
    private fun deleteChatLocally(
        @Suppress("UNUSED_PARAMETER") response: SafeResponse<*>
    ) {
        with(ChatUtils) {
            chatsRepository.deleteChat(currentChat!!.name).exSubscribe()
        }
    }

    /**
     * An unchanged chat only closes the screens and makes no backend call. Otherwise the progress
     * dialog stays up until onChatEditedMessage or onActionError hides it.
     */
    private fun performChatEdit() {
        if (isChatUnchanged()) {
            rootNavigationController.removeScreensByKey(
                "CreateGroupChatFragment",
                "ChatSettingsFragment"
            )
            return
        }
        progressDialogController.showDialog()
        addDisposable(
            when {
                // A new local cover is uploaded first and its result passed on. Otherwise the
                // existing backend cover string is used, or "" when there is none.
                createChatViewModel.wasCoverUpdated() -> chatAvatarUploader.upload(createChatViewModel.localChatAvatar!!)
                else -> Observable.just(createChatViewModel.backendChatAvatar?.toString().orEmpty())
            }
                .switchMap { cover ->
                    editedCover = cover
                    // editedCover is stored before the request so the success handler can apply
                    // exactly this value.
                    editChat(cover)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeResponseSubscribe(
                    EditChatCallback(),
                    EditChatErrorCallback()
                )
        )
    }

    /**
     * The cover is sent only when it differs from the backend cover. For example, backend "x" with
     * no new upload yields "x", which takeUnless turns into null. unsetCover is true only when the
     * cover was cleared and nothing new was uploaded.
     */
    private fun editChat(cover: String) = chatBackendFacade.editChat(
        currentChat!!.name,
        provideParamsForChatEdit(),
        cover.takeUnless { it == createChatViewModel.backendChatAvatar?.toString() },
        unsetCover = createChatViewModel.wasCoverCleared && !createChatViewModel.wasCoverUpdated()
    )

    /**
     * Only changed fields go into the map, so a cover-only edit sends an empty map.
     */
    private fun provideParamsForChatEdit(): MutableMap<String, String> {
        val coverNotChanged = !createChatViewModel.wasCoverUpdated() && !createChatViewModel.wasCoverCleared
        val chatNameNotChanged = currentChat!!.title == createChatViewModel.chatTitle
        val chatDescriptionNotChanged = (currentChat!!.description.orEmpty()) == createChatViewModel.chatDescription

        val map = mutableMapOf<String, String>()
        if (!chatNameNotChanged) {
            map["title"] = createChatViewModel.chatTitle
        }
        if (!chatDescriptionNotChanged) {
            map["description"] = createChatViewModel.chatDescription
        }
        return map

    }

    /**
     * The title, description and cover are written back onto currentChat before listeners are
     * notified.
     */
    private fun onChatEditedMessage(message: WampMessage.BaseMessage) {
        currentChat?.title = createChatViewModel.chatTitle
        currentChat?.description = createChatViewModel.chatDescription
        // The cover is the uploaded string if updated, null if cleared, or the old cover
        // otherwise. copy creates a new instance that keeps the title and description just
        // assigned.
        currentChat = currentChat?.copy(cover = if (createChatViewModel.wasCoverUpdated()) editedCover else if (createChatViewModel.wasCoverCleared) null else currentChat?.cover)
        chatUpdatesProvider.notifyChatUpdated(currentChat)
        rootNavigationController.removeScreensByKey(
            "CreateGroupChatFragment",
            "ChatSettingsFragment"
        )
        // Closes the dialog opened in performChatEdit.
        progressDialogController.hideDialog()
    }

    /**
     * Used for edit errors, because edits show a progress dialog. Delete errors go straight to
     * handleError since deleting shows none.
     */
    private fun onActionError(error: Throwable) {
        progressDialogController.hideDialog()
        handleError(error)
    }

    private fun handleError(error: Throwable) {
        chatLog(error)
        keyboardController.hideKeyboard(viewHolder.etGroupChatName)
        // An IllegalArgumentException shows its own message. A ChatConnectionException maps to the
        // network string, and any other error maps to the generic string.
        if (error is IllegalArgumentException) {
            NoteController.snacks()
                .showNotification(viewHolder.view, error.message)
        } else {
            val descriptionId = when (error) {
                is ChatConnectionException -> R.string.messenger_error_network_is_not_active
                else -> R.string.error_webapps_general
            }
            NoteController.snacks()
                .showNotification(viewHolder.view, viewHolder.view.resources.getString(descriptionId))
        }
    }

    /**
     * These inner classes adapt the success and error callbacks expected by safeResponseSubscribe
     * to presenter methods. The message contents are not used.
     */
    private inner class DeleteChatCallback : (WampMessage.BaseMessage) -> Unit {
        override fun invoke(message: WampMessage.BaseMessage) {
            onChatDeletedMessage(message)
        }
    }

    private inner class EditChatCallback : (WampMessage.BaseMessage) -> Unit {
        override fun invoke(message: WampMessage.BaseMessage) {
            onChatEditedMessage(message)
        }
    }

    private inner class DeleteChatErrorCallback : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            onDeleteChatError(error)
        }
    }

    private inner class EditChatErrorCallback : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            onActionError(error)
        }
    }

    private fun onChatDeletedMessage(message: WampMessage.BaseMessage) {
        onDeleteChatFromLocalDbSuccess()
    }
}
