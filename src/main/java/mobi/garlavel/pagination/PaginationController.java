/*
 * Wraps a bricks RecyclerView paginator so callers can attach, detach and toggle loading without
 * handling the library types. The constructor stores the providers and callback; attach builds a
 * Pagination from them, a SimplePaginationNotifier over it, and a RetroRecyclerPaginate bound to
 * the view. The threshold and loading-item settings are read only inside attach, so they must be
 * set before it. The notify and setLoadMore methods use the notifier directly and need attach to
 * have run first.
 */
package mobi.garlavel.pagination;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import co.milavia.bricks.Assert;
import co.milavia.bricks.paginator.recycler.LoadingListItemCreator;
import co.milavia.bricks.paginator.recycler.LoadingListItemSpanLookup;
import co.milavia.bricks.paginator.retro.pagination.Pagination;
import co.milavia.bricks.paginator.retro.pagination.PaginationBuilder;
import co.milavia.bricks.paginator.retro.pagination.SimplePaginationNotifier;
import co.milavia.bricks.paginator.retro.recycler.RetroRecyclerPaginate;

public class PaginationController {
    private final Pagination.StatusProvider statusProvider;
    private final Pagination.PositionProvider positionProvider;
    private final Pagination.Callback callback;

    private LoadingListItemCreator loadingListItemCreator;
    private LoadingListItemSpanLookup loadingListItemSpanLookup;

    private boolean hasLoadingListItem;
    private int threshold = 100;

    @Nullable
    private RetroRecyclerPaginate retroPaginator;
    @Nullable
    private SimplePaginationNotifier paginationNotifier;
    @Nullable
    private RecyclerView recyclerView;

    public PaginationController(Pagination.PositionProvider positionProvider,
                                Pagination.StatusProvider statusProvider,
                                Pagination.Callback callback) {
        this.positionProvider = positionProvider;
        this.statusProvider = statusProvider;
        this.callback = callback;
    }

    /**
     * Passes the attached state to Assert.assertTrue and also returns it, so detach can still stop
     * early if that assertion does not throw.
     */
    private boolean assertAttached() {
        boolean attached = isAttached();
        Assert.assertTrue("Controller is not attached", attached);
        return attached;
    }

    /**
     * Only records the creator and span lookup for the next attach; detach clears the flag, so
     * this must be called again before re-attaching.
     */
    public void addLoadingListItem(LoadingListItemCreator loadingListItemCreator, LoadingListItemSpanLookup spanLookup) {
        hasLoadingListItem = true;
        this.loadingListItemCreator = loadingListItemCreator;
        this.loadingListItemSpanLookup = spanLookup;
    }

    /**
     * Each call builds a new Pagination, notifier and paginator and overwrites the previous
     * references; an earlier paginator is unbound only by detach.
     */
    public void attach(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        final Pagination pagination = new PaginationBuilder()
                .setPositionProvider(positionProvider)
                .setStatusProvider(statusProvider)
                .setCallback(callback)
                .build();
        paginationNotifier = new SimplePaginationNotifier(pagination);
        RetroRecyclerPaginate.Builder builder = new RetroRecyclerPaginate.Builder(recyclerView, pagination)
                .setLoadingTriggerThreshold(threshold);
        if (hasLoadingListItem) {
            builder.addLoadingListItem(true)
                    .setLoadingListItemCreator(loadingListItemCreator)
                    .setLoadingListItemSpanSizeLookup(loadingListItemSpanLookup);
        }
        retroPaginator = builder.build();
    }

    public void detach() {
        if (!assertAttached()) {
            return;
        }
        retroPaginator.unbind();
        retroPaginator = null;
        hasLoadingListItem = false;
        recyclerView = null;
    }

    @Nullable
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * After detach the paginator and view are null, so this returns false even though
     * paginationNotifier is kept.
     */
    public boolean isAttached() {
        return retroPaginator != null && recyclerView != null && paginationNotifier != null;
    }

    public void notifyPaginationChanged() {
        paginationNotifier.notifyPaginationChanged();
    }

    public void notifyReset() {
        paginationNotifier.notifyReset();
    }

    /**
     * Turns off the end loader at the adapter's current item count before setting the flag, e.g.
     * 20 items passes position 20; needs an attached view with an adapter.
     */
    public void setLoadMore(boolean loadMore) {
        paginationNotifier.setHasLoader(false, recyclerView.getAdapter().getItemCount());
        paginationNotifier.setLoadMore(loadMore);
    }

    /**
     * Always hides the start loader, unlike the WithLoader variant below, which shows it whenever
     * loading from the start is enabled.
     */
    public void setLoadMoreFromStart(boolean loadMore) {
        paginationNotifier.setHasStartLoader(false);
        paginationNotifier.setLoadMoreFromStart(loadMore);
    }

    public void setLoadMoreFromStartWithLoader(boolean loadMore) {
        paginationNotifier.setHasStartLoader(loadMore);
        paginationNotifier.setLoadMoreFromStart(loadMore);
    }

    /**
     * The caller supplies the loader position; passing false hides the loader and stops loading at
     * the end.
     */
    public void setLoadMoreWithLoader(boolean loadMore, int loaderPosition) {
        paginationNotifier.setHasLoader(loadMore, loaderPosition);
        paginationNotifier.setLoadMore(loadMore);
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }
}
