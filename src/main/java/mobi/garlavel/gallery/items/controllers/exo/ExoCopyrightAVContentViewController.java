package mobi.garlavel.gallery.items.controllers.exo;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import co.milavia.bricks.extras.view.AugmentedGestureListener;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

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
import mobi.garlavel.gallery.items.recycleview.GalleryContentController;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;
import mobi.garlavel.gallery.sideTapController.SideTapController;
import mobi.garlavel.gallery_new.subscriptions.NewSubscribeButtonViewController;
import mobi.garlavel.gallery.thumb.WithoutThumbnailsVideoCriterion;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.rest.content.GarlaVel;

public class ExoCopyrightAVContentViewController extends ExoAVContentViewController {

	/**
	 * Badge image, filled by setCopyrightImage from a drawable resource or a remote logo.
	 */
	@BindView(R.id.copyright)
	ImageView copyrightView;

	@BindView(R.id.copyrightContainer)
	View copyrightContainer;

	@Inject
	public ExoCopyrightAVContentViewController(GalleryViewItemEventListener itemEventListener,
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
											   AudioController audioController,
											   SoundController soundController,
											   PagerScrollNotifier pagerScrollNotifier,
											   SingleExoPlayerPresenter playerPresenter,
											   BlurItemControllerFactory blurItemControllerFactory,
											   ThumbDecoratorFactory thumbDecoratorFactory,
											   AchievementsSystemCriterion achievementsCriterion,
											   GalleryContentData galleryContentData,
											   HeaderActionsPresenter headerActionsPresenter,
											   SubtitlesButtonPresenter subtitlesButtonPresenter,
											   ForceUpdateCriterion forceUpdateCriterion,
											   SideTapController sideTapController,
											   GalleryContentController galleryContentController,
											   VerticalFeedCriterion verticalFeedCriterion,
											   WithoutThumbnailsVideoCriterion withoutThumbnailsVideoCriterion) {
		// The base constructor takes trackingValueProvider after adapterDelegate, unlike this one,
		// so arguments are matched by type and not by position.
		super(itemEventListener, fragment, activity, authorHeaderTypeCriterion, analyticsEventsManager,
				thumbViewController, connectionObservable, subscribeController, playerGestureListener, innerAnalytic,
				overlayController, adapterDelegate, trackingValueProvider, mediaCacheManager, audioController,
				soundController, pagerScrollNotifier, playerPresenter, blurItemControllerFactory, thumbDecoratorFactory,
				galleryContentData, achievementsCriterion, headerActionsPresenter, subtitlesButtonPresenter,
				forceUpdateCriterion, sideTapController, galleryContentController, verticalFeedCriterion,
				withoutThumbnailsVideoCriterion);
	}

	/**
	 * Any content type other than the three handled ones throws IllegalArgumentException.
	 */
	private void setCopyrightImage(GarlaVel content) {
		switch (content.type) {
			case "coub":
				copyrightView.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.coub_shadow));
				break;
			case "video_clip":
				String copyrightUrl = getContent().video_clip.logo_url;
				// With no logo URL no load starts, and the image is left as it was.
				if (copyrightUrl != null) {
					Glide.with(copyrightView).load(copyrightUrl).into(copyrightView);
				}
				break;
			case "vine":
				copyrightView.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.vine_shadow));
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	@Override
	protected void onPrepareContent() {
		// Runs the base preparation first, so the content is ready before the badge is chosen.
		super.onPrepareContent();

		// An unsupported content type throws here, before the container visibility is set.
		setCopyrightImage(getContent());

		if (getContent().hasCopyrightUrl()) {
			copyrightContainer.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE keeps the container's layout space, so hiding the badge does not shift the
			// surrounding views.
			copyrightContainer.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void detach() {
		// Cancels any pending Glide load so a logo cannot arrive after detach. The next line also
		// drops drawables set directly, which Glide does not track.
		Glide.with(copyrightView).clear(copyrightView);
		copyrightView.setImageDrawable(null);
		super.detach();
	}
}
