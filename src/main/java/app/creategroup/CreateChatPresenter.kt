/*
 * Drives a screen that either creates a group chat or edits an existing one. attach reads an
 * optional chat and an open-chat flag from the arguments, builds the view holder and wires its
 * click and text streams to handlers; detach releases the connection consumer, resets the shared
 * view model and drops the view holder. The SharePayloadViewModel holds the edit state: caption
 * and text mirror the name and description, imageUri is a newly picked cover, videoUri is the
 * existing cover, and shareAll marks the existing cover for removal. In create mode the action
 * button navigates onward; in edit mode it saves through an optional cover upload followed by
 * editChat, and the delete button can delete the chat. A new cover goes through the media picker,
 * then a crop screen whose result comes back under REQUEST_CODE_PICK_IMAGE.
 */
package app.creategroup

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.chat.unreads.ChatBackendFacade
import app.chat.unreads.subscribeResponses
import mobi.garlavel.arch.view.commons.BasePresenter
import app.chat.ChatNavigator
import app.chat.ChatSubjects
import app.chat.util2.isOpen
import app.chat.util2.isOwnedChat
import app.chat.upload.SharePayloadViewModel
import mobi.garlavel.messenger2.ui.chatlist.ChatsRepository
import com.americasbestpics.R
import messenger.chat.socket.ChatConnectionManager
import chat.connection.ui.ConnectionManagerStatusPresenter
import app.chat.create.ChatCoverUploader
import app.chat.search.ChatDialogs
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.KeyboardController
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.backend.SafeResponse
import mobi.garlavel.messenger2.socket.ChatConnectionException
import navigation.commands.MainCoordinator
import wamp.messages.WampMessage
import app.requests.search.DelayedProgressController
import app.results.ActivityResult
import app.results.ActivityResultDispatcher
import app.results.subscribeObservable
import app.chat.util.ChatUtils
import app.api.ApiHub
import app.util2.VersionUtils

/**
 * The fragment is used only to register the picker launcher, so the presenter must be built before
 * the fragment reaches STARTED.
 */
class CreateChatPresenter(fragment: Fragment, private val createChatViewModel: SharePayloadViewModel, private val keyboardController: KeyboardController, private val chatConnectionManager: ChatConnectionManager, private val connectionStatusPresenter: ConnectionManagerStatusPresenter, private val chatDialogsCreator: ChatDialogs, private val chatBackendFacade: ChatBackendFacade, private val chatsRepository: ChatsRepository, private val rxActivityResultManager: ActivityResultDispatcher, private val chatUpdatesProvider: ChatSubjects, private val messengerNavigator: ChatNavigator, private val progressDialogController: DelayedProgressController, private val chatAvatarUploader: ChatCoverUploader, private val rootNavigationController: MainCoordinator) : BasePresenter() {
    companion object {
        private const val CREATE_GROUP_CHAT_FRAGMENT_TAG = "CreateGroupChatFragment"
        private const val CHAT_SETTINGS_FRAGMENT_TAG = "ChatSettingsFragment"
        private const val CHAT_SCREEN_FRAGMENT_TAG = "ChatScreenFragment"
        /**
         * The crop screen is opened with this code, and observeResultData listens for the same
         * code, which links the crop result back to onImageResult.
         */
        private const val REQUEST_CODE_PICK_IMAGE = 2912
    }
    /**
     * Set in attach and cleared in detach, so requireViewHolder only works between the two.
     */
    private var viewHolder: GroupChatViewHolder? = null
    /**
     * Null selects create mode. Once it is set from the arguments, every edit-mode path
     * dereferences it with !!.
     */
    private var chat: Chat? = null
    private var isOpenChat = false
    private val imagePickerLauncher = fragment.registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { onImagePicked(it) }
    /**
     * Written by the connection-state stream and read by onTitleChanged, so typing can only enable
     * the action while connected.
     */
    private var isConnected = false
    /**
     * Computed in updateChat before the request is sent and applied to the local chat only after
     * success, in onChatUpdated.
     */
    private var updatedCover: String? = null
    /**
     * PickVisualMedia delivers null when nothing was chosen, and then no crop screen opens.
     */
    private fun onImagePicked(uri: Uri?) {
        if (uri != null) {
            messengerNavigator.openAvatarCrop(uri, REQUEST_CODE_PICK_IMAGE)
        }
    }

