/*
 * Turns StickyHeaderListener callbacks into hooks that subclasses override. Before
 * onHeaderAttached or onHeaderDetached sees a position, the adapter position passes through
 * paginate.mapPositions; allHeadersInvisible reaches onAllHeadersHidden unchanged. setPaginate
 * must run before any header attaches or detaches, or paginate is null there.
 */
package mobi.garlavel.comments;

import android.view.View;

import co.milavia.bricks.paginator.retro.recycler.RetroRecyclerPaginate;

import com.brandongogetap.stickyheaders.exposed.StickyHeaderListener;

public class StickyHeadersListenerBridge implements StickyHeaderListener {

    private RetroRecyclerPaginate paginate;

    protected void onHeaderAttached(View headerView, int position) {
    }

    protected void onHeaderDetached(View headerView, int position) {
    }

    protected void onAllHeadersHidden() {
    }

    /**
     * This is final, so a subclass cannot bypass the position mapping and can only react through
     * the protected hooks.
     */
    @Override
    public final void headerAttached(View headerView, int adapterPosition) {
        onHeaderAttached(headerView, paginate.mapPositions(adapterPosition));
    }

    @Override
    public final void headerDetached(View headerView, int adapterPosition) {
        onHeaderDetached(headerView, paginate.mapPositions(adapterPosition));
    }

    @Override
    public void allHeadersInvisible() {
        onAllHeadersHidden();
    }

    public void setPaginate(RetroRecyclerPaginate paginate) {
        this.paginate = paginate;
    }
}
