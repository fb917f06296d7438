/*
 * Subscriptions feed screen built on NewMenuGalleryFragment. Pages are requested through the
 * subscriptions timeline call with start and end cursors and an offset, and are cached in a
 * RepubsFeedCache. The toolbar gains the unread counter and the tabs controller, and the unread
 * progress bar is attached to the view. On backward swipes, the swiped range goes to the
 * content-id manager and unread progress is reset. The screen reports "subs" as both its
 * from-param and its feed source.
 */
package mobi.garlavel.gallery_new.subscriptions;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.garlavel.gallery.presentation.model.FeedCache;
import mobi.garlavel.gallery.presentation.model.RepubsFeedCache;
import app.gallery.feed.WelveRioCallbackFactory;
import app.gallery2.GalleryPager;
import mobi.garlavel.gallery.adapter.ReportItemType;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewMenuGalleryFragment;
import mobi.garlavel.main.toolbar.ToolbarConfig;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import javax.inject.Inject;
import javax.inject.Named;

import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.gallery.unreadprogress.ui.counter.IUnreadContentCounterViewController;
import mobi.garlavel.gallery.unreadprogress.ui.progress.IUnreadProgressBarViewController;
import mobi.garlavel.main.toolbar.ab.tabs.IFeaturedCollectiveTabsToolbarController;

public class NewSubscriptionsFragment extends NewMenuGalleryFragment {

    @Inject
    IUnreadProgressBarViewController mUnreadProgressBarViewController;
    @Inject
    IUnreadContentCounterViewController mUnreadCounterViewController;
    @Inject
    IFeaturedCollectiveTabsToolbarController mFeaturedCollectiveTabsToolbarController;
    @Inject
    RenameSubscribeToFollowCriterion mRenameSubscribeToFollowCriterion;
    /**
     * When true, the first page load leaves the subscriptions counter untouched.
     */
    @Inject
    @Named("unreadSubscriptionsCriterion")
    boolean mUnreadSubscriptionCriterion;

    public static NewSubscriptionsFragment newInstance(@Nullable Bundle args) {
        NewSubscriptionsFragment fragment = new NewSubscriptionsFragment();
        // The args may be null and are passed to setArguments as given.
        fragment.setArguments(args);
        return fragment;
    }

    private void updateRange(int index, int previousIndex) {
        // Forward moves and repeats do nothing; only a move to a lower index counts as a swipe
        // back.
        if (index < previousIndex) {
            if (index == -1) {
                // An index of -1 becomes the position just before the previous one. For example,
                // previous 5 and index -1 give onSwiped(4, 5).
                index = previousIndex - 1;
            }
            mContentIdsManager.onSwiped(index, previousIndex);
            mUnreadCountersManager.resetUnreadProgress();
        }
    }

    @Override
    protected void onFirstPageLoaded() {
        // With unread subscriptions on, the first page load leaves the subscriptions counter as it is.
        if (mUnreadSubscriptionCriterion) {
            return;
        }
        mCounterManagerDelegate.resetSubscriptionCounter();
    }

    public void showEmptyState() {
        // Shows a report item of type EMPTY with the empty-subscriptions text; showEmptyFeed
        // routes here.
        showReportError(com.americasbestpics.R.string.users_list_subscriptions_empty, ReportItemType.EMPTY);
    }

    public void onFeedNetError() {
        showReportError(com.americasbestpics.R.string.feed_no_internet_error, ReportItemType.ERROR);
    }

    @NonNull
    @Override
    protected FeedCache createFeedStore() {
        return new RepubsFeedCache();
    }

    @NonNull
    @Override
    public ToolbarConfig.Builder getToolbarConfig() {
        // Extends the base builder, adding the counter first and then the tabs controller.
        return super.getToolbarConfig()
                .addExtension(mUnreadCounterViewController)
                .addExtension(mFeaturedCollectiveTabsToolbarController);
    }

    @Override
    protected String getFromParam() {
        return "subs";
    }

    @Override
    protected GalleryPager<?, NewGalleryFragment> createPagerAdapter() {
        return new WelveRioCallbackFactory(this) {
            @Override
            public void request(@Nullable String startCursor, @Nullable String endCursor, int offset, @NonNull GarlaVelRestCallback<GarlaVelFeed, NewGalleryFragment> callback) {
                // Forwards the cursors and offset unchanged; the fragment is passed as the
                // callback owner, together with its feed task name.
                GarlaVelRestRequest.Timelines.getSubscriptions(NewSubscriptionsFragment.this, NewSubscriptionsFragment.this.getFeedTaskName(), offset, startCursor, endCursor, callback);
            }
        };
    }

    @Override
    public void onDestroyView() {
        // Detaches before the base class tears down the view, mirroring attach, which runs after
        // the base setup in onViewCreated.
        mUnreadProgressBarViewController.detach();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnreadProgressBarViewController.attach(view);
    }

    @Override
    public String getFeedSource() {
        return "subs";
    }

    @Override
    protected void onItemSelected(int position, int previousPosition) {
        // Base selection handling runs first; the swipe-back range update follows.
        super.onItemSelected(position, previousPosition);
        updateRange(position, previousPosition);
    }

    @Override
    protected void showEmptyFeed() {
        showEmptyState();
    }
}
