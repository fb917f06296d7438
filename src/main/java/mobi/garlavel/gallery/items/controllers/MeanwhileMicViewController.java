/*
 * Shows a paged feed in a two-column staggered grid and loads more pages as the user scrolls in
 * either direction. attach binds the views and reads the shown-at timestamp from the arguments. It
 * then builds the adapter with any rating saved for that timestamp, connects a
 * PaginationController, and either shows the cached feed for the fragment's persistent id or
 * requests the first page. Each request goes through requestMeanwhile, which does nothing while
 * the one named task is running. MeanwhileFeedCallback passes each result to applyFeed, which
 * merges the page by direction and updates the loaders. saveState writes the feed back to the
 * cache, and detach drops the adapter, layout manager and controller and unbinds the views, so
 * getFeed and applyFeed need attach to have run.
 */
package mobi.garlavel.gallery.items.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.milavia.bricks.Assert;
import co.milavia.bricks.paginator.recycler.LoadingListItemCreator;
import co.milavia.bricks.paginator.retro.pagination.Pagination;
import co.milavia.bricks.tasks.TaskSubscriber;
import co.milavia.bricks.views.recycler.RecyclerOnItemClickListener;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.app.Debug;
import mobi.garlavel.app.Navigator;
import mobi.garlavel.app.ab.ABExperimentsHelper;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.data.orm.room.feed.FeedCacheOrmRepository;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery.cache.MenuCacheRepository;
import mobi.garlavel.gallery.explore.ExploreItemFeedHolderResourceHelper;
import mobi.garlavel.gallery.items.meanwhile.MeanwhileAdapter;
import mobi.garlavel.gallery.items.meanwhile.MeanwhileViewController;
import mobi.garlavel.gallery.state.GarlaVelFeedCache;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.main.menu.IssueTimeController;
import mobi.garlavel.main.menu.MainMenuItem;
import mobi.garlavel.pagination.PaginationController;
import mobi.garlavel.rest.content.FeedPagingList;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.content.Paging;
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;
import mobi.garlavel.util.PagingUtils;
import mobi.garlavel.util.RecycleViewUtils;
import mobi.garlavel.view.progress.DelayedProgressBar;

public class MeanwhileMicViewController extends MeanwhileViewController implements RecyclerOnItemClickListener, TaskSubscriber {

    public final MenuCacheRepository menuCacheRepository;
    public final NavigationControllerProxy navigationProxy;
    public final InnerAnalytic analytic;
    public final TrackingValueProvider trackingValueProvider;
    public final FeedCacheOrmRepository feedCacheRepository;
    public ABExperimentsHelper experimentsHelper;
    /**
     * Set in attach and released in detach; holds the view binding that fills recycler.
     */
    public Unbinder unbinder;

    @Inject
    public MeanwhileMicViewController(GalleryViewItemEventListener eventListener,
                               GalleryFragment fragment,
                               FragmentActivity activity,
                               IssueTimeController issueTimeController,
                               MenuCacheRepository menuCacheRepository,
                               NavigationControllerProxy navigationProxy,
                               InnerAnalytic analytic,
                               TrackingValueProvider trackingValueProvider,
                               ABExperimentsHelper experimentsHelper,
                               FeedCacheOrmRepository feedCacheRepository) {
        super(eventListener, fragment, activity, issueTimeController);
        this.menuCacheRepository = menuCacheRepository;
        this.navigationProxy = navigationProxy;
        this.analytic = analytic;
        this.trackingValueProvider = trackingValueProvider;
        this.experimentsHelper = experimentsHelper;
        this.feedCacheRepository = feedCacheRepository;
    }

    /**
     * Stores the timestamp that attach reads back into showedAt; without these arguments showedAt
     * becomes 0.
     */
    public static Bundle createArgs(long showedLastAt) {
        Bundle bundle = new Bundle();
        bundle.putLong(ARG_FEATURED_SHOWED_AT, showedLastAt);
        return bundle;
    }

