/*
 * Runs the gallery pager over a single item described by the MonoGalleryIntentInfo read from the
 * arguments in onCreate. The pager's request either fetches the item by content id, or, with no
 * id, observes the publication LiveData for the task id, shows the upload animation while it is
 * loading, and fetches the content id it delivers on success. On a publishing error it either
 * opens the feed menu or shows a dialog. ForwardingRestCallback wraps each fetched item into a
 * one-item feed for the pager's callback and then calls resumeOrPublish. That method runs
 * startPublish at once if a page is selected, or else waits for the first page change through
 * publishListener, which onStop unregisters.
 */
package mobi.garlavel.gallery_new;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import co.milavia.bricks.nets.NetError;
import com.airbnb.lottie.LottieDrawable;
import com.americasbestpics.R;
import app.gallery.feed.WelveRioCallbackFactory;
import app.gallery2.GalleryListener;
import app.gallery2.GalleryPager;
import mobi.garlavel.app.Navigator;
import mobi.garlavel.comments.controllers.CommentShowController;
import mobi.garlavel.gallery.PagerScrollListener;
import mobi.garlavel.gallery.MonoGalleryIntentInfo;
import mobi.garlavel.gallery.collective.ab.HideCollectiveCriterion;
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import mobi.garlavel.gallery.recommended.RootMenuItemProvider;
import mobi.garlavel.gallery_new.mono.PublishingDialogFragment;
import mobi.garlavel.main.menu.MainMenuItem;
import mobi.garlavel.main.toolbar.ToolbarConfig;
import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.rest.content.FunCorpRestError;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;
import mobi.garlavel.studio.StudioAnalyticsManager;
import mobi.garlavel.studio.publish.PublicationManager;
import mobi.garlavel.main.toolbar.ToolbarState;

import java.util.Objects;

/**
 * Gallery that shows a single content item. When the item has no content id yet,
 * it is published first and loaded once publishing succeeds.
 */
public class NewMonoGalleryFragment extends NewGalleryFragment {

    /**
     * One shared instance, so the register call in resumeOrPublish and the unregister calls in
     * onPageChanged and onStop all work on the same object.
     */
    private final PublishListener publishListener = new PublishListener();

