/*
 * Drives attaching media to a chat: a permission check, the media picker, validation of the picked
 * file, a preview screen, and handing confirmed media to readyToUploadObservable. It also opens
 * viewer screens and starts uploads. attach() must run for activity results to be handled at all,
 * and detach() drops those subscriptions and the send-pressed listener. Control runs
 * onSendFileMessageClick → permission screen or picker → handleActivityResult → picker →
 * handlePickResult → preview screen → REQUEST_SEND_PRESSED listener → mediaSubject. Uploads pass
 * through ChatMediaRotator and then UploadFileToChatViewModel.
 */
package mobi.garlavel.messenger2.media

import android.app.Activity
import android.content.Context
import android.net.Uri

import androidx.annotation.StringRes

import co.`milavia`.bricks.extras.utils.InformationUnit
import app.util2.PermissionUtils
import co.`milavia`.bricks.extras.utils.UriUtils
import co.`milavia`.bricks.note.controller.NoteController
import co.`milavia`.bricks.rx.ActivityResult
import co.`milavia`.bricks.rx.RxActivityResultManager
import co.`milavia`.bricks.utils.addToDisposable

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.io.File

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.messenger2.NewMessengerNavigator
import mobi.garlavel.messenger2.di.UploadFileToChatViewModel
import mobi.garlavel.messenger2.models.ChatMediaFileType
import mobi.garlavel.profile.wizard.utils.ImageFileValidator
import mobi.garlavel.storage.copyContentFromUriToTempFile
import mobi.garlavel.storage.getFileSize
import mobi.garlavel.util.GarlaVelUtils

