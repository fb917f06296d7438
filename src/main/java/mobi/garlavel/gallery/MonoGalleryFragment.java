/*
 * Shows one piece of content in the gallery pager, opened from a deep link, the user's comments or
 * their activity. onCreate reads a MonoGalleryIntentInfo from the arguments. requestFeed then
 * either fetches that content by id, or, when a publication task id is set, observes the task: it
 * shows an upload overlay while the task runs, fetches the published content on success and shows
 * an error dialog on failure. CallbackWrapper turns the single-content response into a one-item
 * feed for the base gallery callback and then calls waitActualPage. waitActualPage opens comments
 * once the pager has a current item, registering PageWaitListener until then; onStop unregisters
 * it.
 */
package mobi.garlavel.gallery;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import co.milavia.bricks.nets.NetError;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.app.Navigator;
import mobi.garlavel.comments.controllers.CommentShowController;
import mobi.garlavel.fragment.AlertDialogFragment;
import mobi.garlavel.gallery.collective.ab.HideCollectiveCriterion;
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import mobi.garlavel.gallery.recommended.RootMenuItemProvider;
import mobi.garlavel.main.menu.MainMenuItem;
import mobi.garlavel.main.toolbar.ToolbarConfig;
import mobi.garlavel.main.toolbar.ToolbarState;
import mobi.garlavel.map.GarlaVelMapFragment;
import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.messenger2.ui.chatlist.NewChatListFragment;
import mobi.garlavel.messenger2.ui.chatscreen.ChatScreenFragment;
import mobi.garlavel.rest.content.FunCorpRestError;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;
import mobi.garlavel.studio.StudioAnalyticsManager;
import mobi.garlavel.studio.publish.PublicationManager;

/**
 * Mono gallery fragment for: deep linking into content, my comments, my activity.
 * Inherits from [GalleryFragment]
 */
public class MonoGalleryFragment extends GalleryFragment {
	/**
	 * Argument key for the parcelable MonoGalleryIntentInfo read in onCreate.
	 */
	public static final String ARG_INTENT_INFO = "ARG_INTENT_INFO";

	public static final int SOURCE_DEEPLINK = 0;
	public static final int SOURCE_MY_COMMENTS = 1;
	public static final int SOURCE_MY_ACTIVITY = 2;

	/**
	 * Null when the fragment has no arguments; getSource and requestFeed dereference it directly,
	 * so the fragment must be created with arguments carrying ARG_INTENT_INFO.
	 */
	private MonoGalleryIntentInfo intentInfo;

	@Inject
	PublicationManager publicationManager;

	@Inject
	StudioAnalyticsManager studioAnalytics;

	@Inject
	HideCollectiveCriterion hideCollectiveCriterion;

	@Inject
	RootMenuItemProvider rootMenuItemProvider;

	@Inject
	RecommendedFeedCriterion recommendedFeedCriterion2;

	@Inject
	CommentShowController commentShowController;

	/**
	 * True when onCreate found a chat list, chat screen or map fragment in the host fragment
	 * manager.
	 */
	private boolean chatOverlayShown;

	/**
	 * A single listener instance, so the same object is registered in waitActualPage and
	 * unregistered both in its own callback and in onStop.
	 */
	private final PageWaitListener pageListener = new PageWaitListener();

