/*
 * Imports image sources by showing a picture dialog that offers editing and upload targets. It
 * picks a GIF-specific set of targets when the resolved MIME type contains "gif". For content URIs
 * the type comes from the content resolver; for any other URI it comes from the source's declared
 * type. Cancelling either dialog, and activity results that carry request code 13, are reported to
 * the import state controller as a cancel, a success or an error. The dialog item enums are
 * Parcelable through EnumUtils and EnumCreator.
 */
package mobi.garlavel.studio.export.importers

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import co.`milavia`.bricks.extras.utils.mime.MimeTypeUtils
import co.`milavia`.bricks.utils.EnumCreator
import co.`milavia`.bricks.utils.EnumUtils
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.rest.content.ExternalSource
import mobi.garlavel.studio.export.Importer
import mobi.garlavel.studio.export.dialog.PictureDialog
import mobi.garlavel.studio.publish.PublishHelper

class PictureImporter @Inject constructor(
    private val activity: FragmentActivity,
    private val importStateController: ImportStateViewModel.ImportStateController
) : Importer {

    /**
     * Both dialogs share this listener, so backing out of either one is reported as a cancellation
     * with ImporterState(true).
     */
    private val cancelListener = DialogInterface.OnCancelListener {
        importStateController.onImportCancelled(ImporterState(true))
    }

    override fun isSupported(externalSource: ExternalSource) = MimeTypeUtils.isImage(externalSource.mimeType)

    override fun import(externalSource: ExternalSource) {
        val imageUri = Uri.parse(externalSource.imageUrl)

        // For a content URI the provider's answer takes precedence, so if the provider reports
        // image/gif the GIF dialog is shown whatever mimeType says; getType may return null.
        val uriMimeType = if (TextUtils.equals(imageUri.scheme, ContentResolver.SCHEME_CONTENT)) {
            activity.contentResolver.getType(imageUri)
        } else {
            externalSource.mimeType
        }

        // This is a substring test, so "image/gif" matches, while a null type gives false and
        // leads to the static image dialog.
        if (uriMimeType?.contains("gif") == true) {
            showGifDialog(imageUri)
        } else {
            showImageDialog(imageUri)
        }
    }

    override fun permissionsNeeded() = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Any other request code returns false and is left unhandled; for 13, RESULT_OK counts as
     * success, RESULT_CANCELED as a cancel, and every other code as an error.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != 13) {
            return false
        }

        when (resultCode) {
            Activity.RESULT_OK -> importStateController.onImportSucceed()
            Activity.RESULT_CANCELED -> importStateController.onImportCancelled(ImporterState(true))
            else -> importStateController.onImportError()
        }

        return true
    }

    private fun showImageDialog(imageUri: Uri) {
        // The spread copies the enum values into the Array<PictureDialog.Item> that instance
        // expects, keeping their declaration order.
        showDialog(PictureDialog.instance(imageUri, arrayOf<PictureDialog.Item>(*ImageDialogItem.values()), cancelListener), DIALOG_TAG)
    }

    private fun showGifDialog(imageUri: Uri) {
        showDialog(PictureDialog.instance(imageUri, arrayOf<PictureDialog.Item>(*GifDialogItem.values()), cancelListener), GIF_DIALOG_TAG)
    }

    private fun showDialog(dialogFragment: DialogFragment, tag: String) {
        val fm = activity.supportFragmentManager

        // Any dialog already shown under this tag is dismissed and its removal flushed first, so a
        // repeated import replaces the old dialog rather than stacking a new one on top.
        fm.findFragmentByTag(tag)?.let { fragment ->
            (fragment as DialogFragment).dismissAllowingStateLoss()
            fm.executePendingTransactions()
        }

        val lifecycleState = activity.lifecycle.currentState
        // Below STARTED the dialog is skipped and the controller gets no call at all, so the
        // import state stays as it was.
        if (lifecycleState.isAtLeast(Lifecycle.State.STARTED)) {
            dialogFragment.show(fm, tag)
        }

        // This flushes the show transaction so the fragment is attached by the time the method
        // returns.
        fm.executePendingTransactions()
    }

    enum class ImageDialogItem(
        @StringRes val titleRes: Int,
        val contentType: PublishHelper.ContentType
    ) : PictureDialog.Item {

        CAPTION(R.string.studio_export_to_caption_editor, PublishHelper.ContentType.PHOTO_CAPTION),
        MEME(R.string.studio_export_to_meme_editor, PublishHelper.ContentType.MEME),
        UPLOAD(R.string.studio_export_to_upload_image, PublishHelper.ContentType.IMAGE);

        override val title: Int
            get() = titleRes

        override val publishContentType: PublishHelper.ContentType
            get() = contentType

        /**
         * The flags argument is ignored; EnumUtils writes the constant and the CREATOR reads it
         * back through EnumCreator.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            EnumUtils.toParcel(dest, this)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ImageDialogItem> = EnumCreator()
        }
    }

    enum class GifDialogItem(
        @StringRes val titleRes: Int,
        val contentType: PublishHelper.ContentType
    ) : PictureDialog.Item {

        CAPTION(R.string.studio_export_to_gif_caption_editor, PublishHelper.ContentType.GIF_CAPTION),
        UPLOAD(R.string.studio_export_to_upload_gif, PublishHelper.ContentType.GIF);

        override val title: Int
            get() = titleRes

        override val publishContentType: PublishHelper.ContentType
            get() = contentType

        override fun writeToParcel(dest: Parcel, flags: Int) {
            EnumUtils.toParcel(dest, this)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<GifDialogItem> = EnumCreator()
        }
    }

    companion object {
        /**
         * Separate tags let the static and GIF dialogs be found and replaced independently of each
         * other.
         */
        private const val DIALOG_TAG = "static_pic_dialog"
        private const val GIF_DIALOG_TAG = "gif_dialog"
    }
}
