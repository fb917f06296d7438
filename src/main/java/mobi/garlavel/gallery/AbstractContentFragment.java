/*
 * Base for screens that show a paged feed in a RecyclerView and load it in four directions:
 * initial, refresh, next and previous. Subclasses supply the adapter and requestFeed. request
 * records loadingDirection, which also serves as a single in-flight lock. FeedRequestCallback
 * carries the direction back to onFeedResponse or onFeedError. Each page passes through
 * filterContent and then to a direction-specific hook that updates the adapter, after which
 * refreshState picks the empty or content view. Scrolling near the end or to the top fetches more
 * pages, and view teardown clears the adapter, the view and the loading state.
 */
package mobi.garlavel.gallery;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.americasbestpics.R;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.recycler.OnPositionChangedListener;

import co.milavia.bricks.nets.NetError;
import co.milavia.bricks.views.recycler.RecyclerOnItemClickListener;

import feeds.FeedHolder;

import holder.NullableHolder;

import mobi.garlavel.common.CommonFeedAdapterComponent;
import mobi.garlavel.gallery.common.BaseFeedAdapterInterface;
import mobi.garlavel.rest.content.Feed;
import mobi.garlavel.rest.content.FunCorpRestError;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.RestResponse;

public abstract class AbstractContentFragment<D, T extends Feed<D>, FP extends FeedHolder<D>> extends CommonFeedAdapterComponent implements RecyclerOnItemClickListener, OnPositionChangedListener {
    /**
     * Values passed to request and echoed back by the callback; loadingDirection holds
     * Integer.MIN_VALUE when idle.
     */
    public static final int DIRECTION_PREV = -1;
    public static final int DIRECTION_INITIAL = 0;
    public static final int DIRECTION_NEXT = 1;
    public static final int DIRECTION_REFRESH = 2;

    private static final String STATE_CACHE_ID = "AbstractContentFragment.CACHE_ID";
    private static final int DEFAULT_PAGE_SIZE = 20;
    /**
     * A next page is requested once the last visible position is within 6 of the end. With 40
     * items, position 34 triggers, since 34 >= 40 - 6.
     */
    private static final int LOAD_THRESHOLD = 6;

    protected RecyclerView contentView;
    protected int recyclerViewPadding;
    @Nullable
    protected View plusFeatures;
    @Nullable
    private BaseFeedAdapterInterface<D, T> adapter;
    private UUID cacheId;
    private int loadingDirection = Integer.MIN_VALUE;
    private boolean refreshDisabled;
    @Nullable
    private String emptyText;

