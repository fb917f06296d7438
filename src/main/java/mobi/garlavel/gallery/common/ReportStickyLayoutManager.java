/*
 * Extends the sticky-header layout manager so that each layout pass is reported to a callback.
 * After the superclass lays out children, the listener's onLayoutChildren runs, and after the
 * layout completes, onLayoutComplete receives the final state.
 */
package mobi.garlavel.gallery.common;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.brandongogetap.stickyheaders.StickyLayoutManager;

import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;

public class ReportStickyLayoutManager extends StickyLayoutManager {

    private RecyclerLayoutManagerReportChannel.RecyclerLayoutCallback listener;

    public ReportStickyLayoutManager(Context context,
                                     StickyHeaderHandler expandableHost,
                                     RecyclerLayoutManagerReportChannel.RecyclerLayoutCallback listener) {
        super(context, expandableHost);
        this.listener = listener;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The superclass runs first, so the listener sees children already placed; the listener is
        // called without a null check, so the constructor needs a non-null one.
        super.onLayoutChildren(recycler, state);

        listener.onLayoutChildren();
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);

        listener.onLayoutComplete(state);
    }
}
