/*
 * Binds a further set of row views directly on top of the base binding, skipping the common level,
 * so these rows get no share listener, selector or separator fields. It binds the replies counter
 * and container, a thumbnail, a repub icon, a deleted indicator and the hot-comment icon, all
 * required. Taps on the replies container and the thumbnail are passed to the holder. unbind
 * clears these fields, detaches the two listeners and then calls the base unbind.
 */
package mobi.garlavel.comments.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class MyCommentHolder_ViewBinding extends BaseCommentHolder_ViewBinding {
    private MyCommentHolder target;
    private View viewRepliesContainer;
    private View viewThumb;

    @UiThread
    public MyCommentHolder_ViewBinding(final MyCommentHolder target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.repliesIconImageView = Utils.findRequiredViewAsType(source, R.id.commentReplies, "field 'repliesIconImageView'", ImageView.class);
        // The repliesTextView id is stored here as repliesCounter, while CommentHolder's binding
        // stores it as repliesCounterTextView.
        target.repliesCounter = Utils.findRequiredViewAsType(source, R.id.repliesTextView, "field 'repliesCounter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.repliesContainer, "field 'repliesContainer' and method 'onRepliesClick'");
        target.repliesContainer = view;
        viewRepliesContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRepliesClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.thumb, "field 'thumbImageView' and method 'onThumbClick'");
        target.thumbImageView = Utils.castView(view, R.id.thumb, "field 'thumbImageView'", ImageView.class);
        viewThumb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onThumbClick();
            }
        });
        target.repubIconView = Utils.findRequiredView(source, R.id.repubIcon, "field 'repubIconView'");
        target.deletedTextView = Utils.findRequiredViewAsType(source, R.id.myCommentsDeleteIndicator, "field 'deletedTextView'", TextView.class);
        target.hotCommentIconView = Utils.findRequiredView(source, R.id.topCommentIcon, "field 'hotCommentIconView'");
    }

    @Override
    public void unbind() {
        MyCommentHolder target = this.target;
        // A second unbind throws here. The fields below are nulled before the base level clears
        // its own in super.unbind().
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.repliesIconImageView = null;
        target.repliesCounter = null;
        target.repliesContainer = null;
        target.thumbImageView = null;
        target.repubIconView = null;
        target.deletedTextView = null;
        target.hotCommentIconView = null;

        viewRepliesContainer.setOnClickListener(null);
        viewRepliesContainer = null;
        viewThumb.setOnClickListener(null);
        viewThumb = null;

        super.unbind();
    }
}
