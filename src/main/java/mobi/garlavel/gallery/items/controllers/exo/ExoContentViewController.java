/*
 * Plays one gallery video item through a single ExoPlayer presenter. It maps the base controller's
 * playback hooks onto the player facade, and player events onto loading, shown and error states.
 * The constructor gives the presenter a callback. Each time a player is created, that callback
 * runs onPlayerCreated and then registers the shared PlayerListener; when a player is destroyed,
 * it removes the listener. attach binds views, shows the thumbnail and attaches the presenter to
 * the video container, and detach undoes these steps. isRecoveringFromError lets a decoder failure
 * recreate the player once, until onReady or detach clears the flag.
 */
package mobi.garlavel.gallery.items.controllers.exo;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.milavia.bricks.extras.view.AugmentedGestureListener;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoTimeoutException;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.achievements.criterions.AchievementsSystemCriterion;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.cache.MediaCacheEntry;
import mobi.garlavel.cache.MediaCacheManager;
import mobi.garlavel.forceupdate.ForceUpdateCriterion;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.OverlayController;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager;
import mobi.garlavel.gallery.cache.ContentDownloadConnectionObservable;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery.header.AuthorHeaderTypeCriterion;
import mobi.garlavel.gallery.items.blur.BlurItemControllerFactory;
import mobi.garlavel.gallery.items.controllers.GarlaVelLoaderViewController;
import mobi.garlavel.gallery.items.controllers.VideoContentViewController;
import mobi.garlavel.gallery.items.controllers.exo.presenter.ExoPlayerPresenter;
import mobi.garlavel.gallery.items.controllers.exo.presenter.ExoPlayerPresenterCommons;
import mobi.garlavel.gallery.items.controllers.exo.presenter.single.SingleExoPlayerPresenter;
import mobi.garlavel.gallery.items.controllers.header.HeaderActionsPresenter;
import mobi.garlavel.gallery.items.controllers.thumb.ThumbViewController;
import mobi.garlavel.gallery.items.controllers.thumb.decorator.ThumbDecoratorFactory;
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFacade;
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerListener;
import mobi.garlavel.gallery.items.recycleview.GalleryContentController;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;
import mobi.garlavel.gallery_new.subscriptions.NewSubscribeButtonViewController;
import mobi.garlavel.gallery.thumb.WithoutThumbnailsVideoCriterion;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.main.MenuActivity;
import mobi.garlavel.util.ContentUtils;
import mobi.garlavel.view.UnbinderUtils;

public class ExoContentViewController extends VideoContentViewController {

	/**
	 * Set by attach and released and nulled by detach, so it is null before the first attach and
	 * after each detach.
	 */
	@Nullable
	protected Unbinder unbinder;
	/**
	 * The same instance the base constructor receives, kept here to switch the thumbnail on in
	 * attach and off in detach or on the first rendered frame.
	 */
	private final ThumbViewController thumbViewController2;
	/**
	 * Owns the current player; getPlayerFacade asks it on every call, so the facade can change
	 * after recreatePlayer.
	 */
	private final SingleExoPlayerPresenter playerPresenter;
	/**
	 * One listener object, registered again on every newly created player in onPlayerInit.
	 */
	private final ExoContentViewController.PlayerListener playerListener = new ExoContentViewController.PlayerListener();
	/**
	 * Set when a recovery starts so that a second failure before the player is ready falls through
	 * to the error state. Without it, recreate could repeat indefinitely; onReady and detach clear
	 * it.
	 */
	private boolean isRecoveringFromError = false;

