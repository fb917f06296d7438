/*
 * Decorates a grid's span lookup so the paginator's loading row gets its own span size, while
 * every other position uses the wrapped lookup.
 */
package co.milavia.bricks.paginator.recycler;

import androidx.recyclerview.widget.GridLayoutManager;

public class WrapperSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private final GridLayoutManager.SpanSizeLookup wrappedSpanSizeLookup;
    private final LoadingListItemSpanLookup loadingSpanLookup;
    private final LoadingRowChecker loadingRowChecker;

    public WrapperSpanSizeLookup(GridLayoutManager.SpanSizeLookup wrappedSpanSizeLookup,
                          LoadingListItemSpanLookup loadingSpanLookup,
                          LoadingRowChecker loadingRowChecker) {
        this.wrappedSpanSizeLookup  = wrappedSpanSizeLookup;
        this.loadingSpanLookup      = loadingSpanLookup;
        this.loadingRowChecker      = loadingRowChecker;
    }

    @Override
    public int getSpanSize(int position) {
        // Example: with a 3-span grid and DefaultLoadingListItemSpanLookup, the loading row gets 3
        // spans and fills the whole row; each position is checked by loadingRowChecker first.
        return loadingRowChecker.isLoadingRow(position)
                ? loadingSpanLookup.getSpanSize()
                : wrappedSpanSizeLookup.getSpanSize(position);
    }

    public GridLayoutManager.SpanSizeLookup getWrappedSpanSizeLookup() {
        return wrappedSpanSizeLookup;
    }
}
