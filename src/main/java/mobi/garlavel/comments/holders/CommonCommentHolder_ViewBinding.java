/*
 * Adds the views shared by comment and reply rows to the base binding: the show-comment view,
 * selector and separator as required fields, plus the share button's click handler, which passes
 * to onShareClick. unbind clears these fields, detaches the share listener and then calls the base
 * unbind.
 */
package mobi.garlavel.comments.holders;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class CommonCommentHolder_ViewBinding extends BaseCommentHolder_ViewBinding {
    private CommonCommentHolder target;
    private View viewShareCommentButton;

    @UiThread
    public CommonCommentHolder_ViewBinding(final CommonCommentHolder target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.showCommentView = Utils.findRequiredView(source, R.id.showComment, "field 'showCommentView'");
        target.commentSelectorImageView = Utils.findRequiredViewAsType(source, R.id.selector, "field 'commentSelectorImageView'", ImageView.class);
        target.commentSeparatorView = Utils.findRequiredView(source, R.id.commentSeparator, "field 'commentSeparatorView'");
        // The base binding looks up share_comment_button as optional, but here it is required.
        // Rows bound through this class must contain it, and the same view also sits in the base's
        // shareCommentImageView field.
        view = Utils.findRequiredView(source, R.id.share_comment_button, "method 'onShareClick'");
        viewShareCommentButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShareClick();
            }
        });
    }

    @Override
    public void unbind() {
        CommonCommentHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.showCommentView = null;
        target.commentSelectorImageView = null;
        target.commentSeparatorView = null;

        viewShareCommentButton.setOnClickListener(null);
        viewShareCommentButton = null;

        super.unbind();
    }
}