	@Inject
	public ExoContentViewController(GalleryViewItemEventListener itemEventListener,
									GalleryFragment fragment,
									FragmentActivity activity,
									AuthorHeaderTypeCriterion authorHeaderTypeCriterion,
									GalleryAnalyticsEventsManager analyticsEventsManager,
									ThumbViewController thumbViewController,
									ContentDownloadConnectionObservable connectionObservable,
									NewSubscribeButtonViewController subscribeController,
									AugmentedGestureListener playerGestureListener,
									InnerAnalytic innerAnalytic,
									TrackingValueProvider trackingValueProvider,
									OverlayController overlayController,
									AdapterItemDelegate adapterDelegate,
									MediaCacheManager mediaCacheManager,
									PagerScrollNotifier pagerScrollNotifier,
									SingleExoPlayerPresenter playerPresenter,
									BlurItemControllerFactory blurItemControllerFactory,
									ThumbDecoratorFactory thumbDecoratorFactory,
									GalleryContentData galleryContentData,
									AchievementsSystemCriterion achievementsCriterion,
									HeaderActionsPresenter headerActionsPresenter,
									ForceUpdateCriterion forceUpdateCriterion,
									GalleryContentController galleryContentController,
									VerticalFeedCriterion verticalFeedCriterion,
									WithoutThumbnailsVideoCriterion withoutThumbnailsVideoCriterion) {
		super(itemEventListener, fragment, activity, authorHeaderTypeCriterion, analyticsEventsManager,
				thumbViewController, connectionObservable, subscribeController, playerGestureListener, innerAnalytic,
				trackingValueProvider, overlayController, adapterDelegate, mediaCacheManager, pagerScrollNotifier,
				galleryContentData, blurItemControllerFactory, achievementsCriterion, thumbDecoratorFactory,
				headerActionsPresenter, forceUpdateCriterion, galleryContentController, verticalFeedCriterion,
				withoutThumbnailsVideoCriterion);
		this.thumbViewController2 = thumbViewController;
		this.playerPresenter = playerPresenter;
		// Registered in the constructor so the callback is in place before attach can create a
		// player.
		this.playerPresenter.init(new PlayerInitCallback());
	}

	/**
	 * Returns true when the error was handled by recreating the player, in which case the caller
	 * must not show an error state.
	 */
	private boolean recoverFromDecoderError(@Nullable Throwable error) {
		if (this.isRecoveringFromError) {
			return false;
		}

		// Only these two cause types are recovered; any other cause, including null, since
		// instanceof is false for null, returns false.
		if (error instanceof MediaCodecRenderer.DecoderInitializationException
				|| error instanceof IllegalArgumentException) {
			this.isRecoveringFromError = true;

			// Read before recreatePlayer, because the new player no longer carries the old playing
			// state.
			boolean isPlaying = ExoPlayerPresenterCommons.isPlayerPlaying(this.playerPresenter);
			this.playerPresenter.recreatePlayer();
			this.tryPlayFromCache();

			// Playback resumes only if it was running before the failure, and startPlayerIfAllowed
			// may still decline.
			if (isPlaying) {
				startPlayerIfAllowed();
			}

			return true;
		} else {
			return false;
		}
	}

	@Override
	protected void resetPlaybackState() {
		resetToShownState();
		super.resetPlaybackState();
	}

	@Override
	protected void playCachedFile(MediaCacheEntry mediaCacheEntry) {
		// The current content's subtitles go along with the cached media so the new source is
		// prepared with them.
		playerPresenter.prepare(mediaCacheEntry, getContent().subtitles);
	}

	@Override
	protected void showLoading() {
		// Once the player reports ready, the spinner is not shown again over a loaded frame.
		if (!isContentLoaded()) {
			super.showLoading();
		}
	}

	@Override
	public void attach(View view) {
		unbinder = ButterKnife.bind(this, view);
		super.attach(view);
		// The thumbnail covers the container until onRenderFirstFrame hides it; with the
		// no-thumbnails criterion on, it is never toggled.
		if (!withoutThumbnailsVideoCriterion.isWithoutThumbnailsVideoEnabled()) {
			thumbViewController2.needToShowThumb(true);
		}
		// fillArgs pairs the item id with whether the current content has subtitles.
		playerPresenter.attach(videoContainer, ExoPlayerPresenter.fillArgs(getGalleryItemId(), ContentUtils.isSubtitlesAvailable(getContent())));
	}

	@Override
	public void detach() {
		// Cleared so the next attached item can attempt its own recovery.
		isRecoveringFromError = false;
		playerPresenter.detach();
		if (!withoutThumbnailsVideoCriterion.isWithoutThumbnailsVideoEnabled()) {
			thumbViewController2.needToShowThumb(false);
		}
		// Hides the spinner so a reattached view does not start with it visible.
		progressView.setVisibility(View.GONE);
		super.detach();

		// Views stay bound until super.detach has run.
		UnbinderUtils.unbind(unbinder);
		unbinder = null;
	}

