/*
 * Connects a CommentsFooter2ViewHolder to its layout. The constructor looks up three TextViews in
 * the source view, stores them in the holder's fields, and gives each one a click listener that
 * calls the holder's onButtonClicked. The binding keeps its own references to the three views so
 * that unbind() can detach the listeners later. unbind() clears both the holder's fields and those
 * references, and it may run only once per binding.
 */
package mobi.garlavel.gallery.footer.comment.button.v2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class CommentsFooter2ViewHolder_ViewBinding implements Unbinder {
    public CommentsFooter2ViewHolder target;

    public View commentsButtonView;

    public View firstCommentViewView;

    public View commentsButtonVariantCView;

    @UiThread
    public CommentsFooter2ViewHolder_ViewBinding(final CommentsFooter2ViewHolder target, View source) {
        this.target = target;

        View view;
        // If the layout lacks this id, findRequiredView throws an exception whose message names
        // this field and method. Binding therefore fails unless all three ids are present.
        view = Utils.findRequiredView(source, R.id.commentsButton, "field 'commentsButton' and method 'onButtonClicked'");
        target.commentsButton = Utils.castView(view, R.id.commentsButton, "field 'commentsButton'", TextView.class);
        commentsButtonView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // triggers onButtonClicked only once. All three views route to this same handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.firstCommentView, "field 'firstCommentView' and method 'onButtonClicked'");
        target.firstCommentView = Utils.castView(view, R.id.firstCommentView, "field 'firstCommentView'", TextView.class);
        firstCommentViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.commentsButtonVariantC, "field 'commentsButtonVariantC' and method 'onButtonClicked'");
        target.commentsButtonVariantC = Utils.castView(view, R.id.commentsButtonVariantC, "field 'commentsButtonVariantC'", TextView.class);
        commentsButtonVariantCView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CommentsFooter2ViewHolder target = this.target;
        // target is set to null before anything else is cleared, so a second unbind() throws here
        // instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commentsButton = null;
        target.firstCommentView = null;
        target.commentsButtonVariantC = null;

        // Removing the listeners releases the anonymous classes that capture the holder, so the
        // views no longer keep it reachable.
        commentsButtonView.setOnClickListener(null);
        commentsButtonView = null;
        firstCommentViewView.setOnClickListener(null);
        firstCommentViewView = null;
        commentsButtonVariantCView.setOnClickListener(null);
        commentsButtonVariantCView = null;
    }
}
