/*
 * Shows the featured gallery feed. requestFeed picks a content id to open: a saved referrer deep
 * link wins and is used once, otherwise the initial content id argument is used. The id is sent
 * with a new-user flag, and the callback is wrapped in FeaturedFeedCallback. Forward swipes go to
 * the content-id sender and the unread manager, except while the initially opened content is on
 * screen. Unread UI controllers follow the view lifecycle, and the dialogs controller follows
 * onStart and onStop. intentInfo is read in onCreate and used once to open comments, either right
 * away in waitActualPage or through the one-shot page listener.
 */
package mobi.garlavel.gallery;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.bricks.utils.bundle.BundleUtilsKt;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.comments.controllers.CommentShowController;
import mobi.garlavel.dialog.user.data.UserDataRepository;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterExtraItem;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.gallery.dialog.GalleryDialogsController;
import mobi.garlavel.gallery.ml.state.ClientStateParamsProvider;
import mobi.garlavel.gallery.unreadprogress.ui.counter.IUnreadContentCounterViewController;
import mobi.garlavel.gallery.unreadprogress.ui.progress.IUnreadProgressBarViewController;
import mobi.garlavel.gallery.unreadprogress.ui.taptic.IUnreadsTapticController;
import mobi.garlavel.gallery.unreadprogress.ui.tutorial.IUnreadsTutorialController;
import mobi.garlavel.main.toolbar.ToolbarConfig;
import mobi.garlavel.main.toolbar.ab.tabs.IFeaturedCollectiveTabsToolbarController;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.review.InAppReviewController;
import mobi.garlavel.util.GarlaVelUtils;
import mobi.garlavel.util.deeplink.parsers.ContentDeepLinkParser;

public class FeaturedFragment extends MenuGalleryFragment {

    /**
     * Argument key for the MonoGalleryIntentInfo parcelable read in onCreate.
     */
    public static final String ARG_INTENT_INFO_FEATURED = "ARG_INTENT_INFO_FEATURED";

    /**
     * A single listener instance is kept so that every unregister call removes the same object
     * that was registered.
     */
    private final FeaturedPageScrollListener centralPageListener = new FeaturedPageScrollListener();
    /**
     * Filled from the arguments in requestFeed and kept after the argument is removed.
     * handlePageSwiped compares it with the current content id.
     */
    private String initialContentId = "";
    @Nullable
    private MonoGalleryIntentInfo intentInfo;

    @Inject
    GalleryViewProvider galleryViewProvider;
    @Inject
    IUnreadProgressBarViewController unreadProgressBarController;
    @Inject
    IUnreadContentCounterViewController unreadCounterController;
    @Inject
    IUnreadsTapticController unreadsTapticController;
    @Inject
    IUnreadsTutorialController unreadsTutorialController;
    @Inject
    IFeaturedCollectiveTabsToolbarController collectiveTabsController;
    @Inject
    ClientStateParamsProvider clientStateParamsProvider;
    @Inject
    GalleryDialogsController galleryDialogsController;
    @Inject
    InAppReviewController inAppReviewController;
    @Inject
    GarlaVelAppExperimentsHelper appExperimentsHelper;
    /**
     * When true, onFirstPageSelected leaves the featured counter alone.
     */
    @Inject
    @Named("unreadFeaturedCriterion")
    boolean unreadFeaturedEnabled;
    @Inject
    UserDataRepository userDataRepository;
    @Inject
    CommentShowController commentShowController;

    public static FeaturedFragment newInstance(@Nullable Bundle args) {
        FeaturedFragment view = new FeaturedFragment();
        view.setArguments(args);
        return view;
    }

