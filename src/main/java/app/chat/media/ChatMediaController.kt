/*
 * Lets a chat screen pick an image or video, check it, preview it and upload it. A picked uri must
 * pass a size check, and for images and GIFs a pixel check, before a preview screen opens. A
 * result listener then forwards what that screen returns into a relay that getResults exposes.
 * sendMedia passes the uri through ChatMediaRotator on an IO thread, copies the content into the
 * external cache, and hands it to ChatUploadViewModel, keeping only the states for the given
 * message id.
 */
package app.chat.media

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.fragment.app.Fragment
import app.api.ApiHub
import app.chat.upload.ChatUploadViewModel
import app.filecreate.getContentSize
import app.files.CacheDirectories
import app.files.FileUtils
import app.lifecycle2.RouterLifecycleBinder
import app.mainthread.StorageUnit
import app.profile.image.ImageValidator
import com.americasbestpics.R
import mobi.garlavel.util.GarlaVelUtils
import navigation.commands.MainCoordinator
import io.reactivex.Observable
import com.github.terrakok.cicerone.ResultListener
import relay.SubjectRelay
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.UUID

class ChatMediaController(private val context: Context,
                          private val fragment: Fragment,
                          private val rootNavigationController: MainCoordinator,
                          private val uploadFileToChatViewModel: ChatUploadViewModel,
                          private val chatMediaRotator: ChatMediaRotator,
                          private val resultListenerManager: RouterLifecycleBinder) {

    /**
     * Carries each value the preview screen's result listener receives, cast to LocalMediaData, to
     * getResults subscribers.
     */
    private val resultSubject = SubjectRelay.create<LocalMediaData>()

    /**
     * registerForActivityResult must run before the fragment is started, so the controller has to
     * be built during fragment creation. A null uri means the picker closed with no selection and
     * is ignored.
     */
    private val mediaPickerLauncher = fragment.registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            handleSelectedMedia(uri)
        }
    }

    private fun handleSelectedMedia(uri: Uri) {
        // The 20 MB cap applies to every picked item, images included, and is checked before the
        // MIME type is read.
        if (context.getContentSize(uri) >= MAX_VIDEO_SIZE_BYTES) {
            showError(R.string.studio_zallario_video_from_device_too_large_error_20mb)
            return
        }

        val type = FileUtils.getMimeType(context, uri)
        // Static images and GIFs need at least 200 px on both sides; for example 1080x150 is
        // rejected because its height is under 200. Videos skip this check.
        if (GarlaVelUtils.isStatic(type) || GarlaVelUtils.isGif(type)) {
            val size = ImageValidator.readImageSize(context, uri)
            if (size.height < IMAGE_WIDTH_VALIDATION_THREADHOLD_PX
                    || size.width < IMAGE_WIDTH_VALIDATION_THREADHOLD_PX) {
                showError(R.string.studio_ixvimex_image_too_small_in_pixels_alert)
                return
            }
        }

        when {
            // Any other type returns here without opening a preview or registering a listener.
            GarlaVelUtils.isStatic(type) || GarlaVelUtils.isGif(type) -> rootNavigationController.openImagePreview(uri)
            GarlaVelUtils.isVideo(type) -> rootNavigationController.openGifPreview(uri)
            else -> return
        }

        // Registered under a fixed key after each accepted pick and bound to the fragment, so
        // whatever the preview returns for that key reaches resultSubject.
        resultListenerManager.registerForOwner(ChatMediaController.REQUEST_SEND_PRESSED_KEY, fragment, object : ResultListener {
            override fun onResult(data: Any) {
                resultSubject.accept(data as LocalMediaData)
            }
        })
    }

    /**
     * Copies under the display name, so a later item with the same name overwrites the earlier
     * copy; the returned file is what gets uploaded.
     */
    private fun copyToCacheFile(context: Context, uri: Uri): File {
        // Keep only the last path segment so the copy stays inside the cache directory
        val name = File(getDisplayName(context, uri)).name
        val out = File(CacheDirectories.externalCacheDir, name)
        context.contentResolver.openInputStream(uri).use { input ->
            out.outputStream().use { out ->
                input!!.copyTo(out)
            }
        }
        return out
    }

    private fun getDisplayName(context: Context, uri: Uri): String {
        // Reads the name from the first row; if the resolver returns no cursor, a random UUID is
        // used instead.
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        cursor?.use {
            val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            it.moveToFirst()
            return it.getString(nameIndex)
        }
        return UUID.randomUUID().toString()
    }

    private fun prepareUpload(
        messageId: String,
        chatName: String,
        chatType: Int,
        startTimeMillis: Long,
        uri: Uri
    ): Observable<UploadState> {
        // If no existing file is found for the uri, the method emits a single UploadState with
        // status code 2 and the not-found message, and no upload starts.
        val filePath = FileUtils.getFilePath(context.applicationContext, uri) ?: ""
        return if (!File(filePath).exists()) {
            Observable.just(UploadState(messageId, chatName, 2, fragment.getString(R.string.error_api_not_found)))
        } else {
            val cacheFile = copyToCacheFile(context, uri)
            val type = FileUtils.getMimeType(context, uri)
            // GIF is tested before video, and any other or unknown type is passed to uploadContent
            // as "pic".
            val resultType = when {
                GarlaVelUtils.isGif(type) -> "gif"
                GarlaVelUtils.isVideo(type) -> "video_clip"
                else -> "pic"
            }
            // The view model's stream can carry states for other messages, so only this messageId
            // passes through.
            uploadFileToChatViewModel.uploadContent(cacheFile, resultType, type ?: "", messageId, chatName, chatType, startTimeMillis)
                .filter { it.messageId == messageId }
        }
    }

    fun getChatNames(): List<String> {
        return uploadFileToChatViewModel.getPendingMessageIds()
    }

    fun getSendProgress(): Observable<UploadState> = uploadFileToChatViewModel.resultObservable

    fun getResults(): Observable<LocalMediaData> = resultSubject

    fun launchPicker() {
        mediaPickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo))
    }

    /**
     * A url together with a type takes precedence. A url without a type falls through to localUri,
     * and a local uri whose MIME type cannot be resolved opens nothing.
     */
    fun openMedia(url: String? = null, type: String? = null, localUri: String? = null) {
        if (url != null || localUri != null) {
            if (url != null && type != null) {
                when (type) {
                    "video" -> rootNavigationController.openFilePreview(Uri.parse(url), false)
                    "gif", "img" -> rootNavigationController.openVideoPreview(Uri.parse(url))
                }
                return
            }
            if (localUri != null) {
                val localMediaType = FileUtils.getMimeTypeFromString(context, localUri)
                if (localMediaType != null) {
                    val uri = Uri.parse(localUri)
                    when {
                        GarlaVelUtils.isStatic(localMediaType) || GarlaVelUtils.isGif(localMediaType) -> rootNavigationController.openVideoPreview(uri)
                        else -> rootNavigationController.openFilePreview(uri, true)
                    }
                }
            }
        }
    }

    private fun showError(errorResId :Int) {
        ApiHub.getSecondaryApi().showTextWithKind(context, fragment.getString(errorResId), ApiHub.ErrorType.DATA_ERROR)
    }

    /**
     * subscribeOn(io) also moves the switchMap, and with it prepareUpload's file copy, off the
     * caller's thread.
     */
    fun sendMedia(messageId: String, chatName: String, chatType: Int, originalUri: Uri, startTimeMillis: Long): Observable<UploadState> {
        return chatMediaRotator.rotateMedia(originalUri).subscribeOn(Schedulers.io()).switchMap { rotatedUri ->
            prepareUpload(messageId, chatName, chatType, startTimeMillis, rotatedUri)
        }
    }

    companion object {
        private val MAX_VIDEO_SIZE_BYTES = StorageUnit.MB.toBytes(20L)
        /**
         * The same 200 px minimum is applied to both width and height.
         */
        private const val IMAGE_WIDTH_VALIDATION_THREADHOLD_PX = 200
        private const val REQUEST_SEND_PRESSED_KEY = "ChatMediaController.REQUEST_SEND_PRESSED_KEY"
    }
}
