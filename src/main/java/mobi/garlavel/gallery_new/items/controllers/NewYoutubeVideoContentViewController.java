/*
 * Drives one feed item that shows a YouTube video as a screenshot with a pulsing play button, a
 * title and a duration label. attach binds the views and starts the looping animation.
 * onLoadSuccess then receives a SlicedBitmap or null, or onLoadFailed reports a failure, and
 * restoreState fills the title and the HH:mm:ss duration from the current content. A bitmap is
 * shown as a screenshot, and anything else gives a placeholder with no image, so isContentLoaded
 * is true only while the screenshot view holds a drawable. Tapping play opens
 * YoutubePlayerActivity with the video id, and videoStarted blocks repeat launches until the item
 * disappears or is detached.
 */
package mobi.garlavel.gallery_new.items.controllers;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import co.milavia.bricks.art.bitmap.SlicedBitmap;
import co.milavia.bricks.art.drawable.SlicedDrawable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.badge.BadgeViewController;
import mobi.garlavel.forceupdate.ForceUpdateCriterion;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager;
import mobi.garlavel.gallery.cache.ContentDownloadConnectionObservable;
import mobi.garlavel.gallery.items.controllers.LongContentCutPresenter;
import mobi.garlavel.gallery.items.controllers.ShownState;
import mobi.garlavel.gallery.items.recycleview.GalleryContentController;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery.youtube.YoutubePlayerActivity;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGallerySnackViewer;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;
import mobi.garlavel.gallery_new.analytics.ContentViewedTimeManager;
import mobi.garlavel.gallery_new.bottom.GarlaVelItemBottomPanelPresenter;
import mobi.garlavel.gallery_new.telvoLorEvent.timecontroller.FeaturedContentTimeController;
import mobi.garlavel.gallery_new.header.NewAuthorHeaderTypeCriterion;
import mobi.garlavel.gallery_new.items.blur.NewBlurItemControllerFactory;
import mobi.garlavel.gallery_new.items.controllers.header.NewHeaderActionsPresenter;
import mobi.garlavel.gallery_new.items.controllers.thumb.NewThumbViewController;
import mobi.garlavel.gallery_new.items.controllers.thumb.decorator.NewThumbDecoratorFactory;
import mobi.garlavel.gallery_new.items.recycleview.layout.ItemsLayoutProvider;
import mobi.garlavel.gallery_new.items.touch.ItemTouchPresenter;
import mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier;
import mobi.garlavel.gallery_new.subscriptions.NewSubscribeButtonViewController;
import mobi.garlavel.profile.wizard.AvatarUrlProvider;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.security.HardcodeFeedController;
import mobi.garlavel.util.AnimationUtils;

public class NewYoutubeVideoContentViewController extends NewGarlaVelLoaderViewController<SlicedBitmap> {

	@BindView(R.id.video_info_container)
	View videoInfoContainer;

	@BindView(R.id.video_screenshot)
	ImageView videoScreenshot;

	@BindView(R.id.video_play_view)
	View videoPlayView;

	@BindView(R.id.video_play_anim)
	ImageView videoPlayAnim;

	@BindView(R.id.video_description)
	TextView descriptionView;

	@BindView(R.id.video_duration_label)
	TextView durationView;

	@BindView(R.id.contentContainer)
	ViewGroup mContentContainer;

	/**
	 * Created in attach and cancelled and cleared in detach, so it is non-null only between those
	 * two calls.
	 */
	private ObjectAnimator playAnimator;
	/**
	 * Holds the bindings made in attach; detach unbinds and nulls it, so detach must follow an
	 * attach.
	 */
	private Unbinder unbinder;

	private final NewGallerySnackViewer snackViewer;
	private final ItemsLayoutProvider layoutProvider;

	/**
	 * Set when the player activity is launched and cleared by detach or by
	 * onAppearedChanged(false), so a second tap on the same visible item does nothing.
	 */
	private boolean videoStarted = false;

	@Override
	protected View getContentView() {
		return mContentContainer;
	}