    @Override
    protected void requestFeed(String filter, String direction, int limit, GarlaVelRestCallback<GarlaVelFeed, GalleryFragment> callback) {
        Bundle args = getArguments();
        String contentId = null;
        // The referrer preference is only read here, and only consumed when arguments exist.
        final String referrerContentId = prefs.getString("mobi.garlavel.app.Prefs.REFERRER_DEEPLINK", null);
        if (args != null) {
            // TextUtils.isEmpty treats both null and "" as missing, and the else branch then uses
            // the argument id.
            if (!TextUtils.isEmpty(referrerContentId)) {
                // Removed before parsing so the deep link opens only once, even across later feed
                // requests.
                prefs.remove("mobi.garlavel.app.Prefs.REFERRER_DEEPLINK");
                // The stored string is parsed as a Uri, and ContentDeepLinkParser pulls the
                // content id out of it.
                contentId = new ContentDeepLinkParser().createContentInfo(Uri.parse(referrerContentId)).getContentId();
            } else {
                // The same key is read twice: the field survives the argument removal in
                // handleFeedUpdated, while the local only feeds this request.
                initialContentId = args.getString("mobi.garlavel.notifications.decorators.intent.content.fillers.INITIAL_CONTENT_ID");
                contentId = args.getString("mobi.garlavel.notifications.decorators.intent.content.fillers.INITIAL_CONTENT_ID");
            }
        }

        String clientState = clientStateParamsProvider.getClientState();
        boolean newUser = userDataRepository.isNewUser();
        // FeaturedFeedCallback wraps the caller's callback before it reaches the request.
        GarlaVelRestRequest.Feeds.getFeatured(this, getFeedTaskTag(), limit,
                filter, direction, contentId, newUser, new FeaturedFeedCallback(callback));
    }

    @Override
    protected String getSmilesText(@NonNull GarlaVel garlaVel) {
        // The smiles count depends on whether anon smiles are enabled. numberShortyConvert then
        // turns it into the short display text.
        int smilesCount = GarlaVelUtils.calculateContentSmiles(garlaVel, false, anonSmilesCriterion.isAnonSmilesEnabled());
        return GarlaVelUtils.numberShortyConvert(smilesCount);
    }

    @Override
    protected void onPageChanged(int previousPage, int newPage) {
        super.onPageChanged(previousPage, newPage);
        handlePageSwiped(previousPage, newPage);
    }

    private void handlePageSwiped(int previousPage, int newPage) {
        // Only forward moves reach the content-id sender and the unread manager.
        if (previousPage < newPage) {
            // no previous page yet: treat the page before the new one as the previous
            if (previousPage == -1) {
                // For example, going from -1 to 3 becomes onSwiped(2, 3). Going from -1 to 0
                // leaves previousPage at -1.
                previousPage = newPage - 1;
            }
            contentIdsSendingManager.onSwiped(previousPage, newPage);
            // The content opened through the initial id does not count as an unread page being
            // passed.
            if (getCurrentContent() != null && !TextUtils.equals(getCurrentContent().id, initialContentId)) {
                unreadsManager.handleUnreadPageSelected();
            }
        }
        // The tutorial is told about every page change, backward ones included.
        unreadsTutorialController.onGalleryPagePassed();
    }

    /**
     * Default used by safeGet when the announce argument is absent, so no announcement is added.
     */
    private static Boolean getCollectiveAnnounceDefault() {
        return false;
    }

    @Override
    @NonNull
    public ToolbarConfig.Builder getToolbarConfig() {
        // The unread counter extension is added before the collective tabs extension.
        return super.getToolbarConfig()
                .addExtension(unreadCounterController)
                .addExtension(collectiveTabsController);
    }

    @Override
    protected void handleFeedUpdated(int page, GarlaVelFeed previousFeed) {
        // The base update runs first. The argument key is then dropped so later requestFeed calls
        // stop sending that id, while the initialContentId field keeps its value.
        super.handleFeedUpdated(page, previousFeed);

        //remove initial content once the feed has been updated
        Bundle args = getArguments();
        if (args != null) {
            args.remove("mobi.garlavel.notifications.decorators.intent.content.fillers.INITIAL_CONTENT_ID");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // intentInfo stays null without arguments or a parcelable under this key, and
            // waitActualPage then returns at once.
            intentInfo = args.getParcelable(ARG_INTENT_INFO_FEATURED);
        }
    }

