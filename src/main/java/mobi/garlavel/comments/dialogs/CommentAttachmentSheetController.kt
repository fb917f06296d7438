/*
 * Manages one attachment bottom sheet through DialogHolder. When createDialog builds the sheet, it
 * registers this controller as the sheet's dismiss listener, so closing the sheet calls back into
 * onDismiss and then dismiss.
 */
package mobi.garlavel.comments.dialogs

import app.dialog.DialogHolder

class CommentAttachmentSheetController : DialogHolder<CommentAttachmentBottomSheetDialog>(),
    CommentAttachmentBottomSheetDialog.DismissListener {

    companion object {}

    override fun getTag(): String {
        return "attachmentBottomSheetDialog"
    }

    override fun createDialog(): CommentAttachmentBottomSheetDialog {
        return CommentAttachmentBottomSheetDialog().apply {
            dismissListener = this@CommentAttachmentSheetController
        }
    }

    fun show(params: AttachmentBottomSheetDialogParameters) {
        ensureDialog()
        // The params are assigned after ensureDialog and before showNow, so the dialog holds them
        // by the time it is shown.
        dialog!!.params = params
        showNow()
    }

    override fun onDismiss() {
        dismiss()
    }
}