	/**
	 * Callers should fetch the facade each time rather than keep it, since recovery replaces the
	 * player.
	 */
	protected ExoPlayerFacade getPlayerFacade() {
		return playerPresenter.getPlayer();
	}

	@Override
	public boolean isContentLoaded() {
		return ExoPlayerPresenterCommons.isPlayerReady(playerPresenter);
	}

	@Override
	protected void onLoadFailed() {
		releasePlayerIfReady();
		super.onLoadFailed();
	}

	/**
	 * Runs once per created player, before the listener is attached, so subclasses can configure
	 * the facade first.
	 */
	protected void onPlayerCreated(ExoPlayerFacade player){
		// to override
	}

	@Override
	protected boolean isPlayerReady() {
		return ExoPlayerPresenterCommons.isPlayerInit(playerPresenter);
	}

	@Override
	protected void pausePlayer() {
		getPlayerFacade().pause();
	}

	@Override
	protected void stopPlayer() {
		setState(GarlaVelLoaderViewController.ContentState.LOADING);
		getPlayerFacade().retry();
	}

	@Override
	protected void startPlayer() {
		getPlayerFacade().resume();
	}

	@Override
	protected void releasePlayer() {
		getPlayerFacade().rewind();
	}

	@Override
	public int getLayoutId() {
		return R.layout.gallery_exo_video_player;
	}

	private class PlayerInitCallback implements ExoPlayerPresenter.PlayerInitListener {

		@Override
		public void onPlayerDestroyed() {
			// Detaches the listener so a destroyed player no longer reports into this controller.
			getPlayerFacade().setPlayerListener(null);
		}

		@Override
		public void onPlayerInit() {
			onPlayerCreated(getPlayerFacade());
			getPlayerFacade().setPlayerListener(playerListener, true);
		}
	}

	private class PlayerListener implements ExoPlayerListener {

		@Override
		public void onPlayingChanged(boolean isPlaying) {
			// Reports the current position together with the new playing flag.
			onPlaybackPositionChanged(getPlayerFacade().getPosition(), isPlaying);
		}

		@Override
		public void onReady() {
			// Reaching ready ends a recovery, allowing a later decoder failure to recover again.
			isRecoveringFromError = false;
		}

		@Override
		public void onBufferingStart() {
			showLoadingState();
		}

		@Override
		public void onBufferingEnd() {
			resetToShownState();
		}

		@Override
		public void onError(PlaybackException error) {
			boolean isFragmentsResumed = ((MenuActivity) getActivity()).isFragmentsResumed();
			// Timeouts never become an error state; the player is stopped only when the activity's
			// fragments are not resumed.
			if (error.getCause() instanceof ExoTimeoutException) {
				if (!isFragmentsResumed) {
					stopPlayerIfReady();
				}
				return;
			}

			if (isAppeared() || playbackPosition++ >= 2) {
				// Recovery is tried first; when it succeeds, the item keeps its current state.
				if (recoverFromDecoderError(error.getCause())) {
					return;
				}

				// Renderer and source errors set retryType; other error types leave it unchanged.
				if (error instanceof ExoPlaybackException && ((ExoPlaybackException) error).type == ExoPlaybackException.TYPE_RENDERER) {
					retryType = "decoding";
				} else if (error instanceof ExoPlaybackException && ((ExoPlaybackException) error).type == ExoPlaybackException.TYPE_SOURCE) {
					retryType = "decoding";
				}
				resetToShownState();
				setState(ContentState.ERROR_WHILE_SHOWN);
			} else {
				// Posting to the handler runs the stop later, outside this player callback.
				handler.post(stopPlayerTask);
			}
		}

		@Override
		public void onRenderFirstFrame() {
			// Skips a frame that arrives after the content is gone.
			if (getContent() == null) {
				return;
			}
			// A first frame during loading closes the buffering phase as onBufferingEnd would.
			if (isLoading) {
				onBufferingEnd();
			}
			setProgressVisibility(false, 0);
			// The first visible frame replaces the thumbnail.
			if (!withoutThumbnailsVideoCriterion.isWithoutThumbnailsVideoEnabled()) {
				thumbViewController2.needToShowThumb(false);
			}
		}
	}
}
