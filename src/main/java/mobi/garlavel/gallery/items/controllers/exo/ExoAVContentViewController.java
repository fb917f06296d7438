/*
 * Drives a gallery page that plays video with its audio track, adding a sound toggle button, a
 * subtitles button and device-volume tracking on top of the player controller it extends. The
 * on/off sound state is kept in SoundController, not here, so every check reads it back from
 * there. applySoundState writes that state, pushes the matching volume (1 or 0) to the player once
 * it is ready, and mirrors it in the button's selected state. attach wires the subtitles presenter
 * and side-tap handling, onAppearedChanged adds or removes the volume listener while the page is
 * shown, and detach undoes all of this before calling the parent's detach.
 */
package mobi.garlavel.gallery.items.controllers.exo;

import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import co.milavia.bricks.SoftAssert;
import co.milavia.bricks.extras.view.AugmentedGestureListener;
import co.milavia.bricks.utils.bundle.BundleBuilder;
import co.milavia.bricks.utils.bundle.BundleUtilsKt;

import javax.inject.Inject;

import kotlin.Unit;

import mobi.garlavel.R;
import mobi.garlavel.achievements.criterions.AchievementsSystemCriterion;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.app.controllers.SoundController;
import mobi.garlavel.audio.AudioController;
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
import mobi.garlavel.gallery.items.controllers.exo.presenter.single.SingleExoPlayerPresenter;
import mobi.garlavel.gallery.items.controllers.exo.presenter.subtitles.SubtitlesButtonPresenter;
import mobi.garlavel.gallery.items.controllers.header.HeaderActionsPresenter;
import mobi.garlavel.gallery.items.controllers.thumb.ThumbViewController;
import mobi.garlavel.gallery.items.controllers.thumb.decorator.ThumbDecoratorFactory;
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFacade;
import mobi.garlavel.gallery.items.recycleview.GalleryContentController;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;
import mobi.garlavel.gallery.sideTapController.SideTapController;
import mobi.garlavel.gallery_new.subscriptions.NewSubscribeButtonViewController;
import mobi.garlavel.gallery.thumb.WithoutThumbnailsVideoCriterion;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.util.ContentUtils;

public class ExoAVContentViewController extends ExoContentViewController {

	/**
	 * Filled in by ExoAVContentViewController_ViewBinding and set back to null on unbind. Its
	 * selected state shows sound as on.
	 */
	@BindView(R.id.sound)
	protected ImageView soundView;

	/**
	 * A single instance is kept in a field so that removeListener gets the same object addListener
	 * registered; a fresh instance per call could never be removed.
	 */
	private final AudioController.AudioControllerListener volumeListener = new VolumeLevelListener();

	/**
	 * Gets the subtitle URL bundle on attach and is detached again in detach.
	 */
	private final SubtitlesButtonPresenter subtitlesButtonPresenter;
	/**
	 * Holds the sound on/off flag this controller reads and writes.
	 */
	private final SoundController soundController;
	/**
	 * Source of device volume changes; volumeListener is registered only while the page is
	 * appeared and attached.
	 */
	private final AudioController audioController;
	private final SideTapController sideTapController;

	/**
	 * Only the four dependencies below are kept here; all others go to the parent. The super call
	 * places trackingValueProvider before overlayController, unlike this constructor's own
	 * parameter order, because it must follow the parent's signature.
	 */
	@Inject
	public ExoAVContentViewController(GalleryViewItemEventListener listener,
									  GalleryFragment fragment,
									  FragmentActivity activity,
									  AuthorHeaderTypeCriterion authorHeaderTypeCriterion,
									  GalleryAnalyticsEventsManager eventsManager,
									  ThumbViewController thumbViewController,
									  ContentDownloadConnectionObservable contentDownloadObservable,
									  NewSubscribeButtonViewController subscribeButtonViewController,
									  AugmentedGestureListener gestureListener,
									  InnerAnalytic innerAnalytic,
									  OverlayController overlayController,
									  AdapterItemDelegate itemDelegate,
									  TrackingValueProvider trackingValueProvider,
									  MediaCacheManager mediaCacheManager,
									  AudioController audioController,
									  SoundController soundController,
									  PagerScrollNotifier pageNotifier,
									  SingleExoPlayerPresenter singlePlayerPresenter,
									  BlurItemControllerFactory blurItemControllerFactory,
									  ThumbDecoratorFactory thumbDecoratorFactory,
									  GalleryContentData galleryContentData,
									  AchievementsSystemCriterion achievementsSystemCriterion,
									  HeaderActionsPresenter headerActionsPresenter,
									  SubtitlesButtonPresenter subtitlesButtonPresenter,
									  ForceUpdateCriterion forceUpdateCriterion,
									  SideTapController sideTapController,
									  GalleryContentController contentController,
									  VerticalFeedCriterion verticalFeedCriterion,
									  WithoutThumbnailsVideoCriterion withoutThumbnailsVideoCriterion) {
		super(listener, fragment, activity, authorHeaderTypeCriterion, eventsManager, thumbViewController, contentDownloadObservable,
				subscribeButtonViewController, gestureListener, innerAnalytic, trackingValueProvider, overlayController, itemDelegate,
				mediaCacheManager, pageNotifier, singlePlayerPresenter, blurItemControllerFactory, thumbDecoratorFactory, galleryContentData,
				achievementsSystemCriterion, headerActionsPresenter, forceUpdateCriterion, contentController, verticalFeedCriterion, withoutThumbnailsVideoCriterion);
		this.audioController = audioController;
		this.soundController = soundController;
		this.subtitlesButtonPresenter = subtitlesButtonPresenter;
		this.sideTapController = sideTapController;
	}