	@Inject
	public NewYoutubeVideoContentViewController(NewGalleryViewItemEventListener listener, NewGalleryFragment fragment, FragmentActivity activity, NewAuthorHeaderTypeCriterion headerTypeCriterion, GalleryAnalyticsEventsManager analyticsEventsManager, NewThumbViewController thumbViewController, ContentDownloadConnectionObservable contentDownloadConnectionObservable, NewSubscribeButtonViewController subscribeButtonViewController, AdapterItemDelegate adapterItemDelegate, NewGallerySnackViewer snackViewer, NewBlurItemControllerFactory blurItemControllerFactory, NewThumbDecoratorFactory thumbDecoratorFactory, NewPagerScrollNotifier pagerScrollNotifier, NewHeaderActionsPresenter headerActionsPresenter, GarlaVelItemBottomPanelPresenter bottomPanelPresenter, ItemsLayoutProvider layoutProvider, ItemTouchPresenter itemTouchPresenter, ContentViewedTimeManager contentViewedTimeManager, FeaturedContentTimeController timeController, ForceUpdateCriterion forceUpdateCriterion, GalleryContentController galleryController, VerticalFeedCriterion verticalFeedCriterion, LongContentCutPresenter contentCutPresenter, BadgeViewController badgeViewController, AvatarUrlProvider avatarUrlProvider, HardcodeFeedController feedController) {
		super(listener, fragment, activity, headerTypeCriterion, analyticsEventsManager, thumbViewController, contentDownloadConnectionObservable, subscribeButtonViewController, adapterItemDelegate, blurItemControllerFactory, thumbDecoratorFactory, pagerScrollNotifier, headerActionsPresenter, bottomPanelPresenter, itemTouchPresenter, contentViewedTimeManager, timeController, forceUpdateCriterion, galleryController, verticalFeedCriterion, contentCutPresenter, badgeViewController, avatarUrlProvider, feedController);
		this.snackViewer = snackViewer;
		this.layoutProvider = layoutProvider;
	}

	/**
	 * Sizes the screenshot view explicitly only when the container's layout params are not
	 * ConstraintLayout params; under a ConstraintLayout the view's params are left as they are.
	 * Returns early once the views are unbound and the container is null.
	 */
	private void updateScreenshotSize(int width, int height) {
		View container = getContentView();
		if (container == null) {
			return;
		}
		if (!(container.getLayoutParams() instanceof ConstraintLayout.LayoutParams)) {
			ViewGroup.LayoutParams params = videoScreenshot.getLayoutParams();
			params.width = width;
			params.height = height;
			videoScreenshot.setLayoutParams(params);
		}
	}

	/**
	 * The animator resource is cast to ObjectAnimator, so the resource must define one. It repeats
	 * forever in reverse mode, so it runs until detach cancels it.
	 */
	private void startPlayAnimation() {
		progressView.setIndeterminate(false);
		playAnimator = (ObjectAnimator) AnimatorInflater.loadAnimator(getContext2(), R.animator.property_play_button);
		playAnimator.setTarget(videoPlayAnim);
		playAnimator.setRepeatCount(ValueAnimator.INFINITE);
		playAnimator.setRepeatMode(ValueAnimator.REVERSE);
		playAnimator.start();
	}

	/**
	 * Clearing the drawable makes isContentLoaded report false. The play view stays visible while
	 * the progress view and info container are hidden without giving up their space.
	 */
	private void showPlaceholder() {
		videoScreenshot.setImageDrawable(null);
		videoScreenshot.setVisibility(View.INVISIBLE);
		videoPlayView.setVisibility(View.VISIBLE);
		progressView.setVisibility(View.INVISIBLE);
		videoInfoContainer.setVisibility(View.INVISIBLE);
	}

