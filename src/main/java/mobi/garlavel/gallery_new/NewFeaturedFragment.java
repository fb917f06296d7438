/*
 * Gallery fragment for the "feat" feed. It asks the server for featured content, which can start
 * at an item given by a stored deep link or by the fragment arguments. A pending
 * MonoGalleryIntentInfo read in onCreate is opened once the pager has a current page. If no page
 * is current yet, opening waits for the next page change reported through mPagerScrollNotifier.
 * Forward swipes update content ids and unread counters, skipping the unread update for the
 * starting item. Several presenters are attached in onViewCreated and detached in onDestroyView.
 */
package mobi.garlavel.gallery_new;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.toolbar.presenter.ToolbarPresenter;
import app.gallery2.ActivityHolder;
import app.gallery2.FeedStateChecker;
import app.gallery2.GalleryListener;
import app.gallery2.GalleryPager;
import app.gallery.feed.WelveRioCallbackFactory;
import app.gallery.unreadview.Panel;
import app.comments.CommentsOpener;
import app.intro.dialogs.DialogSequenceController;
import app.newuser.NewUserPrefs;
import app.util2.VersionUtils;
import deeplink.ContentLinkHandler;

import mobi.garlavel.gallery.MonoGalleryIntentInfo;
import mobi.garlavel.gallery.PagerScrollListener;
import mobi.garlavel.gallery.unreadprogress.ui.counter.IUnreadContentCounterViewController;
import mobi.garlavel.gallery.unreadprogress.ui.taptic.IUnreadsTapticController;
import mobi.garlavel.main.toolbar.ToolbarConfig;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.review.InAppReviewController;

public class NewFeaturedFragment extends NewMenuGalleryFragment {
    ActivityHolder featuredController;
    Panel headerPresenter;
    IUnreadContentCounterViewController toolbarBadge;
    IUnreadsTapticController sharePresenter;
    ToolbarPresenter menuItem;
    NewUserPrefs adsProvider;
    DialogSequenceController visibilityTracker;
    InAppReviewController decorationHelper;
    CommentsOpener intentHandler;
    /**
     * Only read in this class: when true, onFirstPageLoaded leaves the featured counter alone.
     */
    boolean loading;
    FeedStateChecker featureFlags;
    @Nullable
    private MonoGalleryIntentInfo intentInfo;
    /**
     * Starts as "". It is then replaced by the argument value, which is null once onFeedLoaded has
     * removed that key.
     */
    private String initialContentId = "";
    private final PageChangeListener scrollListener = new PageChangeListener();