    private final RecyclerView.OnScrollListener pagingScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // dy > 0 means scrolling toward the end. scrollPage refuses while a request is out, so
            // a burst of scroll events sends only one request.
            if (dy > 0 && getLastVisiblePosition() >= getItemCount() - LOAD_THRESHOLD) {
                scrollPage(DIRECTION_NEXT);
            } else if (dy < 0 && getFirstVisiblePosition() == 0) {
                scrollPage(DIRECTION_PREV);
            }
        }
    };

    protected abstract BaseFeedAdapterInterface<D, T> createAdapter();

    protected String getFeedTag() {
        return getClass().getName();
    }

    /**
     * Returns whether a request was actually sent; on false, request clears the loading state at
     * once.
     */
    protected abstract <K extends AbstractContentFragment<D, T, FP>> boolean requestFeed(@Nullable String prev, @Nullable String next, String tag, GarlaVelRestCallback<FP, K> callback);

    public abstract void onItemClick(int position);

    @Override
    public void onItemClicked(int position) {
        onItemClick(position);
    }

    @Override
    public void onPositionChanged(int position) {
        onItemClick(position);
    }

    protected RecyclerView.LayoutManager createLayoutManager() {
        int columns = getColumnCount();
        if (columns <= 1) {
            return new LinearLayoutManager(requireContext());
        }
        return new StaggeredGridLayoutManager(columns, StaggeredGridLayoutManager.VERTICAL);
    }

    protected RecyclerView.ItemAnimator createItemAnimator() {
        return new DefaultItemAnimator();
    }

    protected int getColumnCount() {
        return getResources().getInteger(R.integer.grid_columns);
    }

    protected int getGridPadding() {
        return recyclerViewPadding;
    }

    protected int getGridPaddingBottom() {
        return recyclerViewPadding;
    }

    protected int getPageSize() {
        return DEFAULT_PAGE_SIZE;
    }

    /**
     * The default keeps the page unchanged. oldFeed is null on refresh or when no feed exists yet.
     * A holder with null content empties the page.
     */
    protected NullableHolder<List<D>> filterContent(@NonNull List<D> update, @Nullable List<D> oldFeed) {
        return new NullableHolder<>(update);
    }

    protected void reloadContent() {
        loadContent();
    }

    protected void saveToCache() {
    }

    protected void onVisibilityChanged(boolean visible) {
    }

    protected void onPageLoadFinished(int direction) {
        refreshState();
    }

    /**
     * Return true to keep the retry screen from showing when nothing is displayed.
     */
    protected boolean handleRefreshError(int status, @Nullable FunCorpRestError error) {
        return false;
    }

    protected boolean handleLoadError(int direction, int status, @Nullable FunCorpRestError error) {
        return false;
    }

    @Nullable
    public RecyclerView getRecyclerView() {
        return contentView;
    }

    protected BaseFeedAdapterInterface<D, T> getAdapter() {
        return adapter;
    }

    public T getFeed() {
        return adapter == null ? null : adapter.getFeed();
    }

    /**
     * Created lazily, saved in onSaveInstanceState and restored in onCreate, so the id survives
     * recreation.
     */
    @NonNull
    public UUID getCacheId() {
        if (cacheId == null) {
            cacheId = UUID.randomUUID();
        }
        return cacheId;
    }

    protected boolean isLoading() {
        return loadingDirection != Integer.MIN_VALUE;
    }

    /**
     * No adapter also counts as empty, because getFeed then returns null.
     */
    private boolean isEmptyFeed() {
        T feed = getFeed();
        return feed == null || feed.getList() == null || feed.getList().isEmpty();
    }

    protected void scrollToPosition(int position) {
        if (contentView != null) {
            contentView.scrollToPosition(position);
        }
    }

    protected void showMessage(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    protected void onRefreshFinished() {
        hideRefreshIndicator();
    }

    protected void showRefreshIndicator() {
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
        onRefreshStateChanged(true);
    }

    protected void hideRefreshIndicator() {
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
        onRefreshStateChanged(false);
    }

    public void onRefreshStateChanged(boolean refreshing) {
    }

    protected void setEmptyText(@Nullable String text) {
        emptyText = text;
    }

    protected void disableRefresh() {
        refreshDisabled = true;
    }

    protected void reset() {
        refreshDisabled = false;
    }

    protected void loadContent() {
        if (isEmptyFeed()) {
            loadInitialPage();
        } else {
            refreshState();
        }
    }

    protected void loadInitialPage() {
        showLoading();
        request(DIRECTION_INITIAL, null, null);
    }

    /**
     * When refresh is disabled or another load is running, onRefreshFinished still runs so the
     * refresh indicator gets cleared.
     */
    public void refreshFeed() {
        if (refreshDisabled || isLoading()) {
            onRefreshFinished();
            return;
        }
        showRefreshIndicator();
        request(DIRECTION_REFRESH, null, null);
    }

    /**
     * Needs an existing feed. A next or previous request goes out only if the feed says that page
     * exists, using its paging cursor.
     */
    protected void scrollPage(int direction) {
        T feed = getFeed();
        if (feed == null || isLoading()) {
            return;
        }
        if (direction == DIRECTION_NEXT && feed.hasNext()) {
            request(direction, null, feed.getPaging().getNext());
        } else if (direction == DIRECTION_PREV && feed.hasPrev()) {
            request(direction, feed.getPaging().getPrev(), null);
        }
    }

    /**
     * With no items the no-data view shows, plus the report text if setEmptyText was given one.
     */
    protected void refreshState() {
        if (isEmptyFeed()) {
            showNoData();
            if (emptyText != null) {
                mReportHelper.setReportText(null, emptyText);
                mReportHelper.showReport();
            }
        } else {
            showEmptyResult();
        }
    }

    protected void onFeedLoaded() {
    }

    protected void onFeedLoaded(@Nullable T feed) {
        if (feed != null && adapter != null) {
            adapter.update(feed);
        }
    }

    protected void onFeedRefreshed(@Nullable T feed) {
        if (feed != null && adapter != null) {
            adapter.update(feed);
        }
    }

    protected void onNextFeedLoaded(@Nullable T feed) {
        if (feed != null && adapter != null) {
            adapter.updateNext(feed);
        }
    }

    protected void onPrevFeedLoaded(@Nullable T feed) {
        if (feed != null && adapter != null) {
            adapter.updatePrev(feed);
        }
    }

    @Override
    protected void loadData() {
        loadContent();
    }

    @Override
    protected void setListVisibility(int visibility) {
        if (contentView != null) {
            contentView.setVisibility(visibility);
        }
    }

    /**
     * loadingDirection is set before the call, so scrollPage and refreshFeed turn away overlapping
     * requests while this one is out. If nothing was sent, the lock is released, the refresh
     * indicator is closed and the view state is recomputed.
     */
    private void request(int direction, @Nullable String prev, @Nullable String next) {
        loadingDirection = direction;
        boolean sent = this.<AbstractContentFragment<D, T, FP>>requestFeed(prev, next, getFeedTag(), new FeedRequestCallback<>(direction));
        if (!sent) {
            loadingDirection = Integer.MIN_VALUE;
            if (direction == DIRECTION_REFRESH) {
                onRefreshFinished();
            }
            refreshState();
        }
    }

    @SuppressWarnings("unchecked")
    void onFeedResponse(int direction, @Nullable FP response) {
        loadingDirection = Integer.MIN_VALUE;
        T page = response == null ? null : (T) response.getFeed();
        if (page != null && page.getList() != null) {
            T current = getFeed();
            List<D> oldItems = direction == DIRECTION_REFRESH || current == null ? null : current.getList();
            NullableHolder<List<D>> result = filterContent(page.getList(), oldItems);
            List<D> items = page.getList();
            List<D> filtered = result.get();
            if (filtered != items) {
                List<D> copy = filtered == null ? new ArrayList<>() : new ArrayList<>(filtered);
                items.clear();
                items.addAll(copy);
            }
        }
        // Refresh closes its indicator before updating. Initial and any other direction go to
        // onFeedLoaded. A null page still passes through, and every hook ignores it.
        switch (direction) {
            case DIRECTION_REFRESH:
                onRefreshFinished();
                onFeedRefreshed(page);
                break;
            case DIRECTION_NEXT:
                onNextFeedLoaded(page);
                onPageLoadFinished(direction);
                break;
            case DIRECTION_PREV:
                onPrevFeedLoaded(page);
                onPageLoadFinished(direction);
                break;
            default:
                onFeedLoaded(page);
                break;
        }
        refreshState();
        onFeedLoaded();
        markUpdated();
    }

    /**
     * A network error arrives here with status 0 and no error body. If neither handler claims the
     * error and nothing is on screen, the retry view shows; otherwise the existing content stays.
     */
    void onFeedError(int direction, int status, @Nullable FunCorpRestError error) {
        loadingDirection = Integer.MIN_VALUE;
        boolean handled;
        if (direction == DIRECTION_REFRESH) {
            onRefreshFinished();
            handled = handleRefreshError(status, error);
        } else {
            handled = handleLoadError(direction, status, error);
        }
        if (!handled && isEmptyFeed()) {
            showRetry();
        }
    }

    private int getItemCount() {
        return adapter == null ? 0 : adapter.count();
    }

    /**
     * For a staggered grid this takes the highest position across spans; with no matching layout
     * manager it returns NO_POSITION.
     */
    private int getLastVisiblePosition() {
        RecyclerView.LayoutManager layoutManager = contentView == null ? null : contentView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int last = RecyclerView.NO_POSITION;
            for (int position : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
            return last;
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * Ignores spans that report NO_POSITION and takes the lowest remaining position, or
     * NO_POSITION if every span is empty.
     */
    private int getFirstVisiblePosition() {
        RecyclerView.LayoutManager layoutManager = contentView == null ? null : contentView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int first = Integer.MAX_VALUE;
            for (int position : ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(null)) {
                if (position != RecyclerView.NO_POSITION) {
                    first = Math.min(first, position);
                }
            }
            return first == Integer.MAX_VALUE ? RecyclerView.NO_POSITION : first;
        }
        return RecyclerView.NO_POSITION;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getString(STATE_CACHE_ID) != null) {
            cacheId = UUID.fromString(savedInstanceState.getString(STATE_CACHE_ID));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A subclass may have set contentView before calling super; only otherwise is it looked up
        // by id.
        if (contentView == null) {
            contentView = view.findViewById(R.id.contentView);
        }
        // A fresh adapter is built for every view, so earlier feed data reaches it only through
        // reloadContent.
        adapter = createAdapter();
        contentView.setLayoutManager(createLayoutManager());
        contentView.setItemAnimator(createItemAnimator());
        contentView.setAdapter((RecyclerView.Adapter<?>) adapter);
        contentView.addOnScrollListener(pagingScrollListener);
        // With the default reloadContent this already starts the initial load, so the check below
        // is skipped. An override that leaves the feed empty and idle still gets an initial load.
        reloadContent();
        if (!isLoading() && isEmptyFeed()) {
            loadContent();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        onVisibilityChanged(true);
    }

    @Override
    public void onPause() {
        onVisibilityChanged(false);
        // Cached only when there is content to save.
        if (adapter != null && !isEmptyFeed()) {
            saveToCache();
        }
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_CACHE_ID, getCacheId().toString());
    }

    @Override
    public void onDestroyView() {
        if (contentView != null) {
            contentView.removeOnScrollListener(pagingScrollListener);
            contentView.setAdapter(null);
        }
        contentView = null;
        adapter = null;
        // Clears the lock so the next view can start requests again.
        loadingDirection = Integer.MIN_VALUE;
        super.onDestroyView();
    }

    /**
     * Each request gets its own callback holding its direction, so a response is routed with the
     * direction it was issued for.
     */
    static class FeedRequestCallback<D, T extends Feed<D>, FP extends FeedHolder<D>, K extends AbstractContentFragment<D, T, FP>> extends GarlaVelRestCallback<FP, K> {
        private final int direction;

        FeedRequestCallback(int direction) {
            this.direction = direction;
        }

        @Override
        public void onSuccessResponse(K target, int statusCode, RestResponse<FP> response) {
            super.onSuccessResponse(target, statusCode, response);
            // A missing response body arrives as a null page, which still releases the lock and
            // runs the hooks.
            target.onFeedResponse(direction, response == null ? null : response.data);
        }

        @Override
        public void onErrorResponse(K target, int statusCode, @Nullable FunCorpRestError error) {
            super.onErrorResponse(target, statusCode, error);
            target.onFeedError(direction, statusCode, error);
        }

        @Override
        public void onNetError(K target, NetError netError) {
            super.onNetError(target, netError);
            // Connection failures have no HTTP status, so they are reported as status 0 with a
            // null error.
            target.onFeedError(direction, 0, null);
        }
    }
}
