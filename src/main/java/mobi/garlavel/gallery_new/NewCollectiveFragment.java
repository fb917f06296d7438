/*
 * Gallery fragment for the "coll" feed. Its pager adapter asks the server for the collective feed,
 * and the first request can name a starting item. The id of that starting item is taken from the
 * arguments and removed there, so it is sent only once. The popup controller is attached only
 * between onStart and onStop. The tutorial manager is attached after each feed load and detached
 * in onDestroyView. The first page load clears the collective counter.
 */
package mobi.garlavel.gallery_new;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.gallery.feed.WelveRioCallbackFactory;
import app.gallery2.GalleryPager;

import javax.inject.Inject;

import mobi.garlavel.app.controllers.CollectiveCounterProvider;
import mobi.garlavel.gallery.collective.IIxroZaPopupController;
import mobi.garlavel.gallery_new.collective.NewCollectiveTutorialNotificationManager;
import mobi.garlavel.main.toolbar.ToolbarConfig;
import mobi.garlavel.main.toolbar.ab.tabs.IFeaturedCollectiveTabsToolbarController;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

public class NewCollectiveFragment extends NewMenuGalleryFragment {
    @Inject
    CollectiveCounterProvider mCollectiveCounterProvider;
    @Inject
    IIxroZaPopupController mIxroZaPopupController;
    @Inject
    IFeaturedCollectiveTabsToolbarController mFeaturedCollectiveTabsToolbarController;
    @Inject
    NewCollectiveTutorialNotificationManager mCollectiveTutorialNotificationManager;

    /**
     * args may be null; every later read of the arguments checks for null.
     */
    public static NewCollectiveFragment newInstance(@Nullable Bundle args) {
        NewCollectiveFragment fragment = new NewCollectiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reports an unread page selection when the move goes forward or stays put. For example, -1 to
     * 0 and 2 to 2 report one, but 3 to 2 does not.
     */
    private void refreshIfEmpty(int currentPosition, int position) {
        if (currentPosition <= position) {
            this.mUnreadCountersManager.handleUnreadPageSelected();
        }
    }

    @Override
    protected void onFirstPageLoaded() {
        // NewMenuGalleryFragment calls this when a load has direction 0. It resets the counter and
        // also clears the flag saying a collective counter is needed.
        this.mCounterManagerDelegate.resetCollectiveCounter();
        this.mCollectiveCounterProvider.setCollectiveCounterNeed(false);
    }

    @NonNull
    @Override
    public ToolbarConfig.Builder getToolbarConfig() {
        return super.getToolbarConfig().addExtension(this.mFeaturedCollectiveTabsToolbarController);
    }

    @Override
    public String getFromParam() {
        return "coll";
    }

    @Override
    protected GalleryPager<?, NewGalleryFragment> createPagerAdapter() {
        return new WelveRioCallbackFactory(this) {
            @Override
            public void request(@Nullable String tagName, @Nullable String offset, int reason, @NonNull GarlaVelRestCallback<GarlaVelFeed, NewGalleryFragment> callback) {
                // feedName stays null when there are no arguments or the key is absent, and the
                // request then has no starting item.
                String feedName = null;
                Bundle args = NewCollectiveFragment.this.getArguments();
                if (args != null) {
                    feedName = args.getString("mobi.garlavel.notifications.decorators.intent.content.fillers.INITIAL_CONTENT_ID");
                    // The key is removed right after it is read, so later page requests from the
                    // same fragment send null.
                    args.remove("mobi.garlavel.notifications.decorators.intent.content.fillers.INITIAL_CONTENT_ID");
                }
                GarlaVelRestRequest.Feeds.getCollective(NewCollectiveFragment.this, NewCollectiveFragment.this.getFeedTaskName(), reason, tagName, offset, feedName, callback);
            }
        };
    }

    @Override
    public void onDestroyView() {
        // Detached before super.onDestroyView(), while the fragment still has its view.
        this.mCollectiveTutorialNotificationManager.detach();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attached after super.onStart() and detached before super.onStop(), so it is only active
        // while the fragment is started.
        this.mIxroZaPopupController.attach();
    }

    @Override
    public void onStop() {
        this.mIxroZaPopupController.detach();
        super.onStop();
    }

    @Override
    public String getFeedSource() {
        return "coll";
    }

    @Override
    protected void onItemSelected(int fromPosition, int position) {
        super.onItemSelected(fromPosition, position);
        refreshIfEmpty(fromPosition, position);
        // Position 0 is the first item of the feed, and the popup controller is told each time
        // that item is selected.
        if (position == 0) {
            this.mIxroZaPopupController.onCollectiveFirstElementLoaded();
        }
    }

    @Override
    public void onFeedLoaded(int direction, GarlaVelFeed feedResponse) {
        super.onFeedLoaded(direction, feedResponse);
        // Runs after every feed load, not only the first, so attach() may be called many times
        // before the single detach in onDestroyView.
        this.mCollectiveTutorialNotificationManager.attach();
    }
}