    /**
     * Implemented by ratingCallback, which attach passes to the adapter along with the restored
     * score.
     */
    public interface OnFeaturedRatingChangedCallback {
        void onRatingChanged(int newRating);
    }

    private static final String ARG_FEATURED_SHOWED_AT = "ARG_FEATURED_SHOWED_AT";

    @BindView(R.id.recycler) public RecyclerView recycler;

    public RecyclerView.LayoutManager layoutManager;
    public MeanwhileAdapter adapter;
    public PaginationController paginationController;
    /**
     * Shown-at timestamp from the arguments; it is the key that decides whether the stored rating
     * belongs to this screen.
     */
    public long showedAt;

    /**
     * The forward loader sits after the last adapter item and the from-start loader at position 0;
     * getLoaderPosition reads adapter, so it works only while attached.
     */
    public Pagination.PositionProvider positionProvider = new Pagination.PositionProvider() {

        @Override
        public int getLoaderPosition() {
            return adapter.getItemCount();
        }

        @Override
        public int getLoaderPositionFromStart() {
            return 0;
        }
    };

    /**
     * Both directions report the same flag because next and previous requests share one task name,
     * so while any request runs, neither direction starts another.
     */
    public Pagination.StatusProvider statusProvider = new Pagination.StatusProvider() {

        @Override
        public boolean isLoading() {
            return isMeanwhileRequestRunning();
        }

        @Override
        public boolean isLoadingFromStart() {
            return isMeanwhileRequestRunning();
        }
    };

    /**
     * Converts the pagination triggers into request directions: 1 asks for the next page, -1 for
     * the previous one.
     */
    public Pagination.Callback paginationCallback = new Pagination.Callback() {

        @Override
        public void onLoadMore() {
            requestMeanwhile(1);
        }

        @Override
        public void onLoadMoreFromStart() {
            requestMeanwhile(-1);
        }
    };

