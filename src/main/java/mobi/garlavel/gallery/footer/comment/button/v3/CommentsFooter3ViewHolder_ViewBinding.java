/*
 * ButterKnife binding that wires three required TextViews of the comments footer into a
 * CommentsFooter3ViewHolder and sends clicks on each of them to the same onButtonClicked handler.
 * The constructor looks up, casts and stores each view, and keeps the raw view in its own
 * viewSource field so that unbind can later detach the listener. unbind clears the holder's view
 * fields and the listeners once; a second call throws.
 */
package mobi.garlavel.gallery.footer.comment.button.v3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class CommentsFooter3ViewHolder_ViewBinding implements Unbinder {
    public CommentsFooter3ViewHolder viewHolder;
    public View viewSource;
    public View viewSource2;
    public View viewSource3;

    @UiThread
    public CommentsFooter3ViewHolder_ViewBinding(final CommentsFooter3ViewHolder commentsFooter3ViewHolder, View view) {
        this.viewHolder = commentsFooter3ViewHolder;
        // findRequiredView fails at once if the layout lacks this id, and castView fails if the
        // view is not a TextView, so a layout mismatch shows up at bind time rather than on click.
        View viewAllView = Utils.findRequiredView(view, R.id.commentsFooter3ViewAll, "field 'commentsFooter3ViewAll' and method 'onButtonClicked'");
        commentsFooter3ViewHolder.commentsFooter3ViewAll = Utils.castView(viewAllView, R.id.commentsFooter3ViewAll, "field 'commentsFooter3ViewAll'", TextView.class);
        this.viewSource = viewAllView;
        // DebouncingOnClickListener suppresses rapid repeat clicks. All three views share one
        // target method, so tapping any of them triggers the same action.
        viewAllView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                commentsFooter3ViewHolder.onButtonClicked();
            }
        });
        View firstView = Utils.findRequiredView(view, R.id.commentsFooter3First, "field 'commentsFooter3First' and method 'onButtonClicked'");
        commentsFooter3ViewHolder.commentsFooter3First = Utils.castView(firstView, R.id.commentsFooter3First, "field 'commentsFooter3First'", TextView.class);
        this.viewSource2 = firstView;
        firstView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                commentsFooter3ViewHolder.onButtonClicked();
            }
        });
        View usersView = Utils.findRequiredView(view, R.id.commentsFooter3Users, "field 'commentsFooter3Users' and method 'onButtonClicked'");
        commentsFooter3ViewHolder.commentsFooter3Users = Utils.castView(usersView, R.id.commentsFooter3Users, "field 'commentsFooter3Users'", TextView.class);
        this.viewSource3 = usersView;
        usersView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                commentsFooter3ViewHolder.onButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // The stored holder doubles as the bound flag: non-null means the bindings are live, and
        // null means unbind already ran.
        CommentsFooter3ViewHolder commentsFooter3ViewHolder = this.viewHolder;
        if (commentsFooter3ViewHolder != null) {
            this.viewHolder = null;
            commentsFooter3ViewHolder.commentsFooter3ViewAll = null;
            commentsFooter3ViewHolder.commentsFooter3First = null;
            commentsFooter3ViewHolder.commentsFooter3Users = null;
            // The listeners are removed so the views no longer reference the anonymous listeners,
            // which capture the holder.
            this.viewSource.setOnClickListener(null);
            this.viewSource = null;
            this.viewSource2.setOnClickListener(null);
            this.viewSource2 = null;
            this.viewSource3.setOnClickListener(null);
            this.viewSource3 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