    @Override
    public void onDestroyView() {
        // Each controller attached in onViewCreated is detached here before the base view
        // teardown.
        inAppReviewController.detach();
        unreadsTutorialController.detach();
        unreadProgressBarController.detach();
        unreadsTapticController.detach();
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Tutorial state is written after the base state. onViewStateRestored reads it back before
        // calling super.
        unreadsTutorialController.saveState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialogs controller is attached before it is handed to interstitialOnStartManager,
        // and onStop undoes both steps in reverse order.
        galleryDialogsController.attach();
        interstitialOnStartManager.attachGalleryDialogsController(galleryDialogsController);
    }

    @Override
    public void onStop() {
        interstitialOnStartManager.detachGalleryDialogsController();
        galleryDialogsController.detach();
        // Removes the page listener in case waitActualPage registered it and no page change came
        // before the stop.
        pagerScrollNotifier.unregisterListener(centralPageListener);
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The progress bar gets the fragment's root view, while the tutorial gets the content view
        // from galleryViewProvider.
        unreadProgressBarController.attach(view);
        unreadsTapticController.attach();
        unreadsTutorialController.attach((ViewGroup) galleryViewProvider.getContentView());
        inAppReviewController.attach();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        unreadsTutorialController.restoreState(savedInstanceState);
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    protected void onFirstPageSelected() {
        // When the unread criterion is on, this method leaves the featured counter alone.
        if (unreadFeaturedEnabled) {
            return;
        }
        notificationCounterManagerDelegate.resetFeaturedCounter();
    }

    @Override
    public String getFromParam() {
        return "feat";
    }

    @Override
    public boolean unsmileAvailable() {
        // Whether dislikes are offered depends on the featured dislike experiment.
        return appExperimentsHelper.getDislikeFeatured().isDislikeInFeaturedEnabled();
    }

    @Override
    public boolean showSmilesByDefault() {
        return true;
    }

    /**
     * Needs both a pager and pending intentInfo. A current item of -1 means no page has been
     * selected yet.
     */
    void waitActualPage() {
        if (pagerController == null || intentInfo == null) return; // this method won't work without pager, so return
        if (pagerController.getCurrentItem() == -1) {
            // wait for page selection
            pagerScrollNotifier.registerListener(centralPageListener);
        } else {
            // page already selected, open comments directly
            commentShowController.openCommentsIfNeed(intentInfo, commentsFragment, mBottomSlidingLayout);
            intentInfo = null; // null it because we no longer need it
        }
    }

    @Override
    public String getTrackingCategory() {
        return "feat";
    }

    @Override
    protected void onAdapterItemsCreated(GarlaVelFeed feed, List<GalleryAdapterItem> items, int page) {
        // put collective announcement item if it was requested explicitly
        final boolean putAnnounceItem = BundleUtilsKt.safeGet(getArguments(),
                "intent.put_collective_announce", FeaturedFragment::getCollectiveAnnounceDefault);

        if (putAnnounceItem) {
            // Inserted at index 0, so the announcement comes before every item built for that
            // page.
            items.add(0, new GalleryAdapterExtraItem("COLLECTIVE_ANNOUNCEMENT"));
        }
    }

    /**
     * A one-shot listener: on the first central page change it unregisters itself, then opens
     * comments if intentInfo is still pending.
     */
    private class FeaturedPageScrollListener implements PagerScrollListener {
        @Override
        public void onCentralPageChanged(int position, int oldPosition) {
            pagerScrollNotifier.unregisterListener(centralPageListener);
            if (intentInfo != null) {
                commentShowController.openCommentsIfNeed(intentInfo, commentsFragment, mBottomSlidingLayout);
                intentInfo = null; // null it because we no longer need it
            }
        }
    }
}
