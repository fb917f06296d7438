/*
 * Gives loading rows of a LoadingWrapperAdapter the span size from a SpanSizeProvider. Every other
 * position is mapped back to the wrapped adapter and passed to the grid's previous lookup.
 */
package app.loading;

import androidx.recyclerview.widget.GridLayoutManager;

import app.loading.row.SpanSizeProvider;

public class LoadingSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private final GridLayoutManager.SpanSizeLookup delegateSpanSizeLookup;
    private final SpanSizeProvider loadingSpanSize;
    private final LoadingWrapperAdapter loadingAdapter;

    public LoadingSpanSizeLookup(GridLayoutManager.SpanSizeLookup delegateSpanSizeLookup, SpanSizeProvider loadingSpanSize, LoadingWrapperAdapter loadingAdapter) {
        this.delegateSpanSizeLookup = delegateSpanSizeLookup;
        this.loadingSpanSize = loadingSpanSize;
        this.loadingAdapter = loadingAdapter;
    }

    @Override
    public int getSpanSize(int position) {
        if (loadingAdapter.isLoadingPosition(position)) {
            return loadingSpanSize.getSpanSize();
        }
        // The delegate receives the wrapped adapter's position, with loading rows left out.
        return delegateSpanSizeLookup.getSpanSize(loadingAdapter.toOriginalPosition(position));
    }

    /**
     * Returns the lookup given to the constructor, which EndlessScrollHelper.detach puts back on
     * the GridLayoutManager.
     */
    public GridLayoutManager.SpanSizeLookup getDelegate() {
        return delegateSpanSizeLookup;
    }
}
