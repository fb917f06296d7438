/*
 * Shows a DeleteCommentDialogFragment through the DialogController base class, either in
 * bulk-delete mode or for one comment. Both show methods first ensure the fragment exists, then
 * configure it, then show it, so the fragment is configured before it is displayed.
 */
package mobi.garlavel.comments.dialogs;

import javax.inject.Inject;

import mobi.garlavel.dialog.DialogController;
import mobi.garlavel.rest.content.Comment;

public class CommentsDeleteDialogController extends DialogController<DeleteCommentDialogFragment> {

    @Inject
    public CommentsDeleteDialogController() {
    }

    @Override
    protected String getDialogTag() {
        // The base class identifies this dialog by this tag.
        return "deleteCommentDialog";
    }

    @Override
    protected DeleteCommentDialogFragment createDialog() {
        return new DeleteCommentDialogFragment();
    }

    /**
     * createDialogIfMissing must run first so that getDialogFragment has a fragment to return
     * before bulk mode is set.
     */
    public void showMultiple() {
        createDialogIfMissing();
        DeleteCommentDialogFragment dialog = getDialogFragment();
        dialog.setBulkDeleteMode();
        showDialog();
    }

    /**
     * The comment and isItSelfComment are passed to the fragment unchanged, before showDialog
     * runs.
     */
    public void showSingle(Comment comment, boolean isItSelfComment) {
        createDialogIfMissing();
        DeleteCommentDialogFragment dialog = getDialogFragment();
        dialog.setComment(comment, isItSelfComment);
        showDialog();
    }
}