	/**
	 * The flag is stored first because applyVolume reads it back. For example, turning sound off
	 * stores false, sets volume 0f if the player is ready, and deselects the button.
	 */
	private void applySoundState(boolean isEnable) {
		setSoundEnabled(isEnable);
		applyVolume();
		soundView.setSelected(isEnable);
	}

	private boolean isSoundEnabled() {
		return soundController.isSoundEnabled();
	}

	/**
	 * Returns Unit so it can be passed as a Kotlin function to createBundle. It reads the subtitle
	 * URL of the current content at the moment the bundle is built, which is attach time.
	 */
	private Unit putSubtitleUrl(BundleBuilder bundleBuilder) {
		bundleBuilder.set("mobi.garlavel.gallery.items.controllers.exo.presenter.subtitles.SUBTITLE_URL", ContentUtils.getSubtitleUrl(getContent()));
		return Unit.INSTANCE;
	}

	private void setSoundEnabled(boolean isEnabled) {
		soundController.setSoundEnabled(isEnabled);
	}

	/**
	 * Before the player is ready nothing is applied; attach and every playing position update call
	 * this again, so the state still reaches the player later. Only two levels exist: enabled
	 * gives 1f, disabled gives 0f.
	 */
	private void applyVolume() {
		if (!isPlayerReady()) {
			return;
		}
		float volume = isSoundEnabled() ? 1f : 0f;
		getPlayerFacade().setVolume(volume);
	}

	@Override
	protected void onPlaybackPositionChanged(long position, boolean isPlaying) {
		super.onPlaybackPositionChanged(position, isPlaying);
		// keep the screen on only while the video is playing
		if (isPlaying) {
			getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			// Applying the volume on each playing update brings in a sound state chosen before the
			// player became ready.
			applyVolume();
		} else {
			getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}

	@Override
	protected void setInteractionLocked(boolean interactionLocked) {
		super.setInteractionLocked(interactionLocked);
		// INVISIBLE rather than GONE keeps the button's space in the layout while interaction is
		// locked.
		soundView.setVisibility(interactionLocked ? View.INVISIBLE : View.VISIBLE);
	}

	@Override
	protected void onPrepareContent() {
		super.onPrepareContent();
		// Shows the button for new content and syncs its selection with the stored state.
		soundView.setVisibility(View.VISIBLE);
		soundView.setSelected(isSoundEnabled());
	}

	@Override
	public void attach(View itemView) {
		// The parent attaches first; the subtitles bundle and side-tap registration come after it.
		super.attach(itemView);
		applyVolume();
		subtitlesButtonPresenter.attach(itemView, BundleUtilsKt.createBundle(this::putSubtitleUrl));
		// Registers the sound button with the side-tap controller; detach removes it again.
		sideTapController.addClickInterceptor(soundView);
	}

	@Override
	public void detach() {
		// Tears down in reverse order of attach. The volume listener is also removed here in case
		// onAppearedChanged(false) never arrived.
		sideTapController.removeClickInterceptor(soundView);
		subtitlesButtonPresenter.detach();
		audioController.removeListener(volumeListener);

		super.detach();
	}

	@Override
	protected void onPlayerCreated(ExoPlayerFacade playerFacade) {
		super.onPlayerCreated(playerFacade);
		// Each newly created player gets its audio enabled, since this controller plays sound; the
		// level itself is set by applyVolume.
		playerFacade.setAudioEnabled(true);
	}

	@Override
	public void onAppearedChanged(boolean isAppeared) {
		super.onAppearedChanged(isAppeared);
		// When this runs while detached, the listener is removed and a soft assertion is reported,
		// but no listener is added even if isAppeared is true.
		if (!isAttached()) {
			audioController.removeListener(volumeListener);
			SoftAssert.fail("Call ExoAVContentViewController.onAppearedChanged when the controller is detached");
			return;
		}

		if (isAppeared) {
			audioController.addListener(volumeListener);
		} else {
			audioController.removeListener(volumeListener);
		}
	}

	@Override
	public void onPageSelected() {
		super.onPageSelected();
		// Re-reads the stored state so the button matches it each time this page becomes selected.
		soundView.setSelected(isSoundEnabled());
	}

	@Override
	public int getLayoutId() {
		return R.layout.gallery_exo_av_video;
	}

	@OnClick(R.id.sound)
	public void onSoundClick() {
		// Toggles the stored state; the new state goes to the player and the button through
		// applySoundState.
		applySoundState(!isSoundEnabled());
	}

	// mutes when the device volume drops to zero and unmutes when it is raised again
	private final class VolumeLevelListener implements AudioController.AudioControllerListener {
		/**
		 * Acts only on a change: volume 0 while sound is on mutes; any level above 0 while sound
		 * is off unmutes, which also undoes a manual mute. Volume 5 with sound on, or 0 with sound
		 * off, changes nothing.
		 */
		@Override
		public void volumeLevelChanged(int volumeLevel) {
			boolean soundEnabled = isSoundEnabled();
			if (volumeLevel == 0 && soundEnabled) {
				applySoundState(false);
			} else if (!soundEnabled && volumeLevel > 0) {
				applySoundState(true);
			}
		}
	}
}
