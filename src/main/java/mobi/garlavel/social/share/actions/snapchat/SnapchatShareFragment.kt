/*
 * Shares a prepared image or video file to Snapchat through Creative Kit, with a bundled sticker
 * and the share text as caption. startShare initialises the SDK and turns on external storage
 * before handing off to the base class. Later, performShare chooses the photo or video path by
 * MIME type. The media factory and sticker are created lazily on first use, so an activity must be
 * attached by then. The sticker is built once and reused for every send from this fragment, and
 * failures are turned into a user message by showShareError.
 */
package mobi.garlavel.social.share.actions.snapchat

import app.assertion.SoftAssert
import app.filecache.FileCache
import com.americasbestpics.R
import com.snapchat.kit.sdk.SnapCreative
import com.snapchat.kit.sdk.SnapKit
import com.snapchat.kit.sdk.creative.exceptions.SnapMediaSizeException
import com.snapchat.kit.sdk.creative.exceptions.SnapVideoLengthException
import com.snapchat.kit.sdk.creative.media.SnapMediaFactory
import com.snapchat.kit.sdk.creative.media.SnapSticker
import com.snapchat.kit.sdk.creative.models.SnapContent
import com.snapchat.kit.sdk.creative.models.SnapPhotoContent
import com.snapchat.kit.sdk.creative.models.SnapVideoContent
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.io.InputStream
import media.mime.MimeTypes
import mobi.garlavel.social.share.FileShareFragment
import mobi.garlavel.social.share.ShareLinkContent

class SnapchatShareFragment : FileShareFragment<ShareLinkContent>() {
    /**
     * Used only to copy the raw sticker resource into a file.
     */
    private val tempFileWriter: FileCache = FileCache()
    private val disposables = CompositeDisposable()

    /**
     * Lazy, so requireActivity is not called while the fragment is being constructed.
     */
    private val creativeKitLazy: Lazy<SnapMediaFactory> = lazy { createCreativeKit() }
    /**
     * Building the sticker reads creativeKit, so the first sticker access also creates the
     * factory.
     */
    private val stickerLazy: Lazy<SnapSticker> = lazy { createStickerTemplate() }

    private val creativeKit: SnapMediaFactory
        get() = creativeKitLazy.value

    private val sticker: SnapSticker
        get() = stickerLazy.value

    override fun getServiceName(): String {
        return getString(R.string.social_net_snapchat)
    }

    /**
     * A MIME type that is neither image nor video sends nothing and reports neither success nor
     * error.
     */
    override fun performShare() {
        if (MimeTypes.isImage(mimeType)) {
            shareImage(resultFile)
        } else if (MimeTypes.isVideo(mimeType)) {
            shareVideo(resultFile)
        }
    }

    private fun shareImage(resultFile: File) {
        try {
            val snapPhotoFile = creativeKit.getSnapPhotoFromFile(resultFile)
            val snapPhotoContent: SnapContent = SnapPhotoContent(snapPhotoFile)
            snapPhotoContent.setSnapSticker(sticker)
            snapPhotoContent.setCaptionText(shareContent.text)
            SnapCreative.getApi(requireActivity()).send(snapPhotoContent)
            // Success is reported as soon as send returns. Any exception thrown earlier, including
            // one from creating the factory or sticker, goes to showShareError.
            onShareSuccess()
        } catch (e: Exception) {
            showShareError(e)
        }
    }

    private fun shareVideo(resultFile: File) {
        try {
            val snapVideoFile = creativeKit.getSnapVideoFromFile(resultFile)
            val snapVideoContent: SnapContent = SnapVideoContent(snapVideoFile)
            snapVideoContent.setSnapSticker(sticker)
            snapVideoContent.setCaptionText(shareContent.text)
            SnapCreative.getApi(requireActivity()).send(snapVideoContent)
            onShareSuccess()
        } catch (e: Exception) {
            showShareError(e)
        }
    }

    /**
     * SDK text is shown only for size and video-length exceptions that have a message; every other
     * error gets the generic string.
     */
    private fun showShareError(exceptionObject: Throwable) {
        val errorMessage: String
        errorMessage = if ((exceptionObject is SnapMediaSizeException || exceptionObject is SnapVideoLengthException) &&
            exceptionObject.message != null
        ) {
            exceptionObject.message!!
        } else {
            getString(R.string.error_webapps_general)
        }
        showShareErrorMessage(errorMessage)
    }

    override fun startShare(shareContent: ShareLinkContent?) {
        try {
            // The SDK is initialised before the base share starts; if setup fails, the failure is
            // soft-asserted and shown, and the base share is not started.
            SnapKit.initSDK(requireContext())
            setUseExternalStorage(true)
            super.startShare(shareContent)
        } catch (ex: Exception) {
            SoftAssert.fail(ex)
            showShareError(ex)
        }
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    private fun createCreativeKit(): SnapMediaFactory {
        return SnapCreative.getMediaFactory(requireActivity())
    }

    private fun createStickerTemplate(): SnapSticker {
        // getSnapStickerFromFile needs a File, so the raw resource is first written to a temp
        // file; `use` closes the stream.
        val inputStream: InputStream = resources.openRawResource(R.raw.snapchat_sticker)
        val targetFile = inputStream.use {
            tempFileWriter.saveStream(it, "temp_snapchat_stiker", "")
        }
        val snapPhotoSticker = creativeKit.getSnapStickerFromFile(targetFile)
        // The same fixed size and position are applied to every share.
        snapPhotoSticker.setWidth(300f)
        snapPhotoSticker.setHeight(104f)
        snapPhotoSticker.setPosX(0.5f)
        snapPhotoSticker.setPosY(0.85f)
        return snapPhotoSticker
    }
}