    private fun requireViewHolder(): GroupChatViewHolder {
        // Throws when called outside the attach..detach window, including from late stream
        // callbacks.
        return viewHolder ?: throw IllegalArgumentException("Required value was null.")
    }

    /**
     * The cover counts as unchanged only when no new image was picked and no removal was
     * requested. A null description equals empty text, so a chat with title "A" and no
     * description, edited to caption "A" and text "", is unchanged.
     */
    private fun isChatUnchanged(): Boolean {
        val isCoverUnchanged = !createChatViewModel.hasImage && !createChatViewModel.shareAll
        return chat!!.title == createChatViewModel.caption
                && (chat!!.description ?: "") == createChatViewModel.text
                && isCoverUnchanged
    }

    private fun launchImagePicker() {
        imagePickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    private fun saveChat() {
        if (isChatUnchanged()) {
            // With nothing to send, the screens are popped without any backend call.
            rootNavigationController.popScreens(CREATE_GROUP_CHAT_FRAGMENT_TAG, CHAT_SETTINGS_FRAGMENT_TAG)
            return
        }

        progressDialogController.showProgressImmediately()

        // Without a new image, nothing is uploaded and the existing cover string is emitted
        // instead, so updateChat can see that the cover did not change.
        val coverUploadObservable = if (createChatViewModel.hasImage) {
            chatAvatarUploader.uploadCover(createChatViewModel.imageUri!!)
        } else {
            Observable.just(createChatViewModel.videoUri?.toString() ?: "")
        }

        // switchMap chains the edit request after the upload emits its URL. The whole chain runs
        // on io and the results arrive on the main thread.
        val subscription = coverUploadObservable
            .switchMap { updateChat(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeResponses({ onChatUpdated() }, { onUpdateError(it) })

        // Registered so the request is disposed with the presenter.
        addDisposable(subscription)
    }

    private fun updateChat(coverUrl: String): Observable<SafeResponse<WampMessage.Generic>> {
        val changedFields = buildChangedFields()
        // True when the emitted URL is the existing cover string. This happens on the no-upload
        // path, and then null is sent as the cover argument instead of resending it.
        val isCoverUnchanged = coverUrl == createChatViewModel.videoUri?.toString()
        // A new image keeps the uploaded URL, a removal clears the cover, and otherwise the chat's
        // current cover is kept.
        updatedCover = if (createChatViewModel.hasImage) coverUrl else if (createChatViewModel.shareAll) null else chat!!.cover
        // The last argument is true only for a removal with no replacement image.
        return chatBackendFacade.editChat(chat!!.name, changedFields, if (isCoverUnchanged) null else coverUrl, createChatViewModel.shareAll && !createChatViewModel.hasImage)
    }

    /**
     * Only fields that differ are added. For example, a changed title with the same description
     * yields just "title", and an unchanged chat yields an empty map.
     */
    private fun buildChangedFields(): MutableMap<String, String> {
        val noTextAndNoCover = !createChatViewModel.hasImage && !createChatViewModel.shareAll
        val isTextUnchanged = chat!!.title == createChatViewModel.caption
                && (chat!!.description ?: "") == createChatViewModel.text
        return mutableMapOf<String, String>().apply {
            if (chat!!.title != createChatViewModel.caption) put("title", createChatViewModel.caption)
            if ((chat!!.description ?: "") != createChatViewModel.text) put("description", createChatViewModel.text)
        }
    }

    /**
     * Drops a freshly picked image. If the chat already had a cover, it also sets shareAll so the
     * save removes that cover.
     */
    private fun clearCover() {
        requireViewHolder().setAvatar(null)
        createChatViewModel.imageUri = null
        if (createChatViewModel.videoUri != null) {
            createChatViewModel.shareAll = true
        }
    }

    private fun onChatUpdated() {
        // The title, description and cover are copied back to the local chat before it is republished.
        chat?.apply {
            title = createChatViewModel.caption
            description = createChatViewModel.text
        }
        // cover is a val, so a copy carries the new one.
        chat = chat?.copy(cover = updatedCover)
        chatUpdatesProvider.setChat(chat)
        rootNavigationController.popScreens(CREATE_GROUP_CHAT_FRAGMENT_TAG, CHAT_SETTINGS_FRAGMENT_TAG)
        progressDialogController.dismissProgress()
    }

    private fun onUpdateError(exception: Throwable) {
        progressDialogController.dismissProgress()
        // Progress is dismissed first so the error text is not hidden behind the dialog.
        showError(exception)
    }

    /**
     * Create mode is active when no chat was passed in the arguments.
     */
    private fun observeCreateRequests() {
        // In create mode the action goes on: open chats to their link, others to picking members.
        requireViewHolder().actionClicks().subscribe {
            keyboardController.hideKeyboard(requireViewHolder().groupNameInput)
            if (isOpenChat) {
                rootNavigationController.openChatList()
            } else {
                rootNavigationController.openSeltaDex(null, false)
            }
        }.also { addDisposable(it) }
    }

    /**
     * Edit mode: the action button saves the chat instead of navigating.
     */
    private fun observeSaveRequests() {
        requireViewHolder().actionClicks().subscribe {
            keyboardController.hideKeyboard(requireViewHolder().groupNameInput)
            saveChat()
        }.also { addDisposable(it) }
    }

    private fun showError(exception: Throwable) {
        keyboardController.hideKeyboard(requireViewHolder().groupNameInput)
        // An IllegalArgumentException has its own message shown. A ChatConnectionException maps to
        // the network-inactive string, and any other error maps to the general error string.
        if (exception is IllegalArgumentException) {
            ApiHub.getSecondaryApi().showText(requireViewHolder().context, exception.message)
        } else {
            val messageResId = if (exception is ChatConnectionException) {
                R.string.messenger_error_network_is_not_active
            } else {
                R.string.error_webapps_general
            }
            ApiHub.getSecondaryApi().showText(
                requireViewHolder().context,
                requireViewHolder().context.resources.getString(messageResId)
            )
        }
    }

    override fun detach() {
        super.detach()
        // This runs after super.detach, so viewHolder must still be set here, and it is nulled
        // only at the end.
        keyboardController.hideKeyboard(requireViewHolder().groupNameInput)
        chatConnectionManager.removeConsumer()
        connectionStatusPresenter.clear()
        // Resetting the shared view model keeps the next screen from starting with this screen's
        // edits.
        createChatViewModel.reset()
        viewHolder = null
    }

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)

        // Matched by chatConnectionManager.removeConsumer() in detach.
        chatConnectionManager.addConsumer()

        addDisposable(
            chatConnectionManager.connect().subscribeOn(Schedulers.io())
                .subscribeObservable(onError = Functions.emptyConsumer())
        )

        // From API 33 the typed getParcelable overload is used; older versions use the deprecated
        // untyped one.
        chat = if (VersionUtils.isTiramisuOrLater()) {
            args.getParcelable("PARAM_CHAT", Chat::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable("PARAM_CHAT")
        }
        isOpenChat = args.getBoolean("ARG_IS_OPEN_CHAT", false)
        viewHolder = GroupChatViewHolder(view)

        if (chat == null) {
            observeCreateRequests()
        } else {
            observeSaveRequests()
            // Edit mode seeds the view model from the chat, so the change checks compare against
            // these starting values.
            createChatViewModel.caption = chat!!.title
            createChatViewModel.text = chat!!.description ?: ""
            if (!chat!!.cover.isNullOrEmpty()) {
                // The existing cover goes into videoUri, which later lets updateChat and
                // clearCover tell an existing cover from a new one.
                createChatViewModel.videoUri = Uri.parse(chat!!.cover!!)
                requireViewHolder().setAvatar(createChatViewModel.videoUri)
            }
        }

        requireViewHolder().setName(createChatViewModel.caption)
        requireViewHolder().setDescription(createChatViewModel.text)
        requireViewHolder().setActionLabel(chat != null)
        requireViewHolder().setDeleteVisible(chat?.isOwnedChat ?: false)
        // The description field is shown for an open chat being edited or for a new chat created
        // as open.
        requireViewHolder().setDescriptionVisible((chat?.isOpen ?: false) || isOpenChat)
        keyboardController.showKeyboard(requireViewHolder().groupNameInput)
        requireViewHolder().groupNameInput!!.requestFocus()

        requireViewHolder().nameChanges()
            .subscribe { name -> onTitleChanged(name) }
            .also { addDisposable(it) }

        requireViewHolder().descriptionChanges()
            .subscribe { description -> onDescriptionChanged(description) }
            .also { addDisposable(it) }

        requireViewHolder().deleteClicks()
            .subscribe { keyboardController.hideKeyboard(requireViewHolder().groupNameInput) }
            .also { addDisposable(it) }

        connectionStatusPresenter.bind(requireViewHolder().connectionStatusView!!)
        chatConnectionManager.getConnectionStateStream()
            .distinctUntilChanged()
            .subscribe { onConnectionStatusChanged(it) }
            .also { addDisposable(it) }

        // When the chat has more than one member, a confirmation dialog decides the outcome. With
        // a single member, false is emitted and the chat is deleted at once.
        requireViewHolder().deleteClicks()
            .switchMap { checkGroupMembers() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribeObservable(onNext = { onGroupCheckResult(it) })
            .also { addDisposable(it) }

        // When the view model is not empty, the dialog's answer decides between picking a new
        // cover (true) and clearing it (false). When it is empty, the picker opens directly.
        requireViewHolder().avatarClicks()
            .switchMap { checkDialogsAllowed() }
            .subscribe { onDialogsAllowed(it) }
            .also { addDisposable(it) }

        rxActivityResultManager.observeResultData(REQUEST_CODE_PICK_IMAGE)
            .filter { isResultOk(it) }
            .subscribe { onImageResult(it) }
            .also { addDisposable(it) }
    }

    private fun onConnectionStatusChanged(state: Int?) {
        // Only state 2 marks the connection as usable. Any other value, including null, disables
        // the action.
        if (state == 2) {
            isConnected = true
            requireViewHolder().setActionEnabled(!createChatViewModel.caption.isBlank())
        } else {
            isConnected = false
            requireViewHolder().setActionEnabled(false)
        }
    }

    /**
     * Deletes the chat on the backend and removes it from the local repository on each response,
     * then pops back past the chat screen on success.
     */
    private fun subscribeChatInfo() {
        chatBackendFacade.deleteChat(chat!!.name)
            .doOnNext { reloadChat() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeResponses({ openChatScreen() }, { showError(it) })
            .also { addDisposable(it) }
    }

    private fun reloadChat() {
        with(ChatUtils) {
            chatsRepository.deleteChat(chat!!.name).subscribe3()
        }
    }

    private fun openChatScreen() {
        // A null chat publishes an empty name.
        chatUpdatesProvider.setChatName(chat?.name ?: "")
        rootNavigationController.popScreens(
            CREATE_GROUP_CHAT_FRAGMENT_TAG,
            CHAT_SETTINGS_FRAGMENT_TAG,
            CHAT_SCREEN_FRAGMENT_TAG
        )
    }

    private fun onTitleChanged(name: CharSequence) {
        createChatViewModel.caption = name.toString()
        // The action needs a non-blank name and a live connection at the same time.
        requireViewHolder().setActionEnabled(name.isNotBlank() && isConnected)
    }

    private fun onDescriptionChanged(description: CharSequence) {
        createChatViewModel.text = description.toString()
    }

    private fun checkGroupMembers(): Observable<Boolean> {
        return if (chat!!.totalMembersCount > 1) {
            chatDialogsCreator.deleteChannelDialog()
        } else {
            Observable.just(false)
        }
    }

    private fun onGroupCheckResult(result: Boolean) {
        keyboardController.hideKeyboard(requireViewHolder().groupNameInput)
        // false deletes the chat, and true opens the chat details instead.
        if (!result) {
            subscribeChatInfo()
        } else {
            rootNavigationController.openChatDetails(chat!!)
        }
    }

    private fun checkDialogsAllowed(): Observable<Boolean> {
        return if (!createChatViewModel.isEmpty) {
            chatDialogsCreator.leaveChatDialog()
        } else {
            Observable.just(true)
        }
    }

    private fun onDialogsAllowed(dialogsAllowed: Boolean) {
        if (dialogsAllowed) {
            launchImagePicker()
        } else {
            clearCover()
        }
    }

    private fun isResultOk(result: ActivityResult.Data): Boolean {
        // Both conditions are required, because onImageResult dereferences the data intent with
        // !!.
        return result.resultCode == Activity.RESULT_OK && result.data != null
    }

    private fun onImageResult(result: ActivityResult.Data) {
        val intent = result.data!!
        createChatViewModel.imageUri = intent.data
        // A newly cropped image replaces any pending removal of the old cover.
        createChatViewModel.shareAll = false
        requireViewHolder().setAvatar(intent.data)
    }
}
