/*
 * Connects DigestItemViewHolder to a digest item layout. The constructor looks up each required
 * view by id, assigns it into the holder's fields, and attaches debounced click listeners that
 * forward to onDigestClicked and onRetryClicked. The root and retry views are also kept in this
 * binding so unbind() can detach their listeners. unbind() nulls the holder fields and listeners
 * and may run only once, since a second call throws.
 */
package mobi.garlavel.digests.view.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class DigestItemViewHolder_ViewBinding implements Unbinder {
    public DigestItemViewHolder target;
    public View rootView;
    public View retryView;

    @UiThread
    public DigestItemViewHolder_ViewBinding(final DigestItemViewHolder digestItemViewHolder, View view) {
        this.target = digestItemViewHolder;
        // The root view is both the 'root' field and the digest click target, so it is looked up
        // once and then cast to ViewGroup. A missing id or a wrong type throws at bind time with
        // the quoted description.
        View findRequiredView = Utils.findRequiredView(view, R.id.digestItemRoot, "field 'root' and method 'onDigestClicked'");
        digestItemViewHolder.root = Utils.castView(findRequiredView, R.id.digestItemRoot, "field 'root'", ViewGroup.class);
        this.rootView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                digestItemViewHolder.onDigestClicked();
            }
        });
        digestItemViewHolder.background = Utils.findRequiredViewAsType(view, R.id.digestItemImage, "field 'background'", ImageView.class);
        // newBadge is bound without a type check, unlike its neighbours, so any view type with
        // this id is accepted.
        digestItemViewHolder.newBadge = Utils.findRequiredView(view, R.id.digestItemNewBadge, "field 'newBadge'");
        digestItemViewHolder.unreadsBadge = Utils.findRequiredViewAsType(view, R.id.digestItemUnreadsBadge, "field 'unreadsBadge'", TextView.class);
        digestItemViewHolder.title = Utils.findRequiredViewAsType(view, R.id.digestItemTitle, "field 'title'", TextView.class);
        digestItemViewHolder.smilesCount = Utils.findRequiredViewAsType(view, R.id.digestItemSmilesCount, "field 'smilesCount'", TextView.class);
        digestItemViewHolder.commentsCount = Utils.findRequiredViewAsType(view, R.id.digestItemCommentsCount, "field 'commentsCount'", TextView.class);
        digestItemViewHolder.commentators = Utils.findRequiredViewAsType(view, R.id.digestItemCommentators, "field 'commentators'", TextView.class);
        digestItemViewHolder.itemProgress = Utils.findRequiredViewAsType(view, R.id.digestItemProgress, "field 'itemProgress'", ViewGroup.class);
        digestItemViewHolder.errorGroup = Utils.findRequiredViewAsType(view, R.id.digestItemError, "field 'errorGroup'", ViewGroup.class);
        // Retry has no holder field and is only a click target, so this binding keeps the
        // reference needed to detach its listener later.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.digestItemRetry, "method 'onRetryClicked'");
        this.retryView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                digestItemViewHolder.onRetryClicked();
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        DigestItemViewHolder digestItemViewHolder = this.target;
        if (digestItemViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any repeated unbind() fail at the null check. Detaching both
        // listeners afterwards drops the holder reference each anonymous listener captured.
        this.target = null;
        digestItemViewHolder.root = null;
        digestItemViewHolder.background = null;
        digestItemViewHolder.newBadge = null;
        digestItemViewHolder.unreadsBadge = null;
        digestItemViewHolder.title = null;
        digestItemViewHolder.smilesCount = null;
        digestItemViewHolder.commentsCount = null;
        digestItemViewHolder.commentators = null;
        digestItemViewHolder.itemProgress = null;
        digestItemViewHolder.errorGroup = null;
        this.rootView.setOnClickListener(null);
        this.rootView = null;
        this.retryView.setOnClickListener(null);
        this.retryView = null;
    }
}
