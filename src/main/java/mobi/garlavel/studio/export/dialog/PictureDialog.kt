/*
 * Shows an alert dialog that lists the export options passed in its arguments. When a row is
 * tapped, it builds a crop intent for that option's content type and the stored image URI, then
 * starts it through the injected activity result manager. Callers create the dialog through
 * instance(), which packs the URI and items into the argument bundle. The two getters read them
 * back on each access and throw if either is missing. Cancelling the dialog also notifies the
 * listener given to instance(), if one is still held.
 */
package mobi.garlavel.studio.export.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import co.`milavia`.bricks.utils.bundle.createBundle
import mobi.garlavel.R
import mobi.garlavel.app.Navigator
import mobi.garlavel.gallery.items.ActivityResultManager
import mobi.garlavel.studio.publish.PublishHelper
import javax.inject.Inject

class PictureDialog : DialogFragment() {

    /**
     * Each option gives a string resource for its row label and the content type handed to the
     * cropper. It must be Parcelable because the options travel in the argument bundle as a
     * parcelable array.
     */
    interface Item : Parcelable {
        @get:StringRes
        val title: Int

        val publishContentType: PublishHelper.ContentType

        override fun describeContents(): Int = 0
    }

    /**
     * Assigned only in instance() and not kept in the arguments; onCancel skips it when it is
     * null.
     */
    private var cancelListener: DialogInterface.OnCancelListener? = null

    @Inject
    lateinit var activityResultManager: ActivityResultManager

    /**
     * Read from the arguments on every access. The !! fails if the fragment has no arguments, and
     * a missing key raises IllegalArgumentException.
     */
    private val imageUri: Uri
        get() = arguments!!.getParcelable<Uri>(ARG_IMAGE_URI)
            ?: throw IllegalArgumentException("ARG_IMAGE_URI argument is not found")

    private val items: List<Item>
        get() {
            val arguments = arguments!!
            // Every element is cast back to Item, so the stored array must hold only Item
            // implementations or the cast throws ClassCastException.
            return (arguments.getParcelableArray(ARG_ITEMS) ?: throw IllegalArgumentException("ARG_ITEMS argument is not found")).map {
                it as Item
            }
        }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelListener?.onCancel(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The list is read once so the row labels and the click handler index the same items.
        // Tapping position 2 picks the third item's content type.
        val availableItems = items
        return activity!!.let {
            val builder = AlertDialog.Builder(it).setTitle(R.string.studio_export_content_action_dialog_title)

            builder.setItems(
                availableItems.map { it2 -> getString(it2.title) }.toTypedArray()
            ) { _, position ->
                activity?.run {
                    val publishContentType = availableItems[position].publishContentType
                    // Only the two GIF content types ask the cropper to resize; every other type
                    // passes false.
                    val needToResizeGif = publishContentType == PublishHelper.ContentType.GIF || publishContentType == PublishHelper.ContentType.GIF_CAPTION
                    val intent = Navigator.openFreeCropper(this, publishContentType, imageUri, needToResizeGif)
                    // The crop is started under request code 13, which is the value its result
                    // must be matched against.
                    activityResultManager.startActivityForResult(intent, REQUEST_CODE_CROP_GIPHY)
                }
            }

            builder.create()
        }
    }

    companion object {
        private const val CLASS_NAME = "mobi.garlavel.studio.export.dialog.PictureDialog"
        private const val ARG_IMAGE_URI = "$CLASS_NAME.ARG_IMAGE_URI"
        private const val ARG_ITEMS = "$CLASS_NAME.ARG_ITEMS"
        private const val REQUEST_CODE_CROP_GIPHY = 13

        /**
         * The listener is kept only in the field, not in the bundle. A dialog the system recreates
         * with the no-argument constructor therefore has a null listener, and onCancel skips it.
         */
        fun instance(imageUri: Uri, items: Array<Item>, onCancelListener: DialogInterface.OnCancelListener): PictureDialog = PictureDialog().apply {
            cancelListener = onCancelListener
            arguments = createBundle {
                set(ARG_IMAGE_URI, imageUri)
                set(ARG_ITEMS, items)
            }
        }
    }
}
