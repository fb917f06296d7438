/*
 * Requests more data as a RecyclerView nears either end of its content or a loading row, using a
 * start and an end SwipeController. Scroll events and resets of the start state call
 * checkLoadMore. That method reads the first and last visible positions from the layout manager
 * and calls the matching state's callback when a target lies within threshold positions. With
 * wrapping on, the current adapter is replaced by a LoadingWrapperAdapter and a GridLayoutManager
 * gets a LoadingSpanSizeLookup; detach reverses the listener, adapter and lookup. The Builder
 * checks that an adapter and a layout manager are set and fills in defaults.
 */
package app.loading;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import co.milavia.bricks.layoutmanager.SpannedGridLayoutManager;

import app.core.store.AbstractDualStore;
import app.loading.row.LayoutManagerSpanSizeProvider;
import app.loading.row.LoadingRowFactory;
import app.loading.row.SpanSizeProvider;

import swipe.SwipeController;
import swipe.SwipeControllerFactory;

public final class EndlessScrollHelper extends AbstractDualStore {
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

            if (layoutManager == null) {
                return;
            }

            // getItemCount() is the layout manager's total item count, so despite the name this
            // holds the list size, not the number of visible items.
            int visibleItemCount = layoutManager.getItemCount();

            // Only a list with exactly one item is checked here, and only when newState is 1;
            // other lists rely on onScrolled and the reset action.
            if (visibleItemCount == 1 && newState == 1) {
                checkLoadMore();
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

            if (layoutManager == null) {
                return;
            }

            // dx is tested only when y() is true, and dy only when y() is false and z() is true; a
            // call whose tested delta is zero triggers nothing.
            if (layoutManager.y() && dx != 0) {
                checkLoadMore();
            } else if (layoutManager.z() && dy != 0) {
                checkLoadMore();
            }
        }
    };
    /**
     * Stays null when wrapping is off, so the loading-row checks in checkLoadMore are skipped;
     * registerDataObserver, toWrappedPosition and toOriginalPosition must not be called in that
     * case.
     */
    private LoadingWrapperAdapter loadingAdapter;
    /**
     * Set only when wrapping is on and the layout manager is a GridLayoutManager; detach uses it
     * to put the previous lookup back.
     */
    private LoadingSpanSizeLookup spanSizeLookup;
    private final RecyclerView recyclerView;
    private final StateChangeListener stateListener;
    private final int threshold;

    EndlessScrollHelper(@NonNull RecyclerView recyclerView,
                        @NonNull SwipeController startState,
                        @NonNull SwipeController endState,
                        int threshold,
                        boolean wrapAdapter,
                        @NonNull LoadingRowFactory loadingRowFactory,
                        @NonNull SpanSizeProvider spanSizeProvider) {
        super(startState, endState);
        this.recyclerView = recyclerView;
        this.threshold = threshold;
        recyclerView.addOnScrollListener(scrollListener);
        this.stateListener = new StateChangeListener();
        // A reset of the start state reruns checkLoadMore, so loading can start again without
        // waiting for a scroll event.
        startState.setResetAction(stateListener);
        // wrapAdapter carries the builder's loadMoreEnabled flag; when it is false, neither
        // loading rows nor a span lookup are installed.
        if (wrapAdapter) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            loadingAdapter = new LoadingWrapperAdapter(adapter, startState, endState, loadingRowFactory);
            recyclerView.setAdapter(loadingAdapter);
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                // The lookup returned by n3() becomes the delegate for ordinary rows, so their
                // span sizes stay as before, and detach reinstalls it.
                spanSizeLookup =
                        new LoadingSpanSizeLookup(((GridLayoutManager) recyclerView.getLayoutManager()).n3(), spanSizeProvider, loadingAdapter);
                ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanSizeLookup(spanSizeLookup);
            }
        }
    }

    void checkLoadMore() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int totalItemCount = layoutManager.getItemCount();

        // An empty list never requests loading in either direction.
        if (totalItemCount == 0) {
            return;
        }

        int lastVisibleItem;
        int firstVisibleItem;

        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager())
                    .o2();
            firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager())
                    .l2();
        } else if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            // When X() is not positive, both positions fall back to 0; otherwise the first element
            // of each array returned by w2(null) and t2(null) is used.
            if (recyclerView.getLayoutManager().X() > 0) {
                lastVisibleItem = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager())
                        .w2(null)[0];
                firstVisibleItem = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager())
                        .t2(null)[0];
            } else {
                lastVisibleItem = 0;
                firstVisibleItem = 0;
            }
        } else if (recyclerView.getLayoutManager() instanceof SpannedGridLayoutManager) {
            if (recyclerView.getLayoutManager().X() > 0) {
                firstVisibleItem =
                        ((SpannedGridLayoutManager) recyclerView.getLayoutManager()).getFirstVisiblePosition();
                lastVisibleItem =
                        ((SpannedGridLayoutManager) recyclerView.getLayoutManager()).getLastVisiblePosition();
            } else {
                lastVisibleItem = 0;
                firstVisibleItem = 0;
            }
        } else {
            throw new IllegalStateException("LayoutManager needs to subclass LinearLayoutManager or StaggeredGridLayoutManager");
        }

        // With an end loading row its position decides, otherwise the distance to the end of the list
        boolean nearEnd;
        // Example with threshold 5: a plain list of 50 items with lastVisibleItem 46 gives 46 >
        // 45, so nearEnd is true. With an end loading row at 52 and lastVisibleItem 47, 52 <= 52
        // also gives true, while -1 (no row) gives false.
        if (startState.isOpening() && loadingAdapter != null) {
            int endLoadingRowPosition = loadingAdapter.getEndLoadingRowPosition();
            nearEnd = endLoadingRowPosition != -1 && endLoadingRowPosition <= (threshold + lastVisibleItem);
        } else {
            nearEnd = lastVisibleItem > (totalItemCount - threshold);
        }

        if (nearEnd) {
            if (!startState.getStatusProvider().isLoading() && startState.isLeftEnabled()) {
                startState.getCallback().loadMore();
            }
        }

        // The top of the list: with threshold 5, firstVisibleItem 3 qualifies, and
        // loadMoreIfNeeded is called unless the status provider reports finished.
        if (startState.isRightEnabled() && firstVisibleItem < threshold) {
            if (!startState.getStatusProvider().isFinished() && startState.isRightEnabled()) {
                startState.getCallback().loadMoreIfNeeded();
            }
        }
        // The internal rows exist only in the wrapper, so without it the end state is never
        // checked.
        if (endState == null || loadingAdapter == null) {
            return;
        }
        int loadingRowPosition = loadingAdapter.getInternalEndLoadingRowPosition();
        // Example with threshold 5 and lastVisibleItem 20: an internal end row at 24 triggers
        // endState.loadMore and one at 30 does not; -1 means the row is absent.
        if (loadingRowPosition != -1 && (loadingRowPosition <= (lastVisibleItem + threshold))) {
            if (!endState.getStatusProvider().isLoading() && endState.isLeftEnabled()) {
                endState.getCallback().loadMore();
            }
        } else {
            // Reached only when the end-row test fails. With threshold 5 and firstVisibleItem 10,
            // an internal start row at 7 passes 7 >= 5 and calls endState.loadMoreIfNeeded unless
            // that state reports finished.
            loadingRowPosition = loadingAdapter.getInternalStartLoadingRowPosition();
            if (loadingRowPosition != -1 && loadingRowPosition >= firstVisibleItem - threshold) {
                if (!endState.getStatusProvider().isFinished() && endState.isRightEnabled()) {
                    endState.getCallback().loadMoreIfNeeded();
                }
            }
        }
    }

    public void registerDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        loadingAdapter.registerAdapterDataObserver(observer);
    }

    public void unregisterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        loadingAdapter.unregisterAdapterDataObserver(observer);
    }

    public int toWrappedPosition(int position) {
        return loadingAdapter.toWrappedPosition(position);
    }

    public int toOriginalPosition(int position) {
        return loadingAdapter.toOriginalPosition(position);
    }

    /**
     * Undoes the constructor's changes: the scroll listener, the adapter swap and, for grids, the
     * span size lookup.
     */
    public void detach() {
        recyclerView.removeOnScrollListener(scrollListener);
        if (recyclerView.getAdapter() instanceof LoadingWrapperAdapter) {
            RecyclerView.Adapter adapter = ((LoadingWrapperAdapter) recyclerView.getAdapter()).getWrappedAdapter();
            recyclerView.setAdapter(adapter);
        }
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            if (spanSizeLookup != null) {
                GridLayoutManager.SpanSizeLookup sizeLookup = spanSizeLookup.getDelegate();
                ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanSizeLookup(sizeLookup);
            }
        }
    }

    private class StateChangeListener implements SwipeController.ResetAction {

        @Override
        public void onResetAction() {
            checkLoadMore();
        }
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private final SwipeController loadingState;
        private SwipeController internalLoadingState;
        private LoadingRowFactory loadingRowFactory;
        private SpanSizeProvider spanSizeProvider;
        private int prefetchDistance = 5;
        private boolean loadMoreEnabled = true;

        public Builder(@NonNull RecyclerView recyclerView, @NonNull SwipeController loadingState) {
            this.recyclerView = recyclerView;
            this.loadingState = loadingState;
        }

        public EndlessScrollHelper build() {
            // Both checks are needed because the constructor wraps the current adapter and reads
            // the layout manager.
            if (recyclerView.getAdapter() == null) {
                throw new IllegalStateException("Adapter needs to be set!");
            }
            if (recyclerView.getLayoutManager() == null) {
                throw new IllegalStateException("LayoutManager needs to be set on the RecyclerView");
            }

            // Defaults are written back into the builder's fields, so a later build() call reuses
            // the same factory, provider and internal state.
            if (loadingRowFactory == null) {
                loadingRowFactory = LoadingRowFactory.DEFAULT;
            }
            if (spanSizeProvider == null) {
                spanSizeProvider = new LayoutManagerSpanSizeProvider(recyclerView.getLayoutManager());
            }
            if (internalLoadingState == null) {
                internalLoadingState = new SwipeControllerFactory().create();
            }
            return new EndlessScrollHelper(recyclerView, loadingState, internalLoadingState, prefetchDistance, loadMoreEnabled, loadingRowFactory,
                    spanSizeProvider);
        }

        public Builder setLoadingRowFactory(@NonNull LoadingRowFactory loadingRowFactory) {
            this.loadingRowFactory = loadingRowFactory;
            return this;
        }

        @NonNull
        public Builder setSpanSizeProvider(SpanSizeProvider spanSizeProvider) {
            this.spanSizeProvider = spanSizeProvider;
            return this;
        }

        @NonNull
        public Builder setPrefetchDistance(int prefetchDistance) {
            // There is no range check; the value is used as given in every distance test in
            // checkLoadMore.
            this.prefetchDistance = prefetchDistance;
            return this;
        }

        @NonNull
        public Builder setLoadMoreEnabled(boolean autoLoadMore) {
            this.loadMoreEnabled = autoLoadMore;
            return this;
        }

        public Builder setInternalLoadingState(SwipeController internalLoadingState) {
            this.internalLoadingState = internalLoadingState;
            return this;
        }
    }
}
