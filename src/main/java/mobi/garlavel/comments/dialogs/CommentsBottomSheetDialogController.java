/*
 * Creates and shows a NewCommentsBottomSheetDialog through DialogHolder under the tag
 * "bottomSheetDialog". Each new dialog reports its dismissal back to this controller, which then
 * calls dismiss on the holder.
 */
package mobi.garlavel.comments.dialogs;

import app.dialog.DialogHolder;

public class CommentsBottomSheetDialogController extends DialogHolder<NewCommentsBottomSheetDialog>
        implements NewCommentsBottomSheetDialog.DismissListener {

    @Override
    protected String getTag() {
        return "bottomSheetDialog";
    }

    @Override
    protected NewCommentsBottomSheetDialog createDialog() {
        NewCommentsBottomSheetDialog newDialog = new NewCommentsBottomSheetDialog();
        newDialog.setDismissListener(this);
        return newDialog;
    }

    public void show(CommentsBottomSheetDialogParameters params) {
        ensureDialog();
        // The parameters go onto the dialog before showNow, so the dialog has them when it is
        // shown.
        getDialog().setParameters(params);
        showNow();
    }

    @Override
    public void onDismiss() {
        dismiss();
    }
}