    /**
     * Saves the score together with the current showedAt, which attach compares against later to
     * restore it, and then reports the score to analytics.
     */
    public OnFeaturedRatingChangedCallback ratingCallback = new OnFeaturedRatingChangedCallback() {
        @Override
        public void onRatingChanged(int score) {
            Prefs.instance().putInt("FEATURED_SCORED_LAST_SCORED_FEATURED_SCORE", score);
            Prefs.instance().putLong("FEATURED_SCORED_FEATURED_SHOWED_AT", showedAt);
            analytic.innerEvents().trackFeaturedScored(score, showedAt);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.meanwhile_mic;
    }

    @Override
    public void attach(View rootView) {
        // Binding runs first so that recycler is set before it is configured below.
        unbinder = ButterKnife.bind(this, rootView);
        super.attach(rootView);
        Bundle args = getArguments();
        if (args != null) {
            showedAt = args.getLong(ARG_FEATURED_SHOWED_AT);
        } else {
            showedAt = 0;
        }
        layoutManager = new StaggeredGridLayoutManager(getSpanCount(), StaggeredGridLayoutManager.VERTICAL);
        ((StaggeredGridLayoutManager) layoutManager).setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        // Example: a saved shown-at of 1000 and arguments of 1000 restore the saved score, while
        // arguments of 2000 start at 0. With no arguments and nothing saved, both values are 0, so
        // the stored score is read and falls back to its default of 0.
        int score = 0;
        if (showedAt == Prefs.instance().getLong("FEATURED_SCORED_FEATURED_SHOWED_AT", 0)) {
            score = Prefs.instance().getInt("FEATURED_SCORED_LAST_SCORED_FEATURED_SCORE", 0);
        }
        adapter = new MeanwhileAdapter(getFragment(),
                R.layout.content_staggeredgrid_item,
                this,
                new ExploreItemFeedHolderResourceHelper(getActivity()),
                ratingCallback,
                score, showedAt,
                experimentsHelper);

        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
        recycler.setItemAnimator(RecycleViewUtils.createAnimator());

        paginationController = new PaginationController(
                positionProvider,
                statusProvider,
                paginationCallback
        );

        // The second argument gives the loading row's span, which is the grid's column count.
        paginationController.addLoadingListItem(new MeanwhileLoadingItemCreator(), () -> getSpanCount());
        paginationController.setThreshold(5);
        paginationController.attach(recycler);

        // The cache key is the fragment's persistent id as a string, the same key saveState writes
        // under; the fetch result is read immediately.
        GarlaVelFeedCache data = feedCacheRepository.fetchData(String.valueOf(getFragment().getPersistentId())).getResult();
        FeedPagingList feedPagingList = null;
        if (data != null) {
            feedPagingList = data.getFeed();
        }
        // A missing or empty cached feed triggers the initial request with direction 0. Otherwise
        // the cached feed is shown without a request, and the loaders are not set here.
        if (feedPagingList == null || feedPagingList.size() == 0) {
            requestMeanwhile(0);
        } else {
            adapter.update(feedPagingList);
        }
    }

    /**
     * Fields are cleared before super.detach and the unbind. detach needs a prior attach, because
     * unbinder is set to null at the end.
     */
    @Override
    public void detach() {
        layoutManager = null;
        adapter = null;
        paginationController = null;
        showedAt = 0;
        super.detach();
        unbinder.unbind();
        unbinder = null;
    }

    @Override
    public MeanwhileAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onItemClicked(int position) {
        // position indexes getFeed().getContent().items. The item id is tracked first; then the
        // whole feed and the position are handed over for the collective menu gallery that the
        // intent opens.
        analytic.innerEvents().trackContentCollectiveMWTapped(getFeed().getContent().items.get(position).id, trackingValueProvider.getFromParam());
        menuCacheRepository.setFeedAndPosition(getFeed(), position);
        Intent intent = Navigator.navigateToMenuGallery(getActivity(), MainMenuItem.COLLECTIVE);
        navigationProxy.processStartIntent(intent);
    }

    /**
     * Sets only the forward loader, from the current feed. No feed turns it off with size 0;
     * otherwise it follows hasNext and the feed size. The from-start loader is left unchanged.
     */
    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        FeedPagingList feed = getFeed();
        if (feed == null) {
            paginationController.setLoadMoreWithLoader(false, 0);
        } else {
            paginationController.setLoadMoreWithLoader(feed.hasNext(), feed.size());
        }
    }

    public GarlaVelFeed getFeed() {
        return adapter.getFeed();
    }

    @Override
    public void saveState(Bundle state) {
        super.saveState(state);
        // Saves asynchronously under the same key that attach reads, with the feed currently held
        // by the adapter.
        feedCacheRepository.saveDataAsync(
                new GarlaVelFeedCache(getFeed(), 0),
                String.valueOf(getFragment().getPersistentId())
        );
    }

    public boolean hasFeed() {
        // Checks adapter first, so after detach it returns false instead of reading a null
        // adapter.
        return adapter != null && getFeed() != null && getFeed().size() > 0;
    }