    /**
     * A null bundle is allowed; then onCreate finds no arguments and intentInfo stays null.
     */
    public static NewMonoGalleryFragment newInstance(@Nullable Bundle args) {
        NewMonoGalleryFragment fragment = new NewMonoGalleryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Read from the "ARG_INTENT_INFO" argument in onCreate; startPublish checks it for null, but
     * request reads it directly.
     */
    private MonoGalleryIntentInfo intentInfo;

    /**
     * Whether this store holds an entry for a publication id decides what request() does. No entry
     * means it registers one. Either way it then observes.
     */
    PublicationManager mPublicationManager;

    /**
     * Used only in onPublishState, to record a publishing error before the dialog is shown.
     */
    StudioAnalyticsManager mStudioAnalyticsManager;

    CommentShowController commentShowController;

    /**
     * This field and the two criteria below are read only by getFeedType, which picks the menu
     * that reloadFeed opens.
     */
    RootMenuItemProvider rootMenuItemProvider;

    RecommendedFeedCriterion recommendedFeedCriterion;

    HideCollectiveCriterion hideCollectiveCriterion;

    /**
     * Listens to the pager only while resumeOrPublish is waiting for a page to be selected.
     */
    private class PublishListener implements GalleryListener, PagerScrollListener {

        @Override
        public void onCentralPageChanged(int newRealPosition, int oldPosition) {
            onPageChanged(newRealPosition, oldPosition);
        }

        @Override
        public void onPageChanged(int itemId, int itemPosition) {
            // The listener removes itself before running startPublish, so later page changes do
            // not open comments again.
            mPagerScrollNotifier.unregisterListener(publishListener);
            startPublish();
        }
    }

    @Override
    @NonNull
    public ToolbarConfig.Builder getToolbarConfig() {
        // Takes the parent's builder and switches it to a back-arrow toolbar with no title and no
        // custom layout.
        return super.getToolbarConfig()
                    .setShowTitle(false)
                    .setIconRes(R.drawable.arrow_back)
                    .setCustomLayoutRes(null)
                    .setState(ToolbarState.BACK);
    }

    @Override
    public String getFromParam() {
        return "monofeed";
    }

    /**
     * Wraps a single-item response into a feed response for the gallery callback.
     */
    @SuppressLint("MissingSuperCall")
    private static class ForwardingRestCallback extends GarlaVelRestCallback<GarlaVel, NewMonoGalleryFragment> {

        /**
         * The pager's feed callback; every event received here is passed on to it, with success
         * responses converted first.
         */
        private final GarlaVelRestCallback<GarlaVelFeed, NewGalleryFragment> delegate;

        public ForwardingRestCallback(GarlaVelRestCallback<GarlaVelFeed, NewGalleryFragment> delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onSuccessResponse(NewMonoGalleryFragment target, int responseCode, RestResponse<GarlaVel> response) {
            // Example: a response whose data is item X becomes a feed whose items list is [X],
            // with status and notifications copied across unchanged.
            GarlaVelFeed feed = new GarlaVelFeed();
            feed.getContent().items.add(response.data);
            RestResponse<GarlaVelFeed> result = new RestResponse<>();
            result.status = response.status;
            result.notifications = response.notifications;
            result.data = feed;
            delegate.onSuccessResponse(target, responseCode, result);
            // Runs after the delegate so the pager has received the item before resumeOrPublish
            // checks the current position.
            target.resumeOrPublish();
        }

        @Override
        public void onErrorResponse(NewMonoGalleryFragment target, int responseCode, @Nullable FunCorpRestError powerRestError) {
            // Errors are passed on unchanged and, unlike success, do not trigger resumeOrPublish.
            delegate.onErrorResponse(target, responseCode, powerRestError);
        }

        @Override
        public void onStart(NewMonoGalleryFragment target) {
            delegate.onStart(target);
        }

        @Override
        public void onNetError(NewMonoGalleryFragment target, NetError error) {
            delegate.onNetError(target, error);
        }

        @Override
        public void onError(NewMonoGalleryFragment target) {
            delegate.onError(target);
        }

        @Override
        public void onFinish(NewMonoGalleryFragment target) {
            delegate.onFinish(target);
        }
    }

    @Override
    protected GalleryPager<?, NewGalleryFragment> createPagerAdapter() {
        return new WelveRioCallbackFactory(this) {
            @Override
            public void request(@Nullable String feedFrom, @Nullable String feedSort, int startPosition, @NonNull GarlaVelRestCallback<GarlaVelFeed, NewGalleryFragment> callback) {
                // A known content id skips the publication path and fetches the item directly.
                if (intentInfo.getContentId() != null) {
                    GarlaVelRestRequest.Content.getContent(NewMonoGalleryFragment.this, getFeedTaskName(), intentInfo.getContentId(), new ForwardingRestCallback(callback));
                    return;
                }
                final long publicationId = intentInfo.getTaskId();
                // Delayed publishing content shows the uploading message; any other content shows
                // the publishing message.
                final int progressMessageResId = intentInfo.isDelayedPublishingContent()
                        ? R.string.notifications_async_state_uploading
                        : R.string.notifications_async_state_publishing;
                mOverlayAnimationSubtitleText.setText(progressMessageResId);
                // Registers an entry only when none exists, so a repeated request for the same
                // publication observes the running one.
                if (mPublicationManager.getPublicationLiveData(publicationId) == null) {
                    mPublicationManager.addPublication(publicationId);
                }
                // Old observers are removed before a new one is added, so a repeated request does
                // not stack observers that would each deliver to a callback; the view lifecycle
                // owner stops delivery once the view is destroyed.
                mPublicationManager.getPublicationLiveData(publicationId).removeObservers(getViewLifecycleOwner());
                mPublicationManager.getPublicationLiveData(publicationId).observe(getViewLifecycleOwner(), resource -> onPublishState(publicationId, callback, resource));
            }

            private void onPublishState(long publicationId, GarlaVelRestCallback<GarlaVelFeed, NewGalleryFragment> callback, Resource<String> resource) {
                // States other than success, loading and error are ignored.
                if (Resource.isSuccess(resource)) {
                    hideLoading();
                    showLoader();
                    // The entry is removed once it succeeds, so a later request with the same id
                    // registers a new entry instead of observing this finished one.
                    mPublicationManager.removePublication(publicationId);
                    // Here resource.data is treated as the content id of the published item.
                    GarlaVelRestRequest.Content.getContent(NewMonoGalleryFragment.this, getFeedTaskName(), resource.data, new ForwardingRestCallback(callback));
                } else if (Resource.isLoading(resource)) {
                    mOverlayAnimationSubtitleText.setVisibility(View.VISIBLE);
                    // Repeated loading emissions do not restart the animation once it is running.
                    if (!mGalleryLottieAnimationPresenter.isAnimating()) {
                        mGalleryLottieAnimationPresenter.setRepeatCount(LottieDrawable.INFINITE);
                        mGalleryLottieAnimationPresenter.startUploadAnimation();
                    }
                    hideLoader();
                } else if (Resource.isError(resource)) {
                    hideLoading();
                    // The "forbidden_for_banned" error sends the user to the feed menu instead of
                    // showing the dialog.
                    if (Objects.equals(resource.data, "forbidden_for_banned")) {
                        reloadFeed();
                    } else {
                        String text = !intentInfo.isDelayedPublishingContent()
                                ? requireContext().getString(R.string.plurals_memes_publish_error_one_android)
                                : requireContext().getString(R.string.plurals_memes_upload_error_one_android);
                        // The analytics message is the server's error text when present, otherwise
                        // the same local text shown in the dialog.
                        mStudioAnalyticsManager.trackStudioErrorViewed("error", "publish", "upload_error", resource.data != null ? resource.data : text, null, null);
                        showPublishingDialog(text, resource.data);
                    }
                }
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // intentInfo is assigned before super.onCreate, so it is already set for anything the
        // parent does during onCreate.
        Bundle arguments = getArguments();
        if (arguments != null) {
            intentInfo = arguments.getParcelable("ARG_INTENT_INFO");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Swiping stays on only when the vertical feed is enabled.
        if (!mVerticalFeedCriterion.isVerticalFeedEnabled()) {
            mGalleryUXStateController.disableSwipe();
        }
    }

    private MainMenuItem getFeedType() {
        // The root menu item when the collective is hidden or the recommended feed is enabled.
        // Otherwise it always returns COLLECTIVE.
        return hideCollectiveCriterion.isCollectiveHidden() || recommendedFeedCriterion.isRecommendedFeedEnabled()
                ? rootMenuItemProvider.provideRootMainMenuItem()
                : MainMenuItem.COLLECTIVE;
    }

    private void hideLoading() {
        // Undoes the loading branch of onPublishState: stops the animation, resets its repeat
        // count from INFINITE to 0 and hides the subtitle.
        mGalleryLottieAnimationPresenter.stopCurrentAnimation();
        mGalleryLottieAnimationPresenter.setRepeatCount(0);
        mOverlayAnimationSubtitleText.setVisibility(View.GONE);
    }

    private void reloadFeed() {
        // Starts the menu activity for the type chosen by getFeedType.
        requireContext().startActivity(Navigator.navigateToMenu(requireContext(), getFeedType()));
    }

    private void startPublish() {
        if (intentInfo != null) {
            // Despite its name, this method only asks commentShowController to open the comments
            // panel when the intent calls for it.
            commentShowController.openCommentsIfNeed(intentInfo, mCommentsFragmentController.getCommentsFragment(), mBottomSlidingLayout);
        }
    }

    private void resumeOrPublish() {
        // No page selected yet: wait for the first page change before continuing
        if (getCurrentPosition() == -1) {
            // -1 means no page is selected yet; the listener then runs startPublish on the first
            // page change and removes itself.
            mPagerScrollNotifier.registerListener(publishListener);
        } else {
            startPublish();
        }
    }

    private static final String PUBLISHING_DIALOG_TAG = "NewMonoGalleryFragment.PUBLISHING_DIALOG_TAG";

    private void showPublishingDialog(@NonNull String message, @Nullable String title) {
        FragmentManager fragmentManager = getChildFragmentManager();
        // Any dialog already showing is dismissed, and pending transactions are run so it is
        // removed before a new one is added under the same tag; at most one stays on screen.
        PublishingDialogFragment dialog = (PublishingDialogFragment) fragmentManager.findFragmentByTag(PUBLISHING_DIALOG_TAG);
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        dialog = new PublishingDialogFragment();
        // The error message is the body and the server's error text, possibly null, is the title,
        // with OK as the only button label.
        dialog.setTextArguments(message, title, getString(R.string.general_ok), null);
        dialog.show(fragmentManager, PUBLISHING_DIALOG_TAG);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops a pending wait for a page change from firing while the fragment is stopped.
        mPagerScrollNotifier.unregisterListener(publishListener);
    }

    @Override
    public String getFeedSource() {
        return "monofeed";
    }
}
