package mobi.garlavel.social.share.actions.snapchat

import app.assertion.SoftAssert
import app.filecache.FileCache
import com.americasbestpics.R
import com.snapchat.kit.sdk.creative.exceptions.SnapMediaSizeException
import com.snapchat.kit.sdk.creative.exceptions.SnapVideoLengthException
import java.io.File
import java.io.InputStream
import media.mime.MimeTypes
import mobi.garlavel.social.share.FileShareFragment
import mobi.garlavel.social.share.ShareLinkContent

/**
 * Shares the prepared file to Snapchat, picking the image or video path from its MIME type.
 */
class SnapchatShareFragment : FileShareFragment<ShareLinkContent>() {
    private val tempFileWriter: FileCache = FileCache()
    private val disposables = l00.b_2()

    /**
     * Created on first use; building the sticker reads creativeKit, so the first sticker access
     * creates the kit as well.
     */
    private val creativeKitLazy: Lazy<rx.a_2> = lazy { createCreativeKit() }
    private val stickerLazy: Lazy<rx.d_2> = lazy { createStickerTemplate() }

    private val creativeKit: rx.a_2
        get() = creativeKitLazy.value

    private val sticker: rx.d_2
        get() = stickerLazy.value

    override fun getServiceName(): String {
        return getString(R.string.social_net_snapchat)
    }

    /**
     * A MIME type that is neither image nor video shares nothing and reports neither success nor
     * error.
     */
    override fun performShare() {
        if (MimeTypes.isImage(mimeType)) {
            shareImage(shareFile)
        } else if (MimeTypes.isVideo(mimeType)) {
            shareVideo(shareFile)
        }
    }

    private fun shareImage(resultFile: File) {
        try {
            val snapPhotoFile = creativeKit.a(resultFile)
            val snapPhotoContent: sx.a_2 = sx.c_2(snapPhotoFile)
            snapPhotoContent.h(sticker)
            snapPhotoContent.g(shareContent.text)
            fx.a_2.b(requireActivity()).a(snapPhotoContent)
            // Reached only when every call above returned without throwing; any exception goes to
            // showShareError instead.
            onShareSuccess()
        } catch (e: Exception) {
            showShareError(e)
        }
    }

    private fun shareVideo(resultFile: File) {
        try {
            val snapVideoFile = creativeKit.c(resultFile)
            val snapVideoContent: sx.a_2 = sx.d_2(snapVideoFile)
            snapVideoContent.h(sticker)
            snapVideoContent.g(shareContent.text)
            fx.a_2.b(requireActivity()).a(snapVideoContent)
            onShareSuccess()
        } catch (e: Exception) {
            showShareError(e)
        }
    }

    private fun showShareError(exceptionObject: Throwable) {
        val errorMessage: String
        // Only media-size and video-length errors show their own message, and only when it is
        // non-null; all others get the general error text.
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
            // A failure here is soft-asserted and shown to the user, and super.startShare is then
            // skipped.
            fx.e_2.a.a(requireContext())
            setUseExternalStorage(true)
            super.startShare(shareContent)
        } catch (ex: Exception) {
            SoftAssert.fail(ex)
            showShareError(ex)
        }
    }

    override fun onDestroyView() {
        // Disposed before super so pending work stops with the view.
        disposables.clear()
        super.onDestroyView()
    }

    private fun createCreativeKit(): rx.a_2 {
        return fx.a_2.c(requireActivity())
    }

    private fun createStickerTemplate(): rx.d_2 {
        val inputStream: InputStream = resources.openRawResource(R.raw.snapchat_sticker)
        // use closes the raw resource stream even when saving throws.
        val targetFile = inputStream.use {
            tempFileWriter.saveStream(it, "temp_snapchat_stiker", "")
        }
        val snapPhotoSticker = creativeKit.b(targetFile)
        snapPhotoSticker.f(300f)
        snapPhotoSticker.c(104f)
        snapPhotoSticker.d(0.5f)
        snapPhotoSticker.e(0.85f)
        return snapPhotoSticker
    }
}
