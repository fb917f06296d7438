/*
 * Feed screen that shows GarlaVel items in a vertical staggered grid with pull-to-refresh. It
 * fills the hooks of RefreshableFeedFragment: the layout manager, the adapter, content filtering
 * and error handling. Filtering is delegated to mGarlaVelContentFilter. Load and refresh errors
 * carrying a 403 status and the content_tag_stopword code show a message and turn refresh off. In
 * every other case the base class handles the error. onViewCreated connects the swipe gesture to
 * refreshFeed.
 */
package mobi.garlavel.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.americasbestpics.R;

import java.util.List;

import holder.NullableHolder;

import mobi.garlavel.data.orm.room.feed.FeedCacheOrmRepository;
import mobi.garlavel.gallery.RefreshableFeedFragment;
import mobi.garlavel.gallery.cache.MenuCacheRepository;
import mobi.garlavel.gallery.content.GarlaVelContentFilter;
import mobi.garlavel.rest.content.FunCorpRestError;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelFeed;

import navigation.commands.MainCoordinator;

import viewholders.BaseFeedAdapter;

public abstract class GridFeedFragment extends RefreshableFeedFragment<GarlaVel, GarlaVelFeed, GarlaVelFeed> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * None of these fields is assigned in this class. filterContent dereferences
     * mGarlaVelContentFilter, so a subclass has to set it before any feed data is filtered.
     */
    protected GarlaVelContentFilter mGarlaVelContentFilter;
    protected FeedCacheOrmRepository repository;
    protected MainCoordinator feedRouter;
    protected MenuCacheRepository mMenuCacheRepository;


    @Override
    protected boolean shouldShowOverlay() {
        return true;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // The column count comes from a resource, so it can vary by configuration. For example, an
        // integer of 2 gives two staggered columns.
        return new StaggeredGridLayoutManager(getColumnCount(), StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    protected BaseFeedAdapter<GarlaVel, GarlaVelFeed> getAdapter() {
        // The unchecked cast relies on the adapter being the one createAdapter builds.
        return (BaseFeedAdapter<GarlaVel, GarlaVelFeed>) super.getAdapter();
    }

    @Override
    protected NullableHolder<List<GarlaVel>> filterContent(@NonNull List<GarlaVel> items, @Nullable List<GarlaVel> previousResult) {
        // The new items and the possibly null previous result both go to the filter. Whatever list
        // it returns, null included, is wrapped in the holder.
        List<GarlaVel> garlavelList = mGarlaVelContentFilter.filterFeedUpdate(items, previousResult);
        return new NullableHolder<>(garlavelList);
    }

    @Override
    protected BaseFeedAdapter<GarlaVel, GarlaVelFeed> createAdapter() {
        return new BaseFeedAdapter<>(this, R.layout.content_staggeredgrid_item, this);
    }

    @Override
    protected int getColumnCount() {
        return getResources().getInteger(R.integer.grid_columns);
    }

    @Override
    protected boolean handleLoadError(int code, int status, @Nullable final FunCorpRestError error) {
        // The check uses the error body's own status, not the status parameter. Only 403 together
        // with content_tag_stopword is handled here: the user sees a message, refresh is turned
        // off, and true is returned. Any other error, including a null body, falls through to
        // super.
        if (error != null && error.status == 403) {
            if (TextUtils.equals(error.error, "content_tag_stopword")) {
                showMessage(getString(R.string.feed_tag_stop_word));
                disableRefresh();
                return true;
            }
        }
        return super.handleLoadError(code, status, error);
    }

    @Override
    public void onRefresh() {
        // A swipe gesture triggers the same path as any other refresh.
        refreshFeed();
    }

    @Override
    protected boolean handleRefreshError(int status, @Nullable final FunCorpRestError error) {
        // Same stopword rule as handleLoadError, applied to refresh failures.
        if (error != null && error.status == 403) {
            if (TextUtils.equals(error.error, "content_tag_stopword")) {
                showMessage(getString(R.string.feed_tag_stop_word));
                disableRefresh();
                return true;
            }
        }
        return super.handleRefreshError(status, error);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        applyBackground();
        // This registration runs after super.onViewCreated, so the swipe view is already set up.
        getSwipeRefresh().setOnRefreshListener(this);
        getRecyclerView().setVerticalScrollBarEnabled(false);
    }
}
