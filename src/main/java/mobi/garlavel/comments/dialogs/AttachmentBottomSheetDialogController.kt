/*
 * Shows the attachment bottom sheet with new parameters, creating the dialog only if none exists
 * yet, and closes it through the base controller when the dialog reports a dismissal.
 */
package mobi.garlavel.comments.dialogs

import javax.inject.Inject
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.dialog.DialogController

@FragmentScope
class AttachmentBottomSheetDialogController @Inject constructor() :
    DialogController<CommentAttachmentBottomSheetDialog>(), CommentAttachmentBottomSheetDialog.DismissListener {

    companion object {
        private const val DIALOG_TAG = "attachmentBottomSheetDialog"
    }

    fun show(params: AttachmentBottomSheetDialogParameters) {
        createDialogIfMissing()
        // The dialog is expected to exist after createDialogIfMissing, and `!!` throws if it does
        // not; params are set before showDialog so the dialog has them when shown.
        dialogFragment!!.params = params
        showDialog()
    }

    override fun createDialog(): CommentAttachmentBottomSheetDialog {
        return CommentAttachmentBottomSheetDialog().also {
            // Routes the dialog's dismissal back to onDismiss, which then calls the base dismiss.
            it.dismissListener = this
        }
    }

    override fun onDismiss() {
        dismiss()
    }

    override fun getDialogTag(): String {
        return DIALOG_TAG
    }
}