    /**
     * Inflates the loading row and, in a staggered grid, marks it full span so the loader fills a
     * whole row across both columns.
     */
    public class MeanwhileLoadingItemCreator implements LoadingListItemCreator {

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (layoutManager instanceof StaggeredGridLayoutManager) {
                ((StaggeredGridLayoutManager.LayoutParams) ((LoadingViewHolder) holder).itemView.getLayoutParams()).setFullSpan(true);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.request_item_layout, parent, false);
            return new LoadingViewHolder(view);
        }
    }

    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public @BindView(R.id.progressBar) DelayedProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            // Fills progressBar through the LoadingViewHolder binding class.
            ButterKnife.bind(this, itemView);
        }
    }

    public final boolean isMeanwhileRequestRunning() {
        return isRunningTask(TASK_REQUEST_MEANWHILE);
    }

    /**
     * A single name covers every request in every direction, which is what limits this controller
     * to one request at a time.
     */
    private static final String TASK_REQUEST_MEANWHILE = "TASK_REQUEST_MEANWHILE";

    /**
     * Stores the request direction so the response is merged at the right end. The base class's
     * onSuccessResponse runs first, then applyFeed on the controller that is passed in.
     */
    public static class MeanwhileFeedCallback extends FailoverGarlaVelRestCallback<GarlaVelFeed, MeanwhileMicViewController> {

        public final int direction;

        public MeanwhileFeedCallback(int requestDirection) {
            this.direction = requestDirection;
        }

        @Override
        public void onSuccessResponse(MeanwhileMicViewController viewController, int statusCode, RestResponse<GarlaVelFeed> restResponse) {
            super.onSuccessResponse(viewController, statusCode, restResponse);
            viewController.applyFeed(restResponse.data, direction);
        }
    }

    // direction: 0 replaces the feed, 1 appends the next page, -1 prepends the previous page
    public void applyFeed(GarlaVelFeed feed, int direction) {
        if (direction == 0) {
            adapter.update(feed);
        } else if (direction == 1) {
            adapter.updateNext(feed);
        } else if (direction == -1) {
            adapter.updatePrev(feed);
        }
        // The forward loader stays on only while there is a feed with a next page, and the
        // from-start loader only with a previous page. Example: 40 items plus a next page enables
        // the end loader with size 40.
        paginationController.setLoadMoreWithLoader(hasFeed() && getFeed().hasNext(), getFeed().size());
        paginationController.setLoadMoreFromStartWithLoader(hasFeed() && getFeed().hasPrev());
        // When PagingUtils reports that the page is empty for this direction, the controller is
        // told to recompute its pagination state.
        if (feed != null && PagingUtils.isPageContentEmpty(feed, direction)) {
            paginationController.notifyPaginationChanged();
        }
    }

    public void requestMeanwhile(int direction) {
        // A call made while the task runs is dropped, not queued.
        if (isRunningTask(TASK_REQUEST_MEANWHILE)) {
            return;
        }
        Debug.logi(TAG, "requestMeanwhile");
        Paging paging = new Paging();
        // With no feed, an empty new Paging is used, so directions 1 and -1 request only if its
        // hasNext or hasPrev allows.
        if (hasFeed())
            paging = getFeed().getPaging();
        switch (direction) {
            case 0:
                Debug.logi(TAG, "request onCreate");
                // The initial load sends neither cursor. A next request sends only the next
                // cursor, and a previous request only the prev cursor.
                requestMeanwhileFeed(0, null, null);
                break;
            case 1:
                if (paging.hasNext()) {
                    Debug.logi(TAG, "request next");
                    requestMeanwhileFeed(1, null, paging.cursors.next);
                }
                break;
            case -1:
                if (paging.hasPrev()) {
                    Debug.logi(TAG, "request prev");
                    requestMeanwhileFeed(-1, paging.cursors.prev, null);
                }
                break;
            default:
                // Only 0, 1 and -1 are valid directions; any other value fails the assertion and
                // sends no request.
                Assert.fail(new IllegalArgumentException());
        }
    }


    /**
     * Asks for 20 items under the shared task name, which makes isMeanwhileRequestRunning true
     * while the request runs; the direction travels in the callback to applyFeed.
     */
    public void requestMeanwhileFeed(int direction, String prev, String next) {
        GarlaVelRestRequest.Feeds.getMeanwhile(
                this,
                TASK_REQUEST_MEANWHILE,
                20,
                prev,
                next,
                new MeanwhileFeedCallback(direction)
        );
    }

    /**
     * Two columns, used both by the grid layout and as the loading row's span.
     */
    public int getSpanCount() {
        return 2;
    }
}
