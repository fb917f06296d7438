/*
 * Gives loading rows in a GridLayoutManager a span size from a LoadingListItemSpanLookup. Every
 * other position is passed on to the lookup the grid had before, which is kept so it can be
 * restored.
 */
package co.milavia.bricks.paginator.retro.recycler;

import androidx.recyclerview.widget.GridLayoutManager;

import co.milavia.bricks.paginator.recycler.LoadingListItemSpanLookup;

public class RetroWrapperSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private final RetroAdapter adapter;
    private final LoadingListItemSpanLookup loadingListItemSpanLookup;
    private final GridLayoutManager.SpanSizeLookup wrappedSpanSizeLookup;

    public RetroWrapperSpanSizeLookup(final GridLayoutManager.SpanSizeLookup wrappedSpanSizeLookup, final LoadingListItemSpanLookup loadingListItemSpanLookup,
                                      final RetroAdapter adapter) {
        this.wrappedSpanSizeLookup = wrappedSpanSizeLookup;
        this.loadingListItemSpanLookup = loadingListItemSpanLookup;
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(final int position) {
        // Positions reach the wrapped lookup unchanged, so they are positions of the wrapping
        // adapter, loading rows included.
        return adapter.isLoadingRow(position) ? loadingListItemSpanLookup.getSpanSize() : wrappedSpanSizeLookup.getSpanSize(position);
    }

    public GridLayoutManager.SpanSizeLookup getWrappedSpanSizeLookup() {
        return wrappedSpanSizeLookup;
    }
}
