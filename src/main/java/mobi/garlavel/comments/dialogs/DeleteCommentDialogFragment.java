/*
 * Confirmation dialog for deleting one comment or a bulk set. Callers pick the mode with
 * setComment or setBulkDeleteMode before the dialog is shown. The mode and the comment are saved
 * in the instance state and restored when the dialog or its view is recreated. Yes calls onDelete
 * or onMassDelete on the parent fragment, which is cast to CommentsDeleteListener.
 */
package mobi.garlavel.comments.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.americasbestpics.R;

import mobi.garlavel.comments.CommentsDeleteListener;

import mobi.garlavel.rest.content.Comment;

public class DeleteCommentDialogFragment extends DialogFragment {
    protected Comment comment;
    protected boolean ownComment;
    /**
     * When true, comment is null and the dialog asks about bulk deletion; otherwise it confirms
     * deleting comment.
     */
    protected boolean bulkDeleteMode;

    /**
     * The parent fragment must implement CommentsDeleteListener, or this cast throws
     * ClassCastException.
     */
    private CommentsDeleteListener getParentListener() {
        return (CommentsDeleteListener) getParentFragment();
    }

    private void onBulkDeleteConfirmed(DialogInterface dialogInterface, int i) {
        getParentListener().onMassDelete();
    }

    private void onDeleteConfirmed(DialogInterface dialogInterface, int i) {
        // comment is passed as is, so it is null if setComment was never called and no state was
        // restored.
        getParentListener().onDelete(comment);
    }

    public void setBulkDeleteMode() {
        // Clears the single-comment fields, so state saved in bulk mode carries no leftover
        // comment.
        comment = null;
        ownComment = false;
        bulkDeleteMode = true;
    }

    public void setComment(Comment comment, boolean ownComment) {
        this.comment = comment;
        this.ownComment = ownComment;
        bulkDeleteMode = false;
    }

    protected void restoreState(@Nullable Bundle savedInstanceState) {
        // On first creation there is no saved state, so the values from setComment or
        // setBulkDeleteMode are kept.
        if (savedInstanceState != null) {
            comment = savedInstanceState.getParcelable("comment");
            ownComment = savedInstanceState.getBoolean("own.comment");
            bulkDeleteMode = savedInstanceState.getBoolean("bulk.delete.mode");
        }
    }

    @Override
    public @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = requireActivity();
        // Restores before choosing a mode, so a recreated dialog shows the same mode it had
        // before.
        restoreState(savedInstanceState);
        if (bulkDeleteMode) {
            return new AlertDialog.Builder(activity)
                    .setTitle(R.string.comments_action_delete_bulk_confirmation)
                    .setMessage(R.string.comments_action_delete_bulk_confirmation_hint)
                    .setPositiveButton(getString(R.string.general_yes), this::onBulkDeleteConfirmed)
                    .setNegativeButton(getString(R.string.general_no), null)
                    .create();
        } else {
            return new AlertDialog.Builder(activity)
                    .setMessage(ownComment ? R.string.comments_action_delete_confirmation : R.string.comments_action_remove_confirmation)
                    .setPositiveButton(getString(R.string.general_yes), this::onDeleteConfirmed)
                    .setNegativeButton(getString(R.string.general_no), null)
                    .create();
        }
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reads the same bundle again, which leaves the fields as onCreateDialog restored them.
        restoreState(savedInstanceState);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones restoreState reads; renaming a key on one side loses that
        // value on restore.
        outState.putParcelable("comment", comment);
        outState.putBoolean("own.comment", ownComment);
        outState.putBoolean("bulk.delete.mode", bulkDeleteMode);
    }
}
