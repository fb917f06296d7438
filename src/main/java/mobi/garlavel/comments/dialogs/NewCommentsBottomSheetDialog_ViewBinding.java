/*
 * Binds the comment action sheet's rows to fields and click handlers on
 * NewCommentsBottomSheetDialog, and clears them again on unbind. For each row the constructor
 * looks the view up by id and casts it to LinearLayout for the dialog's field. It then keeps the
 * plain view here and attaches a debounced listener that calls the matching handler. The deletion
 * label is the only bound view with no click handler. unbind nulls every dialog field and every
 * listener, and it throws if called a second time.
 */
package mobi.garlavel.comments.dialogs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public class NewCommentsBottomSheetDialog_ViewBinding implements Unbinder {
    /**
     * These fields are set to null by unbind, and their null state is what marks the binding as
     * released.
     */
    private NewCommentsBottomSheetDialog boundDialog;
    /**
     * These references are held only so unbind can remove the listeners; the dialog keeps its own
     * typed copies.
     */
    private View deleteView;
    private View replyView;
    private View reportView;
    private View profileView;
    private View selectView;
    private View editView;
    private View banView;

    @UiThread
    public NewCommentsBottomSheetDialog_ViewBinding(final NewCommentsBottomSheetDialog boundDialog, View view) {
        this.boundDialog = boundDialog;
        // The description names both the field and the method, so a missing id produces an error
        // that points at both.
        View deleteLayout = Utils.findRequiredView(view, R.id.comments_bottom_sheet_delete, "field 'mDeleteLayout' and method 'deleteClicked'");
        // castView throws if the found view is not a LinearLayout, so changing the row's layout
        // type in XML breaks binding at runtime rather than at compile time.
        boundDialog.mDeleteLayout = Utils.castView(deleteLayout, R.id.comments_bottom_sheet_delete, "field 'mDeleteLayout'", LinearLayout.class);
        this.deleteView = deleteLayout;
        // Each listener captures boundDialog directly, which is why unbind must remove the
        // listeners and not just clear the references.
        deleteLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                boundDialog.deleteClicked();
            }
        });
        View replyLayout = Utils.findRequiredView(view, R.id.comments_bottom_sheet_reply, "field 'mReplyLayout' and method 'replyClicked'");
        boundDialog.mReplyLayout = Utils.castView(replyLayout, R.id.comments_bottom_sheet_reply, "field 'mReplyLayout'", LinearLayout.class);
        this.replyView = replyLayout;
        replyLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                boundDialog.replyClicked();
            }
        });
        View reportLayout = Utils.findRequiredView(view, R.id.comments_bottom_sheet_report, "field 'mReportLayout' and method 'reportClicked'");
        boundDialog.mReportLayout = Utils.castView(reportLayout, R.id.comments_bottom_sheet_report, "field 'mReportLayout'", LinearLayout.class);
        this.reportView = reportLayout;
        reportLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                boundDialog.reportClicked();
            }
        });
        View profileLayout = Utils.findRequiredView(view, R.id.comments_bottom_sheet_profile, "field 'mProfileLayout' and method 'profileClicked'");
        boundDialog.mProfileLayout = Utils.castView(profileLayout, R.id.comments_bottom_sheet_profile, "field 'mProfileLayout'", LinearLayout.class);
        this.profileView = profileLayout;
        profileLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                boundDialog.profileClicked();
            }
        });
        View selectionLayout = Utils.findRequiredView(view, R.id.comments_bottom_sheet_select, "field 'mSelectionLayout' and method 'selectClicked'");
        boundDialog.mSelectionLayout = Utils.castView(selectionLayout, R.id.comments_bottom_sheet_select, "field 'mSelectionLayout'", LinearLayout.class);
        this.selectView = selectionLayout;
        selectionLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                boundDialog.selectClicked();
            }
        });
        View editLayout = Utils.findRequiredView(view, R.id.comments_bottom_sheet_edit, "field 'mEditLayout' and method 'editClicked'");
        boundDialog.mEditLayout = Utils.castView(editLayout, R.id.comments_bottom_sheet_edit, "field 'mEditLayout'", LinearLayout.class);
        this.editView = editLayout;
        editLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                boundDialog.editClicked();
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one step. No listener or stored
        // view is needed here, so unbind only clears the dialog field.
        boundDialog.mDeletionTextView = Utils.findRequiredViewAsType(view, R.id.deletion_text, "field 'mDeletionTextView'", TextView.class);
        View banLayout = Utils.findRequiredView(view, R.id.comments_bottom_sheet_ban, "field 'mBanLayout' and method 'banClicked'");
        boundDialog.mBanLayout = Utils.castView(banLayout, R.id.comments_bottom_sheet_ban, "field 'mBanLayout'", LinearLayout.class);
        this.banView = banLayout;
        banLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                boundDialog.banClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewCommentsBottomSheetDialog commentsBottomSheetDialog = this.boundDialog;
        // A second call finds boundDialog null and throws rather than silently doing nothing.
        if (commentsBottomSheetDialog != null) {
            this.boundDialog = null;
            // The dialog fields are cleared first; any later access from the dialog will see null,
            // so handlers must not run after unbind.
            commentsBottomSheetDialog.mDeleteLayout = null;
            commentsBottomSheetDialog.mReplyLayout = null;
            commentsBottomSheetDialog.mReportLayout = null;
            commentsBottomSheetDialog.mProfileLayout = null;
            commentsBottomSheetDialog.mSelectionLayout = null;
            commentsBottomSheetDialog.mEditLayout = null;
            commentsBottomSheetDialog.mDeletionTextView = null;
            commentsBottomSheetDialog.mBanLayout = null;
            // Each row's listener is removed before its reference is dropped, which breaks the
            // path from the view back to the dialog.
            this.deleteView.setOnClickListener(null);
            this.deleteView = null;
            this.replyView.setOnClickListener(null);
            this.replyView = null;
            this.reportView.setOnClickListener(null);
            this.reportView = null;
            this.profileView.setOnClickListener(null);
            this.profileView = null;
            this.selectView.setOnClickListener(null);
            this.selectView = null;
            this.editView.setOnClickListener(null);
            this.editView = null;
            this.banView.setOnClickListener(null);
            this.banView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
