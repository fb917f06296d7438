/*
 * Extends the common comment binding for full comment rows. After the parent constructor binds the
 * shared views, this one binds the replies block, the balloon and the hot-comment icon, all as
 * required views, and passes taps on the replies container and the balloon button to the holder.
 * unbind clears this level first and then calls CommonCommentHolder_ViewBinding.unbind, which in
 * turn reaches the base binding, so fields are cleared from the most specific level outward.
 */
package mobi.garlavel.comments.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class CommentHolder_ViewBinding extends CommonCommentHolder_ViewBinding {
    /**
     * Kept apart from the parent's target field and typed as CommentHolder so this level can reach
     * its own fields. Each level nulls its own copy in unbind.
     */
    private CommentHolder target;
    private View viewRepliesContainer;
    private View viewCommentBaloonButton;

    @UiThread
    public CommentHolder_ViewBinding(final CommentHolder target, View source) {
        // Java requires super(...) to come first, so the base lookups run first: a layout missing
        // a base id fails before any id below is looked up.
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.repliesContainer, "field 'repliesContainer' and method 'onRepliesClick'");
        target.repliesContainer = view;
        viewRepliesContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRepliesClick();
            }
        });
        target.repliesIconImageView = Utils.findRequiredViewAsType(source, R.id.commentReplies, "field 'repliesIconImageView'", ImageView.class);
        target.repliesCounterTextView = Utils.findRequiredViewAsType(source, R.id.repliesTextView, "field 'repliesCounterTextView'", TextView.class);
        target.commentBaloonTextView = Utils.findRequiredViewAsType(source, R.id.comment_baloon, "field 'commentBaloonTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.comment_baloon_button, "field 'commentBaloonLayout' and method 'onUpdateRepliesBallonClick'");
        target.commentBaloonLayout = view;
        viewCommentBaloonButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUpdateRepliesBallonClick();
            }
        });
        target.hotCommentIconView = Utils.findRequiredView(source, R.id.topCommentIcon, "field 'hotCommentIconView'");
    }

    @Override
    public void unbind() {
        CommentHolder target = this.target;
        // A repeated call throws here, before super.unbind() is reached, so the parent's own check
        // never runs in that case.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.repliesContainer = null;
        target.repliesIconImageView = null;
        target.repliesCounterTextView = null;
        target.commentBaloonTextView = null;
        target.commentBaloonLayout = null;
        target.hotCommentIconView = null;

        viewRepliesContainer.setOnClickListener(null);
        viewRepliesContainer = null;
        viewCommentBaloonButton.setOnClickListener(null);
        viewCommentBaloonButton = null;

        super.unbind();
    }
}
