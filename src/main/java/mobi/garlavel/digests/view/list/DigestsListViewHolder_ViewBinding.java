/*
 * Binds DigestsListViewHolder to the digests list screen layout. It stores the action bar
 * FrameLayout and the RecyclerView in the holder and wires the back button to
 * onDigestsListBackPressed through a debounced listener. The back button view is kept here only so
 * unbind() can remove its listener, and unbind() then clears the holder fields and refuses to run
 * twice.
 */
package mobi.garlavel.digests.view.list;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class DigestsListViewHolder_ViewBinding implements Unbinder {
    public DigestsListViewHolder target;
    public View backView;

    @UiThread
    public DigestsListViewHolder_ViewBinding(final DigestsListViewHolder digestsListViewHolder, View view) {
        this.target = digestsListViewHolder;
        digestsListViewHolder.digestsListActionBar = Utils.findRequiredViewAsType(view, R.id.digestsListActionBar, "field 'digestsListActionBar'", FrameLayout.class);
        digestsListViewHolder.digestsListRecycler = Utils.findRequiredViewAsType(view, R.id.digestsListRecycler, "field 'digestsListRecycler'", RecyclerView.class);
        // The back button has no holder field, so its required lookup names only the method in the
        // error description, and a missing id throws at bind time.
        View findRequiredView = Utils.findRequiredView(view, R.id.digestsListBack, "method 'onDigestsListBackPressed'");
        this.backView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                digestsListViewHolder.onDigestsListBackPressed();
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        DigestsListViewHolder digestsListViewHolder = this.target;
        if (digestsListViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is nulled before cleanup, so a repeated unbind() throws instead of touching views
        // that were already cleared. Removing the listener releases the holder captured by the
        // anonymous listener.
        this.target = null;
        digestsListViewHolder.digestsListActionBar = null;
        digestsListViewHolder.digestsListRecycler = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
