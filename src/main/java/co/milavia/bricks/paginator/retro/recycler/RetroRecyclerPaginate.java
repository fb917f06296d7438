/*
 * Decides when to request more pages for a RecyclerView from its scroll position and pagination
 * state. It listens to scroll events and to changes on the primary pagination, and both paths end
 * in loadMoreIfNeeded. When the loading list item is enabled, it wraps the current adapter in a
 * RetroAdapter and wraps a GridLayoutManager's span lookup so loading rows get their own span. It
 * also checks a secondary pagination against internal loading rows. The Builder checks that the
 * adapter and layout manager are set before construction, and unbind puts the original adapter and
 * span lookup back.
 */
package co.milavia.bricks.paginator.retro.recycler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import co.milavia.bricks.layoutmanager.SpannedGridLayoutManager;
import co.milavia.bricks.paginator.recycler.DefaultLoadingListItemSpanLookup;
import co.milavia.bricks.paginator.recycler.LoadingListItemCreator;
import co.milavia.bricks.paginator.recycler.LoadingListItemSpanLookup;
import co.milavia.bricks.paginator.retro.RetroPaginate;
import co.milavia.bricks.paginator.retro.pagination.DumpPaginationBuilder;
import co.milavia.bricks.paginator.retro.pagination.Pagination;

public final class RetroRecyclerPaginate extends RetroPaginate {

