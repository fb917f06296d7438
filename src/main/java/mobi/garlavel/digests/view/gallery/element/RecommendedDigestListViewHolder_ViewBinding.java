/*
 * Points a view holder's RecyclerView field at the list view found under the given root, and
 * clears that field on unbind. The binding holds its target until unbind() runs, and unbind() may
 * run only once.
 */
package mobi.garlavel.digests.view.gallery.element;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class RecommendedDigestListViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public RecommendedDigestListViewHolder_ViewBinding(RecommendedDigestListViewHolder target, View source) {
        this.target = target;

        // Throws if source has no view with this id or if that view is not a RecyclerView, so the
        // layout must supply it.
        target.unreadDigestsList = Utils.findRequiredViewAsType(source, R.id.recommendedDigestsList, "field 'unreadDigestsList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RecommendedDigestListViewHolder target = this.target;
        // A repeated unbind finds target null and throws rather than clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.unreadDigestsList = null;
    }

    public RecommendedDigestListViewHolder target;
}
