/*
 * Wires the three option rows of the comment attachment bottom sheet to the dialog's click
 * handlers, and undoes that wiring on unbind. The constructor looks up each row by id in the
 * inflated view. It stores each row here so unbind can detach its listener, and also hands the
 * mention row to the dialog's mentionLayout field. The constructor must run before unbind, and
 * unbind may run only once.
 */
package mobi.garlavel.comments.dialogs;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

/**
 * Only the mention row is exposed to the dialog, so unbind clears only that one dialog field.
 */
public final class CommentAttachmentBottomSheetDialog_ViewBinding implements Unbinder {
    private CommentAttachmentBottomSheetDialog boundDialog;
    private View mentionView;
    private View myMemeView;
    private View reactionView;

    @UiThread
    public CommentAttachmentBottomSheetDialog_ViewBinding(final CommentAttachmentBottomSheetDialog boundDialog, View view) {
        this.boundDialog = boundDialog;
        // findRequiredView throws if the id is absent, using the description string in its error
        // message to name the field and method that needed it.
        View mentionLayout = Utils.findRequiredView(view, R.id.comments_attachment_bottom_sheet_mention, "field 'mentionLayout' and method 'onMentionClicked'");
        boundDialog.mentionLayout = mentionLayout;
        this.mentionView = mentionLayout;
        // DebouncingOnClickListener collapses rapid repeated taps into one call, so a double tap
        // does not run the handler twice.
        mentionLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                boundDialog.onMentionClicked();
            }
        });
        View myMemeLayout = Utils.findRequiredView(view, R.id.comments_attachment_bottom_sheet_my_meme, "method 'onMyMemeClicked'");
        this.myMemeView = myMemeLayout;
        myMemeLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                boundDialog.onMyMemeClicked();
            }
        });
        View reactionLayout = Utils.findRequiredView(view, R.id.comments_attachment_bottom_sheet_reaction, "method 'onReactionClicked'");
        this.reactionView = reactionLayout;
        reactionLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                boundDialog.onReactionClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CommentAttachmentBottomSheetDialog commentAttachmentBottomSheetDialog = this.boundDialog;
        // A null boundDialog means unbind already ran, so a second call falls through to the
        // exception.
        if (commentAttachmentBottomSheetDialog != null) {
            this.boundDialog = null;
            commentAttachmentBottomSheetDialog.mentionLayout = null;
            // The listeners are removed before the references are dropped, so the detached rows no
            // longer hold the dialog.
            this.mentionView.setOnClickListener(null);
            this.mentionView = null;
            this.myMemeView.setOnClickListener(null);
            this.myMemeView = null;
            this.reactionView.setOnClickListener(null);
            this.reactionView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