	/**
	 * Calls from outside factory method for fill data after creation.
	 *
	 * @param args fragment arguments
	 * @return MonoGalleryFragment
	 */
	public static MonoGalleryFragment newInstance(@Nullable Bundle args) {
		MonoGalleryFragment fragment = new MonoGalleryFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	@NonNull
	public ToolbarConfig.Builder getToolbarConfig() {
		// Back-arrow toolbar with no title or custom layout, overriding those values from the base
		// configuration.
		return super.getToolbarConfig()
				.setShowTitle(false)
				.setIconRes(R.drawable.arrow_back)
				.setCustomLayoutRes(null)
				.setState(ToolbarState.BACK);
	}

	/**
	 * Getter for publication source
	 *
	 * @return source -- Int constant
	 */
	public int getSource() {
		return intentInfo.getSource();
	}

	@Override
	protected String getRepublishContentId(GarlaVel content) {
		// Republishing refers to the content's original id from getOriginalCid rather than its own
		// id.
		return content.getOriginalCid();
	}

	/**
	 * Executes repuest on feed with certain params. It is overrided in inheriting classes for
	 * define specific rest request on feed.
	 *
	 * @param cursor   cursor for pagination
	 * @param sort     sort parameter
	 * @param limit    page size
	 * @param callback fragment must implement listener for update UI only and must not
	 *                 make another logic. callback will call in ui thread.
	 */
	@Override
	protected void requestFeed(String cursor, String sort, int limit,
	                           GarlaVelRestCallback<GarlaVelFeed, GalleryFragment> callback) {
		// A task id of -1 means there is no publication to wait for, so the content id from the
		// intent info is fetched straight away and CallbackWrapper adapts the single-content
		// result to the feed callback.
		if (intentInfo.getTaskId() == -1) {
			GarlaVelRestRequest.Content.getContent(this, getFeedTaskTag(), intentInfo.getContentId(), new CallbackWrapper(callback));
		} else {
			long taskId = intentInfo.getTaskId();
			// Delayed publishing shows the uploading subtitle, otherwise the publishing one.
			int notificationTitleRes = intentInfo.isDelayedPublishingContent() ?
					R.string.notifications_async_state_uploading :
					R.string.notifications_async_state_publishing;
			mOverlayAnimationSubtitleText.setText(notificationTitleRes);
			// Removing this view owner's observers before observing keeps a repeated request from
			// stacking observers on the same LiveData, each of which would run
			// onPublicationResource and could start duplicate fetches.
			publicationManager.getPublicationLiveData(taskId).removeObservers(getViewLifecycleOwner());
			publicationManager.getPublicationLiveData(taskId).observe(getViewLifecycleOwner(), publicationResource -> {
				onPublicationResource(taskId, callback, publicationResource);
			});
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The intent info is read before super.onCreate, so it is already set for anything the
		// base class runs there.
		Bundle args = getArguments();
		if (args != null) {
			intentInfo = args.getParcelable(ARG_INTENT_INFO);
		}
		super.onCreate(savedInstanceState);
		// The loop stops at the first chat list, chat screen or map fragment and leaves the flag
		// true; otherwise it ends false, which is also the result when there are no fragments.
		for (Fragment fragment : requireFragmentManager().getFragments()) {
			chatOverlayShown = fragment instanceof NewChatListFragment
					|| fragment instanceof ChatScreenFragment
					|| fragment instanceof GarlaVelMapFragment;
			if (chatOverlayShown) {
				break;
			}
		}
	}

	@Override
	public String getFromParam() {
		// The same "monofeed" value serves as both the from parameter and the tracking category.
		return "monofeed";
	}

	@Override
	public String getTrackingCategory() {
		return "monofeed";
	}

	@Override
	public void onStop() {
		super.onStop();
		// Pairs with the registration in waitActualPage, so a listener still waiting for a page is
		// not left on the notifier after the fragment stops.
		pagerScrollNotifier.unregisterListener(pageListener);
	}
	@Override
	public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The feed built by CallbackWrapper holds one item, and pager scrolling is switched off
		// for this screen.
		pagerController.enableScrolling(false);
	}

	private void hideUploadOverlay() {
		// A repeat count of 0 ends the indefinite looping set while loading.
		mOverlayAnimationView.setRepeatCount(0);
		mOverlayAnimationSubtitleText.setVisibility(View.GONE);
	}

	/**
	 * Reacts to each publication state. On success the overlay gives way to the normal loading
	 * indicator, the task is removed from the manager and the published content is fetched with
	 * the resource data as its id. While loading, the overlay animation keeps running. On error a
	 * dialog is shown.
	 */
	private void onPublicationResource(long taskId, GarlaVelRestCallback<GarlaVelFeed, GalleryFragment> callback, Resource<String> publicationResource) {
		if (Resource.isSuccess(publicationResource)) {
			hideUploadOverlay();
			showLoading();
			publicationManager.removePublication(taskId);
			GarlaVelRestRequest.Content.getContent(this, getFeedTaskTag(), publicationResource.data, new CallbackWrapper(callback));
		} else if (Resource.isLoading(publicationResource)) {
			mOverlayAnimationSubtitleText.setVisibility(View.VISIBLE);
			// The animation starts only when it is not already running, so repeated loading
			// updates don't restart it.
			if (!mOverlayAnimationView.isAnimating()) {
				// repeat indefinitely
				mOverlayAnimationView.setRepeatCount(-1);
				lottieAnimatorHolder.getAnimator().startUploadAnimation();
			}
			// While uploading, the overlay takes the place of the loading indicator.
			hideLoading();
		} else if (Resource.isError(publicationResource)) {
			hideUploadOverlay();
			String errorMessage;
			// Delayed publishing reports an upload error, otherwise a publish error.
			if (intentInfo.isDelayedPublishingContent()) {
				errorMessage = getString(R.string.plurals_memes_upload_error_one_android);
			} else {
				errorMessage = getString(R.string.plurals_memes_publish_error_one_android);
			}
			// The analytics message uses the resource data and falls back to the local error text
			// when the data is null.
			studioAnalytics.trackStudioErrorViewed(
					"error",
					"publish",
					"upload_error",
					publicationResource.data != null ? publicationResource.data : errorMessage,
					null,
					null);
			// The resource data, possibly null, goes to the dialog as its deeplink argument.
			showPublishingDialog(errorMessage, publicationResource.data);
		}
	}

	private void openCommentsIfNeeded() {
		// Does nothing without intent info; otherwise the controller decides from it whether to
		// open the comments panel.
		if (intentInfo != null) {
			commentShowController.openCommentsIfNeed(intentInfo, commentsFragment, mBottomSlidingLayout);
		}
	}

	private void waitActualPage() {
		// -1 means the pager has no current item yet
		if (pagerController.getCurrentItem() == -1) {
			pagerScrollNotifier.registerListener(pageListener);
		} else {
			openCommentsIfNeeded();
		}
	}

	private void showPublishingDialog(@NonNull String errorMessage, @Nullable String deeplink) {

		// The child fragment manager is used, so the dialog is owned by this fragment.
		FragmentManager fragmentManager = getChildFragmentManager();

		PublishingAlertDialogFragment finishedDialog = (PublishingAlertDialogFragment) fragmentManager.findFragmentByTag("MonoGalleryFragment.PUBLISHING_DIALOG_TAG");
		// An existing dialog with the same tag is dismissed and pending transactions run at once,
		// so the old dialog is gone before the new one is added under that tag.
		if (finishedDialog != null) {
			finishedDialog.dismissAllowingStateLoss();
			fragmentManager.executePendingTransactions();
		}

		MainMenuItem backItem = null;
		// When the collective section is hidden or the recommended feed is enabled, dismissal
		// returns to the provider's root menu item; otherwise it returns to COLLECTIVE.
		if (hideCollectiveCriterion.isCollectiveHidden() || recommendedFeedCriterion2.isRecommendedFeedEnabled()) {
			backItem = rootMenuItemProvider.provideRootMainMenuItem();
		} else {
			backItem = MainMenuItem.COLLECTIVE;
		}
		PublishingAlertDialogFragment dialogFragment = new PublishingAlertDialogFragment(backItem, rootMenuItemProvider);
		dialogFragment.setTextArguments(errorMessage, deeplink, getString(R.string.general_ok), null);
		dialogFragment.show(fragmentManager, "MonoGalleryFragment.PUBLISHING_DIALOG_TAG");
	}

	/**
	 * Adapts a single-content callback to the feed callback GalleryFragment expects, forwarding
	 * start, finish and every error event unchanged to the wrapped callback.
	 */
	private static class CallbackWrapper extends GarlaVelRestCallback<GarlaVel, MonoGalleryFragment> {
		private final GarlaVelRestCallback<GarlaVelFeed, GalleryFragment> callback;

		public CallbackWrapper(GarlaVelRestCallback<GarlaVelFeed, GalleryFragment> callback) {
			this.callback = callback;
		}

		@Override
		public void onError(MonoGalleryFragment target) {
			callback.onError(target);
		}

		@SuppressLint("MissingSuperCall")
		@Override
		public void onErrorResponse(MonoGalleryFragment target, int status, @Nullable FunCorpRestError error) {
			callback.onErrorResponse(target, status, error);
		}

		@Override
		public void onFinish(MonoGalleryFragment target) {
			callback.onFinish(target);
		}

		@Override
		public void onNetError(MonoGalleryFragment target, NetError netError) {
			callback.onNetError(target, netError);
		}

		@Override
		public void onStart(MonoGalleryFragment target) {
			callback.onStart(target);
		}

		@SuppressLint("MissingSuperCall")
		@Override
		public void onSuccessResponse(MonoGalleryFragment target, int status, RestResponse<GarlaVel> response) {
			// The content is wrapped in a new feed whose item list holds just that one item.
			GarlaVelFeed feed = new GarlaVelFeed();
			feed.getContent().items.add(response.data);

			// Status and notifications are copied, so the feed callback sees the original response
			// metadata.
			RestResponse<GarlaVelFeed> wrappedResponse = new RestResponse<>();
			wrappedResponse.status = response.status;
			wrappedResponse.notifications = response.notifications;
			wrappedResponse.data = feed;
			callback.onSuccessResponse(target, status, wrappedResponse);
			// Runs after the wrapped callback has delivered the feed, so the pager can already
			// have a current item when comments are checked.
			target.waitActualPage();
		}
	}

	/**
	 * Error dialog for a failed publication that navigates to a main menu item whenever it is
	 * dismissed.
	 */
	public static class PublishingAlertDialogFragment extends AlertDialogFragment {
		private final MainMenuItem menuItem;
		private final RootMenuItemProvider rootProvider;

		public PublishingAlertDialogFragment(MainMenuItem menuItem, RootMenuItemProvider rootProvider) {
			this.menuItem = menuItem;
			this.rootProvider = rootProvider;
		}

		@Override
		public void onPositiveClick() {
			// Dismissing triggers onDismiss, which performs the navigation.
			dismissAllowingStateLoss();
		}

		@Override
		public void onNegativeClick() {
			//skip
		}

		@Override
		public void onDismiss(@NonNull DialogInterface dialog) {
			// A null menu item falls back to the provider's root item, and navigation starts
			// before super.onDismiss finishes the dismissal.
			MainMenuItem backItem = menuItem;
			if (backItem == null) {
				backItem = rootProvider.provideRootMainMenuItem();
			}
			requireContext().startActivity(Navigator.navigateToMenu(requireContext(), backItem));
			super.onDismiss(dialog);
		}
	}

	/**
	 * Waits for the first central page change, then unregisters itself, so comments are opened
	 * once per registration.
	 */
	private class PageWaitListener implements PagerScrollListener {
		@Override
		public void onCentralPageChanged(int previousPagePosition, int currentPagePosition) {
			pagerScrollNotifier.unregisterListener(pageListener);
			openCommentsIfNeeded();
		}
	}
}
