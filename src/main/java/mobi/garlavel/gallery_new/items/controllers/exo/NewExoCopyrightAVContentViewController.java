package mobi.garlavel.gallery_new.items.controllers.exo;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.app.controllers.SoundController;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.audio.AudioController;
import mobi.garlavel.badge.BadgeViewController;
import mobi.garlavel.cache.MediaCacheManager;
import mobi.garlavel.forceupdate.ForceUpdateCriterion;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager;
import mobi.garlavel.gallery.cache.ContentDownloadConnectionObservable;
import mobi.garlavel.gallery.items.controllers.LongContentCutPresenter;
import mobi.garlavel.gallery.items.recycleview.GalleryContentController;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;
import mobi.garlavel.gallery_new.analytics.ContentViewedTimeManager;
import mobi.garlavel.gallery_new.bottom.GarlaVelItemBottomPanelPresenter;
import mobi.garlavel.gallery_new.telvoLorEvent.timecontroller.FeaturedContentTimeController;
import mobi.garlavel.gallery_new.header.NewAuthorHeaderTypeCriterion;
import mobi.garlavel.gallery_new.items.blur.NewBlurItemControllerFactory;
import mobi.garlavel.gallery_new.items.controllers.exo.presenter.single.NewSingleExoPlayerPresenter;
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

public class NewExoCopyrightAVContentViewController extends NewExoAVContentViewController {

	/**
	 * Logo image view, set by the view binding constructor and set back to null by its unbind, so
	 * the methods below must only be called while the views are bound.
	 */
	@BindView(R.id.copyright)
	ImageView copyrightView;
	@BindView(R.id.copyrightContainer)
	View copyrightContainer;

	/**
	 * Injected constructor that takes the same 30 dependencies as the parent and forwards them
	 * unchanged in the same order. This class keeps no state of its own beyond the two bound
	 * views.
	 */
	@Inject
	public NewExoCopyrightAVContentViewController(@NonNull NewGalleryViewItemEventListener listener, @NonNull NewGalleryFragment fragment,
												  @NonNull FragmentActivity activity, @NonNull NewAuthorHeaderTypeCriterion headerTypeCriterion,
												  @NonNull GalleryAnalyticsEventsManager analyticsEventsManager,
												  @NonNull NewThumbViewController thumbViewController,
												  @NonNull ContentDownloadConnectionObservable connectionObservable,
												  @NonNull NewSubscribeButtonViewController subscribeButtonController,
												  @NonNull AdapterItemDelegate adapterItemDelegate, @NonNull MediaCacheManager mediaCacheManager,
												  @NonNull AudioController audioController, @NonNull SoundController soundController,
												  @NonNull NewPagerScrollNotifier pagerScrollNotifier,
												  @NonNull NewSingleExoPlayerPresenter singleExoPlayerPresenter,
												  @NonNull NewBlurItemControllerFactory blurItemControllerFactory,
												  @NonNull NewThumbDecoratorFactory thumbDecoratorFactory,
												  @NonNull NewHeaderActionsPresenter headerActionsPresenter,
												  @NonNull ForceUpdateCriterion forceUpdateCriterion,
												  @NonNull GarlaVelItemBottomPanelPresenter bottomPanelPresenter,
												  @NonNull ItemsLayoutProvider itemsLayoutProvider, @NonNull ItemTouchPresenter itemTouchPresenter,
												  @NonNull ContentViewedTimeManager contentViewedTimeManager,
												  @NonNull FeaturedContentTimeController featuredContentTimeController,
	                                              @NonNull GarlaVelAppExperimentsHelper experimentsHelper,
												  @NonNull GalleryContentController galleryContentController,@NonNull VerticalFeedCriterion verticalFeedCriterion,
	                                              @NonNull LongContentCutPresenter longContentCutPresenter,
	                                              @NonNull BadgeViewController badgeViewController,
	                                              @NonNull AvatarUrlProvider avatarUrlProvider,
	                                              @NonNull HardcodeFeedController hardcodeFeedController) {
		super(listener, fragment, activity, headerTypeCriterion, analyticsEventsManager, thumbViewController, connectionObservable, subscribeButtonController,
		      adapterItemDelegate, mediaCacheManager, audioController, soundController, pagerScrollNotifier, singleExoPlayerPresenter,
		      blurItemControllerFactory, thumbDecoratorFactory, headerActionsPresenter, forceUpdateCriterion, bottomPanelPresenter,
				itemsLayoutProvider, itemTouchPresenter, contentViewedTimeManager, featuredContentTimeController, experimentsHelper,
		      galleryContentController,verticalFeedCriterion,longContentCutPresenter,badgeViewController,avatarUrlProvider,hardcodeFeedController);
	}

	@Override
	protected void onContentPrepare() {
		// The parent's preparation runs first, and only then is the current content read and the
		// badge updated.
		super.onContentPrepare();
		// May be null. In that case the logo binding below leaves the image untouched and the
		// check after it hides the container.
		GarlaVel data = getContent();
		bindCopyrightLogo(data);
		if (data != null && data.hasCopyrightUrl()) {
			copyrightContainer.setVisibility(View.VISIBLE);
		} else {
			copyrightContainer.setVisibility(View.INVISIBLE);
		}
	}

	// Shows the source logo for the content type; unsupported types are rejected.
	private void bindCopyrightLogo(@Nullable GarlaVel garlaVel) {
		// Null content leaves the image view as it was; onContentPrepare then hides the container.
		if (garlaVel == null) {
			return;
		}
		// A switch on a String compares with equals, and a null type throws NullPointerException
		// here before any case is tried.
		switch (garlaVel.type) {
			case "video_clip":
				// For the video_clip type the nested video_clip object must be present, because
				// its logo_url is read without a null check.
				String logoUrl = garlaVel.video_clip.logo_url;
				// A null or empty URL skips the load, and the view keeps whatever drawable it
				// currently holds.
				if (!TextUtils.isEmpty(logoUrl)) {
					// Glide.with(view) scopes the request to that view, and loading into the same
					// view replaces any earlier request on it.
					Glide.with(copyrightView).load(logoUrl).into(copyrightView);
				}
				break;
			case "vine":
				// Vine and coub logos come from bundled drawables, so they are set right away with
				// no network load.
				copyrightView.setImageResource(R.drawable.vine_shadow);
				break;
			case "coub":
				copyrightView.setImageResource(R.drawable.coub_shadow);
				break;
			default:
				// The exception leaves onContentPrepare before the container visibility is set, so
				// the container keeps whatever visibility it had.
				throw new IllegalArgumentException("incorrect content type = " + garlaVel.type);
		}
	}

	@Override
	public void detach() {
		// Cancels any pending Glide load on the logo view so a late result is not drawn into it
		// after detach, then drops the current drawable. Both steps happen before the parent's
		// detach, while the view field is still bound.
		Glide.with(copyrightView).clear(copyrightView);
		copyrightView.setImageDrawable(null);
		super.detach();
	}
}
