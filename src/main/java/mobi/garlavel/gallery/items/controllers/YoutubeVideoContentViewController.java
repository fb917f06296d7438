/*
 * Shows one gallery item whose content is a video. The base loader delivers a SlicedBitmap
 * screenshot, which is cropped toward 16:9 and sized into the screenshot view, while restoreState
 * fills in the title and a formatted duration from the item's content. attach binds the views and
 * starts a looping play-button animation, and detach undoes both, so detach expects attach to have
 * run first. A click on the play view launches YoutubePlayerActivity with the video id taken from
 * the content's url. The videoLaunched flag blocks repeat launches until the item is detached or
 * leaves the screen, and failed or empty loads return the views to their empty state.
 */
package mobi.garlavel.gallery.items.controllers;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import co.milavia.bricks.art.bitmap.SlicedBitmap;
import co.milavia.bricks.art.drawable.SlicedDrawable;
import co.milavia.bricks.extras.view.AugmentedGestureListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.achievements.criterions.AchievementsSystemCriterion;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.forceupdate.ForceUpdateCriterion;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GallerySnackViewer;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.OverlayController;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager;
import mobi.garlavel.gallery.cache.ContentDownloadConnectionObservable;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery.header.AuthorHeaderTypeCriterion;
import mobi.garlavel.gallery.items.blur.BlurItemControllerFactory;
import mobi.garlavel.gallery.items.controllers.header.HeaderActionsPresenter;
import mobi.garlavel.gallery.items.controllers.thumb.ThumbViewController;
import mobi.garlavel.gallery.items.controllers.thumb.decorator.ThumbDecoratorFactory;
import mobi.garlavel.gallery.items.recycleview.GalleryContentController;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;
import mobi.garlavel.gallery_new.subscriptions.NewSubscribeButtonViewController;
import mobi.garlavel.gallery.thumb.WithoutThumbnailsVideoCriterion;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery.youtube.YoutubePlayerActivity;
import mobi.garlavel.rest.content.GarlaVel;

public class YoutubeVideoContentViewController extends GarlaVelLoaderViewController<SlicedBitmap> {

	@BindView(R.id.video_info_container) View videoInfoContainer;
	@BindView(R.id.video_screenshot) ImageView videoScreenshot;
	@BindView(R.id.video_play_view) View videoPlayView;
	@BindView(R.id.video_play_anim) ImageView videoPlayAnim;
	@BindView(R.id.video_description) TextView descriptionView;
	@BindView(R.id.video_duration_label) TextView durationView;
	@BindView(R.id.contentContainer) ViewGroup mContentContainer;

	/**
	 * Kept here because it is the only constructor argument not passed on to the superclass;
	 * startVideo uses it to report a missing video url.
	 */
	private final GallerySnackViewer snackViewer;
	private Unbinder unbinder;
	private ObjectAnimator playAnimator;
	/**
	 * Set when a player launch starts and cleared in detach and when the item stops being on
	 * screen; while it is true, startVideo returns at once.
	 */
	private boolean videoLaunched = false;

	@Inject
	public YoutubeVideoContentViewController(GalleryViewItemEventListener itemListener, GalleryFragment fragment, FragmentActivity activity,
			AuthorHeaderTypeCriterion authorHeaderTypeCriterion, GalleryAnalyticsEventsManager analyticsEventsManager,
			ThumbViewController thumbViewController, ContentDownloadConnectionObservable connectionObservable,
			NewSubscribeButtonViewController subscribeButtonController, AugmentedGestureListener gestureListener,
			OverlayController overlayController, AdapterItemDelegate itemDelegate, InnerAnalytic innerAnalytic,
			TrackingValueProvider trackingValueProvider, GallerySnackViewer snackViewer, GalleryContentData contentData,
			BlurItemControllerFactory blurItemSetControllerFactory, ThumbDecoratorFactory thumbDecoratorFactory,
			AchievementsSystemCriterion achievementsCriterion, PagerScrollNotifier pagerScrollNotifier,
			HeaderActionsPresenter headerActionsPresenter, ForceUpdateCriterion forceUpdateCriterion,
			GalleryContentController contentController, VerticalFeedCriterion verticalFeedCriterion,
			WithoutThumbnailsVideoCriterion withoutThumbnailsVideoCriterion) {
		super(itemListener, fragment, activity, authorHeaderTypeCriterion, analyticsEventsManager, thumbViewController, connectionObservable,
				subscribeButtonController, gestureListener, overlayController, itemDelegate, innerAnalytic, trackingValueProvider, contentData, blurItemSetControllerFactory, thumbDecoratorFactory, achievementsCriterion,
				pagerScrollNotifier, headerActionsPresenter, forceUpdateCriterion, contentController, verticalFeedCriterion, withoutThumbnailsVideoCriterion);

		this.snackViewer = snackViewer;
	}

	/**
	 * Loads the play-button animator from resources and loops it forever, reversing each pass so
	 * the motion swings back and forth; the animator is kept in a field so detach can cancel it.
	 */
	private void startPlayAnimation() {
		progressView.setIndeterminate(false);
		playAnimator = (ObjectAnimator) AnimatorInflater.loadAnimator(getContext(), R.animator.property_play_button);
		playAnimator.setTarget(videoPlayAnim);
		playAnimator.setRepeatCount(ValueAnimator.INFINITE);
		playAnimator.setRepeatMode(ValueAnimator.REVERSE);
		playAnimator.start();
	}

	/**
	 * Puts the item into its empty look: the screenshot is cleared, which also makes
	 * isContentLoaded return false, and only the play view stays visible.
	 */
	private void resetVideoViews() {
		videoScreenshot.setImageDrawable(null);
		videoScreenshot.setVisibility(View.INVISIBLE);
		videoPlayView.setVisibility(View.VISIBLE);
		progressView.setVisibility(View.INVISIBLE);
		videoInfoContainer.setVisibility(View.INVISIBLE);
	}