@FragmentScope
class ChatMediaController @Inject constructor(
    private val context: Context,
    private val activityResultManager: RxActivityResultManager,
    private val rootNavigationController: RootNavigationController,
    private val uploadViewModel: UploadFileToChatViewModel,
    private val mediaRotator: ChatMediaRotator,
    private val messengerNavigator: NewMessengerNavigator
) {
    companion object {
        /**
         * handlePickResult rejects files at or above this size.
         */
        private val MAX_UPLOAD_FILE_SIZE_BYTES = InformationUnit.MB.toBytes(20)
        /**
         * Activity results are routed to handlers by these codes through
         * activityResultManager.observeResult.
         */
        const val REQUEST_PERMISSION_READ = 2998
        const val REQUEST_PICK_MEDIA = 2997
        const val REQUEST_SEND_PRESSED = 2936
    }

    private val disposables = CompositeDisposable()
    /**
     * A PublishSubject replays nothing, so subscribers only get media confirmed after they
     * subscribe.
     */
    private val mediaSubject: PublishSubject<LocalMediaData> = PublishSubject.create()
    /**
     * Exposed as a plain Observable so outside code cannot push items.
     */
    val readyToUploadObservable: Observable<LocalMediaData> = mediaSubject

    val activeUploads: List<String>
        get() = uploadViewModel.currentUploads

    private val isStoragePermissionGranted: Boolean
        get() = PermissionUtils.hasReadStoragePermission(context)

    /**
     * When the permission is missing, the picker opens later from handleActivityResult once the
     * permission screen returns RESULT_OK.
     */
    fun onSendFileMessageClick() {
        if (!isStoragePermissionGranted) {
            messengerNavigator.startReadPermissionActivity(REQUEST_PERMISSION_READ)
        } else {
            messengerNavigator.openPickMediaActivity(REQUEST_PICK_MEDIA)
        }
    }

    fun getActiveUploadsObservable(): Observable<UploadState> =
        uploadViewModel.uploadsObservable

    fun attach() {
        activityResultManager
            .observeResult(REQUEST_PERMISSION_READ)
            .subscribe { handleActivityResult(it) }
            .addToDisposable(disposables)

        // Dropping cancelled picks and results without an intent is what makes the `!!` in
        // handlePickResult hold.
        activityResultManager
            .observeResult(REQUEST_PICK_MEDIA)
            .filter { it.resultCode == Activity.RESULT_OK && it.data != null }
            .subscribe { handlePickResult(it) }
            .addToDisposable(disposables)
    }

    fun detach() {
        rootNavigationController.removeResultListener(REQUEST_SEND_PRESSED)
        // clear() rather than dispose() keeps the CompositeDisposable usable, so attach() can be
        // called again.
        disposables.clear()
    }

    fun openViewMediaScreen(url: String? = null, @ChatMediaFileType type: String? = null, localUri: String? = null) {
        // With neither a remote nor a local uri there is nothing to show.
        if (url == null && localUri == null) return

        // A remote url is used only together with a type, and unknown types open nothing. A url
        // without a type falls through to the local branch. The video viewer gets false here and
        // true in the local branch.
        if (url != null && type != null) {
            when (type) {
                "gif",
                "img" -> rootNavigationController.addScreen(
                    "ChatViewImageFragment",
                    ChatViewImageFragment.provideArgumentsBundle(Uri.parse(url)),
                    true
                )
                "video" -> rootNavigationController.addScreen(
                    "ChatViewVideoFragment",
                    ChatViewVideoFragment.provideArgumentsBundle(Uri.parse(url), false),
                    true
                )
            }
        } else if (localUri != null) {
            // For local files the MIME type decides the viewer. An unresolvable type opens
            // nothing, and any type that is not static image or GIF goes to the video viewer.
            val mimeType = UriUtils.getMimeType(context, localUri)
            if (mimeType != null) {
                when {
                    GarlaVelUtils.isStatic(mimeType) ||
                    GarlaVelUtils.isGif(mimeType) -> rootNavigationController.addScreen(
                        "ChatViewImageFragment",
                        ChatViewImageFragment.provideArgumentsBundle(Uri.parse(localUri)),
                        true
                    )
                    else -> rootNavigationController.addScreen(
                        "ChatViewVideoFragment",
                        ChatViewVideoFragment.provideArgumentsBundle(Uri.parse(localUri), true),
                        true
                    )
                }
            }
        }
    }

    /**
     * The rotation runs on the io scheduler. switchMap means a newer rotated uri cancels the
     * upload stream started for an earlier one.
     */
    fun startUploading(messageId: String, chatName: String, flags: Int, originalUri: Uri, fileSize: Long): Observable<UploadState> =
        mediaRotator
            .rotateFileIfNeeded(originalUri)
            .subscribeOn(Schedulers.io())
            .switchMap { uri ->
                val imageFilePath = UriUtils.getFilePath(context, uri) ?: ""
                val file = File(imageFilePath)
                // If the path cannot be resolved to an existing file, one UploadState carrying the
                // not-found error string is emitted instead of uploading.
                if(!file.exists()) {
                    Observable.just(
                        UploadState(
                            messageId,
                            chatName,
                            2,
                            context.getString(R.string.error_api_not_found)
                        )
                    )
                } else {
                    // The upload works on a temp copy of the content, not on the uri itself.
                    val imageCopy = context.copyContentFromUriToTempFile(uri)
                    val mimeType = UriUtils.getMimeType(context, uri)
                    // GIF is checked before video, and anything else, including a null MIME type,
                    // is uploaded as "pic".
                    val type = when {
                        GarlaVelUtils.isGif(mimeType) -> "gif"
                        GarlaVelUtils.isVideo(mimeType) -> "video_clip"
                        else -> "pic"
                    }
                    // Only states for this messageId are passed on to the caller.
                    uploadViewModel
                        .uploadImageToChat(imageCopy, type, mimeType ?: "", messageId, chatName, flags, fileSize)
                        .filter { it.messageId == messageId }
                }
            }

    private fun showErrorToast(@StringRes errorRes: Int) {
        NoteController.toasts().showNotification(context, context.resources.getString(errorRes))
    }

    private fun handleActivityResult(result: ActivityResult.Data) {
        // Only RESULT_OK from the permission screen leads on to the picker; any other result ends
        // the flow.
        if (result.resultCode == Activity.RESULT_OK) {
            messengerNavigator.openPickMediaActivity(REQUEST_PICK_MEDIA)
        }
    }

    private fun handlePickResult(result: ActivityResult.Data) {
        // data is non-null because of the filter in attach(); if no uri can be read from the
        // intent, the pick is ignored.
        val uri = UriUtils.getUriFromPickIntent(result.data!!)
        uri?.let {
            val fileSize = context.getFileSize(uri)
            // The check uses >=, so a file of exactly 20 MB is already rejected.
            if(fileSize >= MAX_UPLOAD_FILE_SIZE_BYTES) {
                showErrorToast(R.string.studio_zallario_video_from_device_too_large_error_20mb)
                return
            }

            val mimeType = UriUtils.getMimeType(context, it)
            if (GarlaVelUtils.isStatic(mimeType) || GarlaVelUtils.isGif(mimeType)) {
                val size = ImageFileValidator.getImageSize(context, it)
                // Images and GIFs smaller than 200 px on either side are rejected, e.g. 1000×150
                // fails.
                if (size.height < 200 || size.width < 200) {
                    showErrorToast(R.string.studio_ixvimex_image_too_small_in_pixels_alert)
                    return
                }
            }

            when {
                GarlaVelUtils.isStatic(mimeType) || GarlaVelUtils.isGif(mimeType) -> {
                    rootNavigationController.addScreen(
                        "ChatPreviewImageFragment",
                        ChatPreviewImageFragment.provideArgumentsBundle(it),
                        true
                    )
                }
                // Any other MIME type returns silently, without a preview or a result listener.
                GarlaVelUtils.isVideo(mimeType) -> {
                    rootNavigationController.addScreen(
                        "ChatPreviewVideoFragment",
                        ChatPreviewVideoFragment.provideArgumentsBundle(it),
                        true
                    )
                }
                else -> return
            }
            // The listener is registered only after a preview screen opens. It forwards the
            // confirmed LocalMediaData to mediaSubject and is removed in detach().
            rootNavigationController.addResultListener(REQUEST_SEND_PRESSED) { data ->
                (data as LocalMediaData).let { mediaSubject.onNext(it) }
            }
        }
    }
}