    /**
     * The threshold is counted in item positions, not pixels: it is how close the visible edge
     * must come to a loading row or list end before a load fires.
     */
    private final RecyclerView recyclerView;
    private final int loadingTriggerThreshold;
    private final PaginationChangeHandler paginationListener;
    /**
     * Stays null when the loading list item is disabled; the mapping and observer methods below
     * need it set.
     */
    private RetroAdapter adapter;
    private RetroWrapperSpanSizeLookup spanSizeLookup;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(@NonNull final RecyclerView recyclerView, final int newState) {

            super.onScrollStateChanged(recyclerView, newState);

            final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

            if (layoutManager == null) {
                return;
            }

            // With one item, a drag may produce no scroll delta for onScrolled to act on, so the
            // start of a drag triggers the check instead.
            if (layoutManager.getItemCount() == 1) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    loadMoreIfNeeded();
                }
            }
        }

        @Override
        public void onScrolled(@NonNull final RecyclerView recyclerView, final int dx, final int dy) {

            final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }

            // Horizontal is tested first and returns, so a single scroll event triggers at most
            // one check even if the manager can scroll on both axes.
            if (layoutManager.canScrollHorizontally() && dx != 0) {
                loadMoreIfNeeded();
                return;
            }
            if (layoutManager.canScrollVertically() && dy != 0) {
                loadMoreIfNeeded();
            }
        }
    };

    /**
     * Reads the first and last visible positions from the layout manager, then tests the primary
     * pagination at both ends and the secondary pagination against the adapter's internal loading
     * rows. Each callback fires only when its status provider reports no load in progress.
     */
    void loadMoreIfNeeded() {

        final int totalItemCount = recyclerView.getLayoutManager().getItemCount();
        if (totalItemCount == 0) {
            return;
        }

        int lastVisibleItem = 0;
        int firstVisibleItem = 0;

        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();

            lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();

        } else if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {

            // With no children attached, both positions stay 0 rather than reading positions that
            // no view backs.
            if (recyclerView.getLayoutManager().getChildCount() > 0) {

                final StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager)recyclerView.getLayoutManager();

                // Only the first span's entry is used, so in a multi-span staggered grid the
                // positions come from one column.
                lastVisibleItem = staggeredGridLayoutManager.findLastVisibleItemPositions(null)[0];
                firstVisibleItem = staggeredGridLayoutManager.findFirstVisibleItemPositions(null)[0];
            }

        } else if (recyclerView.getLayoutManager() instanceof SpannedGridLayoutManager) {

            if (recyclerView.getLayoutManager().getChildCount() > 0) {

                final SpannedGridLayoutManager spannedGridLayoutManager = (SpannedGridLayoutManager)recyclerView.getLayoutManager();

                firstVisibleItem = spannedGridLayoutManager.getFirstVisiblePosition();
                lastVisibleItem = spannedGridLayoutManager.getLastVisiblePosition();
            }

        } else {
            throw new IllegalStateException("LayoutManager needs to subclass LinearLayoutManager or StaggeredGridLayoutManager");
        }

        Pagination pagination = primaryPagination;
        boolean primaryItemsRemaining = false;
        boolean secondaryItemsRemaining = false;

        // With a loader row, distance is measured to that row. Example: loading row at 20, last
        // visible 15, threshold 5 gives 20 <= 20, so a load fires. Without a loader row it is
        // measured to the item count. Example: 20 items, threshold 5 triggers only once the last
        // visible position exceeds 15.
        if (pagination.isHasLoader()) {
            primaryItemsRemaining = (adapter.getEndLoadingRowPosition() != -1) && (adapter.getEndLoadingRowPosition() <= (lastVisibleItem + loadingTriggerThreshold));
        } else {
            primaryItemsRemaining = lastVisibleItem > (totalItemCount - loadingTriggerThreshold);
        }

        if (primaryItemsRemaining) {

            // Skipped while a request is running, so the stream of scroll events during a load
            // does not issue duplicate onLoadMore calls.
            if (!pagination.getStatusProvider().isLoading() && pagination.isLoadMore()) {
                pagination.getCallback().onLoadMore();
            }
        }

        // Loads toward the start once the first visible position falls below the threshold; with
        // threshold 5 that is positions 0 to 4.
        if (pagination.isLoadMoreFromStart() &&
                firstVisibleItem < loadingTriggerThreshold &&
                !pagination.getStatusProvider().isLoadingFromStart()) {

            if (pagination.isLoadMoreFromStart()) {
                pagination.getCallback().onLoadMoreFromStart();
            }
        }

        // The secondary pagination is only consulted when a wrapping adapter exists, because its
        // loading-row positions come from that adapter.
        pagination = adapter != null ? secondaryPagination : null;
        if (pagination != null) {
            secondaryItemsRemaining = (adapter.getEndInternalLoadingRowPosition() != -1) && adapter.getEndInternalLoadingRowPosition() <= (lastVisibleItem + loadingTriggerThreshold);
        }

        // The end check takes priority. The start preload runs only when the internal end row is
        // not near. Example: first visible 12, threshold 5 preloads when the internal start row is
        // at position 7 or later.
        if (secondaryItemsRemaining) {

            if (!pagination.getStatusProvider().isLoading() && pagination.isLoadMore()) {
                pagination.getCallback().onLoadMore();
            }

        } else if (pagination != null) {
            final boolean needPreLoad = adapter.getStartInternalLoadingRowPosition() != -1 &&
                    adapter.getStartInternalLoadingRowPosition() >= (firstVisibleItem - loadingTriggerThreshold);

            if (needPreLoad && !pagination.getStatusProvider().isLoadingFromStart()) {

                if (pagination.isLoadMoreFromStart()) {
                    pagination.getCallback().onLoadMoreFromStart();
                }
            }
        }
    }

    /**
     * Both mapping methods delegate position translation to the wrapping adapter.
     */
    public int mapPositions(final int position) {
        return adapter.getItemPositionInAdapter(position);
    }

    public int mapPositionsReverse(final int position) {
        return adapter.getItemPositionFromAdapter(position);
    }

    /**
     * Order matters: the scroll listener and pagination change listener are attached first, then
     * the adapter is swapped. The grid span lookup is wrapped last so it can read loading rows
     * from the adapter that was just installed.
     */
    RetroRecyclerPaginate(final RecyclerView recyclerView, final Pagination primaryPagination, final Pagination internalPagination, final int loadingTriggerThreshold,
                          final boolean loadMoreListItemEnabled, final LoadingListItemCreator loadingListItemCreator, final LoadingListItemSpanLookup loadingListItemSpanLookup) {

        super(primaryPagination, internalPagination);
        this.recyclerView = recyclerView;
        this.loadingTriggerThreshold = loadingTriggerThreshold;
        this.recyclerView.addOnScrollListener(scrollListener);
        this.paginationListener = new PaginationChangeHandler();

        primaryPagination.setPaginationChangeListener(paginationListener);

        if (loadMoreListItemEnabled) {

            final RecyclerView.Adapter wrappedAdapter = recyclerView.getAdapter();

            this.adapter = new RetroAdapter(wrappedAdapter, primaryPagination, internalPagination, loadingListItemCreator);
            recyclerView.setAdapter(adapter);

            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {

                spanSizeLookup = new RetroWrapperSpanSizeLookup(((GridLayoutManager)recyclerView.getLayoutManager()).getSpanSizeLookup(), loadingListItemSpanLookup, this.adapter);
                ((GridLayoutManager)recyclerView.getLayoutManager()).setSpanSizeLookup(spanSizeLookup);
            }
        }
    }

    /**
     * Observers are registered on the wrapping adapter, not on the adapter that was originally
     * set.
     */
    public void registerObserver(RecyclerView.AdapterDataObserver observer) {
        adapter.registerAdapterDataObserver(observer);
    }

    public void unregisterObserver(RecyclerView.AdapterDataObserver observer) {
        adapter.unregisterAdapterDataObserver(observer);
    }

    /**
     * Undoes the constructor. The original adapter is only restored while the RecyclerView still
     * shows a RetroAdapter, and the span lookup only if one was wrapped.
     */
    @Override
    public void unbind() {

        recyclerView.removeOnScrollListener(scrollListener);

        if (recyclerView.getAdapter() instanceof RetroAdapter) {

            final RecyclerView.Adapter wrappedAdapter = ((RetroAdapter)recyclerView.getAdapter()).getWrappedAdapter();
            recyclerView.setAdapter(wrappedAdapter);
        }

        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {

            if (spanSizeLookup != null) {

                GridLayoutManager.SpanSizeLookup wrappedSpanSizeLookup = spanSizeLookup.getWrappedSpanSizeLookup();
                ((GridLayoutManager)recyclerView.getLayoutManager()).setSpanSizeLookup(wrappedSpanSizeLookup);
            }
        }
    }

    /**
     * Re-runs the position check whenever the primary pagination reports a change, so a finished
     * load can chain into the next without waiting for scrolling.
     */
    private class PaginationChangeHandler implements Pagination.PaginationChangeListener {

        @Override
        public void onPaginationChanged() {
            loadMoreIfNeeded();
        }
    }

    public static class Builder {

        private final RecyclerView recyclerView;
        private final Pagination pagination;

        private boolean loadMoreEnabled = true;
        private Pagination internalPagination;
        /**
         * Default: loads fire when within 5 positions of a loading row or list edge.
         */
        private int loadingTriggerThreshold = 5;
        private LoadingListItemCreator loadingListItemCreator;
        private LoadingListItemSpanLookup loadingListItemSpanLookup;

        public Builder(final RecyclerView recyclerView, final Pagination pagination) {
            this.recyclerView = recyclerView;
            this.pagination = pagination;
        }

        public Builder addLoadingListItem(final boolean addLoadingListItem) {
            this.loadMoreEnabled = addLoadingListItem;
            return this;
        }

        public RetroRecyclerPaginate build() {

            // The constructor wraps the current adapter and reads the layout manager, so both must
            // exist before build.
            if (this.recyclerView.getAdapter() == null) {
                throw new IllegalStateException("Adapter needs to be set!");
            }
            if (this.recyclerView.getLayoutManager() == null) {
                throw new IllegalStateException("LayoutManager needs to be set on the RecyclerView");
            }

            if (loadingListItemCreator == null) {
                loadingListItemCreator = LoadingListItemCreator.DEFAULT;
            }
            if (loadingListItemSpanLookup == null) {
                loadingListItemSpanLookup = new DefaultLoadingListItemSpanLookup(recyclerView.getLayoutManager());
            }

            // Filled with a pagination from DumpPaginationBuilder, so the constructor never
            // receives a null internal pagination.
            if (internalPagination == null) {
                internalPagination = new DumpPaginationBuilder().build();
            }

            return new RetroRecyclerPaginate(recyclerView, pagination, internalPagination, loadingTriggerThreshold, loadMoreEnabled, loadingListItemCreator, loadingListItemSpanLookup);
        }

        public Builder setInternalPagination(Pagination internalPagination) {
            this.internalPagination = internalPagination;
            return this;
        }

        public Builder setLoadingListItemCreator(final LoadingListItemCreator loadingListItemCreator) {
            this.loadingListItemCreator = loadingListItemCreator;
            return this;
        }

        public Builder setLoadingListItemSpanSizeLookup(final LoadingListItemSpanLookup loadingListItemSpanSizeLookup) {
            this.loadingListItemSpanLookup = loadingListItemSpanSizeLookup;
            return this;
        }

        public Builder setLoadingTriggerThreshold(final int loadingTriggerThreshold) {
            this.loadingTriggerThreshold = loadingTriggerThreshold;
            return this;
        }
    }
}