	/**
	 * Crops images narrower than 1.6:1 toward 1.77:1. For 640x480 the ratio is 1.33, so halfDt =
	 * (480 - 640 / 1.77) / 2 = (480 - 361.6) / 2 = 59, and the crop Rect gets 59 as its top and
	 * bottom and 0 as its left and right. A 1280x720 image has a ratio of 1.78 and is left alone.
	 * With a height of 0 the ratio is Infinity or NaN, neither is below 1.6, so no crop is set.
	 */
	private void showScreenshot(@NonNull SlicedBitmap image) {
		final float stdRatio = 1.77f;
		final float checkRatio = 1.6f;
		SlicedDrawable drawable = new SlicedDrawable(image);
		int width = drawable.getIntrinsicWidth();
		int height = drawable.getIntrinsicHeight();
		if ((1f * width / height) < checkRatio) {
			int halfDt = (int) ((height - width / stdRatio) / 2f);
			drawable.setCrop(new Rect(0, halfDt, 0, halfDt));
		}
		videoScreenshot.setImageDrawable(drawable);
		// Reads the intrinsic size again after setCrop instead of reusing width and height.
		updateScreenshotSize(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		setContentState(ShownState.INSTANCE);
	}

	@Override
	public void onLoadSuccess(SlicedBitmap content) {
		if (content != null) {
			showScreenshot(content);
		} else {
			showPlaceholder();
		}
		super.onLoadSuccess(content);
	}

	@Override
	protected View getContentView2() {
		return videoScreenshot;
	}

	@Override
	public void attach(View root) {
		// The views are bound first because startPlayAnimation targets videoPlayAnim. The
		// animation starts after super.attach, which it relies on for progressView.
		unbinder = ButterKnife.bind(this, root);
		super.attach(root);
		startPlayAnimation();
	}

	@Override
	public void detach() {
		// Cancels the animation before super.detach and clears the bindings last, so every bound
		// view is still set while the superclass detaches.
		AnimationUtils.cancel(playAnimator);
		videoStarted = false;
		playAnimator = null;
		super.detach();
		unbinder.unbind();
		unbinder = null;
	}

	@Override
	public int getLayoutId() {
		return layoutProvider.getYouTubeLayout();
	}

	@Override
	public boolean isContentLoaded() {
		// Tied to the drawable, so a placeholder or an unbound view counts as not loaded.
		return videoScreenshot.getDrawable() != null;
	}

	@Override
	public void onAppearedChanged(boolean appeared) {
		super.onAppearedChanged(appeared);
		// Disappearing re-arms the play button, so the player can be opened again when the item
		// comes back.
		if (!appeared && videoStarted) {
			videoStarted = false;
		}
	}

	@Override
	public void onLoadFailed(@Nullable String errorMessage, @Nullable String error) {
		showPlaceholder();
	}

	@Override
	public void restoreState(@Nullable Bundle savedState) {
		super.restoreState(savedState);
		final GarlaVel fData = getContent();
		if (fData != null) {
			descriptionView.setText(getContent().title);
			// The duration is treated as seconds from the epoch and formatted in GMT so that the
			// clock fields read as elapsed time. For example 125 s gives 125000 ms and "00:02:05".
			// HH wraps at 24 hours, so 90000 s shows "01:00:00". Without video data the label
			// shows "?".
			DateFormat df = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
			df.setTimeZone(TimeZone.getTimeZone("GMT"));
			String dur = "?";
			if (fData.video != null) {
				dur = df.format(new Date(fData.video.duration * 1000L));
			}
			durationView.setText(dur);
		}
	}

	@Override
	public void setContentVisibility(boolean visible) {
		super.setContentVisibility(visible);
		// The play view is removed from layout when hidden, while the info container only goes
		// invisible and keeps its space.
		videoPlayView.setVisibility(visible ? View.VISIBLE : View.GONE);
		videoInfoContainer.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}

	@OnClick(R.id.video_play_view)
	public void startVideo() {
		if (videoStarted) {
			return;
		}
		final GarlaVel fData = getContent();

		if (fData == null || fData.video == null || TextUtils.isEmpty(fData.video.url)) {
			snackViewer.showNotification(R.string.studio_zallario_gif_by_url_empty_url_alert);
		} else {
			videoStarted = true;
			// Takes the "v" query parameter, so a URL whose query is v=abc123 gives abc123. If the
			// URL has no such parameter, Uri returns null and that null is what gets put in the
			// extra.
			String videoId = Uri.parse(fData.video.url).getQueryParameter("v");
			final Context context = getActivity();
			Intent intent = new Intent(context, YoutubePlayerActivity.class);
			intent.putExtra("ARG_VIDEO_ID", videoId);
			context.startActivity(intent);
		}
	}
}
