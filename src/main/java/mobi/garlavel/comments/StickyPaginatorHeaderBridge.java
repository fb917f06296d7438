/*
 * Keeps the sticky-header library's list of header positions in step with a RetroRecyclerPaginate.
 * onHeadersUpdated takes positions from NewCommentsAdapter, keeps them unchanged in
 * originalHeadersPositions, and stores their mapPositionsReverse images in headersPositions. Every
 * data-change callback from the paginator, once setPaginate has registered this observer, rebuilds
 * headersPositions from the originals, and getHeadersPositions hands the library that mapped list.
 * setPaginate must run before onHeadersUpdated or any change callback.
 */
package mobi.garlavel.comments;

import androidx.recyclerview.widget.RecyclerView;

import co.milavia.bricks.paginator.retro.recycler.RetroRecyclerPaginate;

import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.comments.adapters.NewCommentsAdapter;

public class StickyPaginatorHeaderBridge extends RecyclerView.AdapterDataObserver implements StickyHeaderHandler, NewCommentsAdapter.StickyHeadersUpdateListener {

    private RetroRecyclerPaginate paginator;
    private List<Integer> headersPositions = new ArrayList<>();
    private List<Integer> originalHeadersPositions = new ArrayList<>();


    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        super.onItemRangeChanged(positionStart, itemCount);
        refreshHeadersPositions();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        super.onItemRangeChanged(positionStart, itemCount, payload);
        refreshHeadersPositions();
    }

    /**
     * Rebuilds from the unmapped originals instead of shifting the mapped list, so every change is
     * translated with the paginator's current mapping.
     */
    private void refreshHeadersPositions() {
        headersPositions.clear();
        for (int position : originalHeadersPositions) {
            headersPositions.add(paginator.mapPositionsReverse(position));
        }
    }

    /**
     * Empties both lists, so later refreshes yield an empty list until onHeadersUpdated supplies
     * positions again.
     */
    public void clear() {
        headersPositions.clear();
        originalHeadersPositions.clear();
    }

    @Override
    public List<Integer> getHeadersPositions() {
        return headersPositions;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        refreshHeadersPositions();
    }

    @Override
    public void onHeadersUpdated(List<Integer> headers) {
        originalHeadersPositions.clear();
        headersPositions.clear();
        for (int position : headers) {
            headersPositions.add(paginator.mapPositionsReverse(position));
            originalHeadersPositions.add(position);
        }
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        super.onItemRangeInserted(positionStart, itemCount);
        refreshHeadersPositions();
    }

    @Override
    public void onItemRangeMoved(final int fromPosition, final int toPosition, final int itemCount) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount);
        refreshHeadersPositions();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        super.onItemRangeRemoved(positionStart, itemCount);
        refreshHeadersPositions();
    }

    /**
     * Unregisters from the previous paginator first so that it stops triggering refreshes. Stored
     * positions are kept, and a null argument fails at registerObserver.
     */
    public void setPaginate(RetroRecyclerPaginate paginate) {
        if (this.paginator != null) {
            this.paginator.unregisterObserver(this);
        }
        this.paginator = paginate;
        paginate.registerObserver(this);
    }
}