	private void showScreenshot(@NonNull SlicedBitmap slicedBitmap) {
		SlicedDrawable slicedDrawable = new SlicedDrawable(slicedBitmap);
		// we must crop it to 16/9 = 1.77
		int width = slicedDrawable.getIntrinsicWidth();
		int height = slicedDrawable.getIntrinsicHeight();
		// Float division; e.g. 1280x960 gives 1.333, which is under the 1.6 threshold, while
		// 1920x1080 gives 1.777 and is left uncropped. A zero height gives Infinity or NaN, and
		// both fail the test, so no crop is applied.
		float aspect = (float)width/(float)height;
		if (aspect < 1.6f) {
			// Splits the height beyond a 16:9 frame of this width between top and bottom: for
			// 1280x960, 1280/1.77 is about 723.2, so (960 - 723.2)/2 truncates to 118.
			int verticalInset = (int)(((float)height - (float)width/1.77f)/2f);
			Rect rect = new Rect(0, verticalInset, 0, verticalInset);
			slicedDrawable.setCrop(rect);
		}
		videoScreenshot.setImageDrawable(slicedDrawable);
		// The view is sized to the drawable's intrinsic size, read after the crop was set, and
		// then the item is marked SHOWN.
		ViewGroup.LayoutParams layoutParams = videoScreenshot.getLayoutParams();
		layoutParams.width = slicedDrawable.getIntrinsicWidth();
		layoutParams.height = slicedDrawable.getIntrinsicHeight();
		videoScreenshot.setLayoutParams(layoutParams);
		setState(ContentState.SHOWN);
	}

	@Override
	protected View getContentView() {
		return videoScreenshot;
	}

	@Override
	public int getLayoutId() {
		return R.layout.gallery_youtube_video;
	}

	/**
	 * Binding comes first so the bound fields exist when super.attach runs and when
	 * startPlayAnimation targets videoPlayAnim.
	 */
	@Override
	public void attach(View view) {
		unbinder = ButterKnife.bind(this, view);
		super.attach(view);
		startPlayAnimation();
	}

	/**
	 * Cancels the animator with its listeners removed, clears the launch flag and runs the base
	 * detach before unbinding, so the views are still bound while super.detach works; attach must
	 * have run, or playAnimator and unbinder are null here.
	 */
	@Override
	public void detach() {
		playAnimator.removeAllListeners();
		playAnimator.cancel();
		videoLaunched = false;
		playAnimator = null;
		super.detach();
		unbinder.unbind();
		unbinder = null;
	}

	/**
	 * Loaded means the screenshot holds a drawable; showScreenshot sets one and resetVideoViews
	 * clears it.
	 */
	@Override
	public boolean isContentLoaded() {
		return videoScreenshot.getDrawable() != null;
	}

	@Override
	protected View getContentContainer() {
		return mContentContainer;
	}

	@Override
	public void onAppearedChanged(boolean appeared) {
		super.onAppearedChanged(appeared);
		// Leaving the screen re-arms the play button, so the video can be started again when the
		// item comes back.
		if (!appeared && videoLaunched) {
			videoLaunched = false;
		}
	}

	@Override
	public void onLoadFailed() {
		resetVideoViews();
	}

	@Override
	public void restoreState(@Nullable Bundle state) {
		super.restoreState(state);
		if (getContent() != null) {
			descriptionView.setText(getContent().title);
			// Duration is stored in seconds; formatting the millisecond value in GMT as a time of
			// day shows it without a local zone offset, e.g. 125 becomes 00:02:05. Without a video
			// the label shows "?".
			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
			sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
			String time = getContent().video != null ? sdf.format(new Date(getContent().video.duration * 1000L)) : "?";
			durationView.setText(time);
		}
	}

	@Override
	public void setContentVisibility(boolean visible) {
		super.setContentVisibility(visible);
		// The play view is taken out of layout when content is hidden, while the info container
		// only turns invisible and keeps its space.
		videoPlayView.setVisibility(visible ? View.VISIBLE : View.GONE);
		// The info container follows the content visibility.
		videoInfoContainer.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}

	@OnClick(R.id.video_play_view)
	public void startVideo() {
		// Guards against a second launch before the item is detached or scrolled away.
		if (videoLaunched)
			return;

		GarlaVel content = getContent();
		FragmentActivity activity = getActivity();
		if (activity != null && content.video != null && !TextUtils.isEmpty(content.video.url)) {
			videoLaunched = true;
			// The id is the url's v query parameter, e.g. a query of v=abc123 gives abc123; a url
			// without that parameter yields null, which is still passed on as the extra.
			Uri uri = Uri.parse(getContent().video.url);
			String videoId = uri.getQueryParameter("v");
			Intent intent = new Intent(activity, YoutubePlayerActivity.class);
			intent.putExtra("ARG_VIDEO_ID", videoId);
			// Started for a result, with request code 0, on the hosting activity.
			getActivity().startActivityForResult(intent, 0);
		} else {
			// Reached when there is no activity or the content has no video url.
			snackViewer.showNotification(R.string.studio_zallario_gif_by_url_empty_url_alert);
		}
	}

	@Override
	public void onLoadSuccess(SlicedBitmap bitmap) {
		// A null bitmap counts as empty and resets the views; in both cases the base onLoadSuccess
		// runs only after the screenshot state has been set.
		if (bitmap != null) {
			showScreenshot(bitmap);
		} else {
			resetVideoViews();
		}
		super.onLoadSuccess(bitmap);
	}
}