    public static NewFeaturedFragment newInstance(@Nullable Bundle args) {
        NewFeaturedFragment fragment = new NewFeaturedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // Opens the pending intent once the gallery has a current page.
    private class PageChangeListener implements GalleryListener, PagerScrollListener {

        @Override
        public void onCentralPageChanged(int newRealPosition, int oldPosition) {
            // onPageChanged ignores both positions, so the order of the forwarded arguments has no
            // effect.
            onPageChanged(newRealPosition, oldPosition);
        }

        @Override
        public void onPageChanged(int previousPosition, int currentPosition) {
            // The listener removes itself before opening, so a registration leads to at most one
            // open.
            NewFeaturedFragment.this.mPagerScrollNotifier.unregisterListener(NewFeaturedFragment.this.scrollListener);
            if (NewFeaturedFragment.this.intentInfo != null) {
                NewFeaturedFragment.this.intentHandler.open(NewFeaturedFragment.this.intentInfo);
                NewFeaturedFragment.this.intentInfo = null;
            }
        }
    }

    /**
     * Acts only on forward moves. A previous position of -1 means no page was shown, and it is
     * replaced by position - 1. For example, -1 to 3 becomes onSwiped(2, 3). The unread update is
     * skipped while the current item's id equals initialContentId. A null current item skips it
     * too.
     */
    private void refreshOnScroll(int currentPosition, int position) {
        if (currentPosition < position) {
            if (currentPosition == -1) {
                currentPosition = position - 1;
            }
            this.mContentIdsManager.onSwiped(currentPosition, position);
            if (getCurrentFunny() != null && !TextUtils.equals(getCurrentFunny().id, this.initialContentId)) {
                this.mUnreadCountersManager.handleUnreadPageSelected();
            }
        }
    }

    @Override
    protected void onFirstPageLoaded() {
        // Resets the featured counter on a direction-0 load unless loading is true.
        if (!this.loading) {
            this.mCounterManagerDelegate.resetFeaturedCounter();
        }
    }

    protected boolean isBackWarningEnabled() {
        // Depends only on VersionUtils.isQOrLater().
        return VersionUtils.isQOrLater();
    }

    private void cancelPendingRequests() {
        // Cancels every task registered under this fragment's feed task name; onCreate calls it
        // after reading the arguments.
        getTaskManager().cancelTasks(getFeedTaskName());
    }

    void openIntentIfReady() {
        // Does nothing until both a pager controller and a pending intent exist. When the current
        // position is -1, opening is handed to scrollListener.
        if (this.pagerController != null && this.intentInfo != null) {
            if (getCurrentPosition() == -1) {
                this.mPagerScrollNotifier.registerListener(this.scrollListener);
                return;
            }
            this.intentHandler.open(this.intentInfo);
            this.intentInfo = null;
        }
    }

    @NonNull
    @Override
    public ToolbarConfig.Builder getToolbarConfig() {
        // Extensions are added after the parent's, badge first and then menuItem.
        return super.getToolbarConfig().addExtension(this.toolbarBadge).addExtension(this.menuItem);
    }

    @Override
    public String getFromParam() {
        return "feat";
    }

    @Override
    protected GalleryPager<?, NewGalleryFragment> createPagerAdapter() {
        return new WelveRioCallbackFactory(this) {
            @Override
            public void request(@Nullable String tagName, @Nullable String offset, int reason, @NonNull GarlaVelRestCallback<GarlaVelFeed, NewGalleryFragment> callback) {
                String deepLink = null;
                Bundle args = NewFeaturedFragment.this.getArguments();
                // A stored deep link takes precedence over the argument. If there are no
                // arguments, the deep link is neither used nor cleared, and the request has no
                // starting item.
                String shareUrl = NewFeaturedFragment.this.appsFlyerConversionAttrsRepository.getAfDeeplink();
                if (args != null) {
                    if (TextUtils.isEmpty(shareUrl)) {
                        // The id is kept so refreshOnScroll can recognize the starting item. It
                        // becomes null once onFeedLoaded has removed the argument.
                        NewFeaturedFragment.this.initialContentId = args.getString("mobi.garlavel.notifications.decorators.intent.content.fillers.INITIAL_CONTENT_ID");
                        deepLink = args.getString("mobi.garlavel.notifications.decorators.intent.content.fillers.INITIAL_CONTENT_ID");
                    } else {
                        // The stored deep link is cleared before it is parsed, so it is consumed
                        // by this one request.
                        NewFeaturedFragment.this.appsFlyerConversionAttrsRepository.saveAfDeeplink(null);
                        deepLink = new ContentLinkHandler().buildIntentInfo(Uri.parse(shareUrl)).getContentId();
                    }
                }
                requestFeatured(tagName, offset, reason, callback, deepLink);
            }

            private void requestFeatured(String tagName, String offset, int reason, GarlaVelRestCallback<GarlaVelFeed, NewGalleryFragment> callback, String initialContentId) {
                // The new-user flag is sent only while isActiveFeed() is false; otherwise null is
                // passed in its place.
                GarlaVelRestRequest.Feeds.getFeatured(NewFeaturedFragment.this, NewFeaturedFragment.this.getFeedTaskName(), reason, initialContentId, tagName, offset, NewFeaturedFragment.this.featureFlags.isActiveFeed() ? null : Boolean.valueOf(NewFeaturedFragment.this.adsProvider.isNewUser()), new FeaturedFeedCallback(callback));
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Read before cancelPendingRequests(); openIntentIfReady later opens it once a pager
            // exists.
            this.intentInfo = (MonoGalleryIntentInfo) args.getParcelable("ARG_INTENT_INFO_FEATURED");
        }
        cancelPendingRequests();
    }

    @Override
    public void onDestroyView() {
        // The three presenters attached in onViewCreated are detached here, before
        // super.onDestroyView().
        this.decorationHelper.detach();
        this.headerPresenter.detach();
        this.sharePresenter.detach();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.visibilityTracker.onStop();
    }

    @Override
    public void onStop() {
        this.visibilityTracker.onStart();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // headerPresenter is the only one given the view; it is attached after super.onViewCreated
        // has run.
        this.headerPresenter.attach(view);
        this.sharePresenter.attach();
        this.decorationHelper.attach();
    }

    @Override
    public String getFeedSource() {
        return "feat";
    }

    @Override
    protected void onItemSelected(int previousPosition, int position) {
        super.onItemSelected(previousPosition, position);
        refreshOnScroll(previousPosition, position);
        // Runs for every selection, backward moves included, with -1 replaced by position - 1, as
        // in refreshOnScroll.
        mContentIdsManager.onSwiped(previousPosition == -1 ? position - 1 : previousPosition, position);
    }

    @Override
    public void onFeedLoaded(int force, GarlaVelFeed feed) {
        super.onFeedLoaded(force, feed);
        Bundle args = getArguments();
        if (args != null) {
            // Removing the key after each load makes later page requests read null, and
            // refreshOnScroll then compares ids against null.
            args.remove("mobi.garlavel.notifications.decorators.intent.content.fillers.INITIAL_CONTENT_ID");
        }
    }
}
