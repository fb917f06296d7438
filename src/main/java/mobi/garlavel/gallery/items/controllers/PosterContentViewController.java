/*
 * Shows a single poster image within the loader page flow. When a load succeeds with a non-null
 * value, an image presenter from the injected provider places it into the bound image view and the
 * page switches to SHOWN; a null result switches to ERROR. Views are bound on each attach and
 * released on each detach. The presenter lives from its first showPoster until detach, and in
 * between it receives the layout, zoom and appearance changes forwarded from the base controller.
 */
package mobi.garlavel.gallery.items.controllers;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.milavia.bricks.extras.view.AugmentedGestureListener;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.achievements.criterions.AchievementsSystemCriterion;
import mobi.garlavel.analytics.inner.InnerAnalytic;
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
import mobi.garlavel.gallery.items.controllers.header.HeaderActionsPresenter;
import mobi.garlavel.gallery.items.controllers.poster.PosterImagePresenter;
import mobi.garlavel.gallery.items.controllers.thumb.ThumbViewController;
import mobi.garlavel.gallery.items.controllers.thumb.decorator.ThumbDecoratorFactory;
import mobi.garlavel.gallery.items.recycleview.GalleryContentController;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;
import mobi.garlavel.gallery_new.subscriptions.NewSubscribeButtonViewController;
import mobi.garlavel.gallery.thumb.WithoutThumbnailsVideoCriterion;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.view.UnbinderUtils;

/**
 * The loaded value is typed only as Object and is handed to the presenter unchanged.
 */
public class PosterContentViewController extends GarlaVelLoaderViewController<Object> {
    @BindView(R.id.image) protected ImageView imageView;
    @BindView(R.id.contentContainer) protected View contentContainer;

    private final PosterImagePresenter.Provider presenterProvider;
    /**
     * Null until the first successful load and again after detach, which is why every forwarding
     * method checks it.
     */
    private PosterImagePresenter imagePresenter;
    private Unbinder unbinder;

    @Inject
    public PosterContentViewController(GalleryViewItemEventListener itemEventListener, GalleryFragment fragment, FragmentActivity activity, AuthorHeaderTypeCriterion authorHeaderTypeCriterion, GalleryAnalyticsEventsManager analyticsEventsManager, ThumbViewController thumbViewController, ContentDownloadConnectionObservable connectionObservable,
                                       NewSubscribeButtonViewController subscribeButtonViewController, AugmentedGestureListener gestureListener, OverlayController overlayController, AdapterItemDelegate adapterItemDelegate, InnerAnalytic innerAnalytic, TrackingValueProvider trackingValueProvider,
                                       GalleryContentData contentData, BlurItemControllerFactory blurItemControllerFactory, ThumbDecoratorFactory thumbDecoratorFactory, AchievementsSystemCriterion achievementsSystemCriterion, PagerScrollNotifier pagerScrollNotifier,
                                       PosterImagePresenter.Provider presenterProvider, HeaderActionsPresenter headerActionsPresenter, ForceUpdateCriterion forceUpdateCriterion, GalleryContentController contentController,
                                       VerticalFeedCriterion verticalFeedCriterion, WithoutThumbnailsVideoCriterion withoutThumbnailsVideoCriterion) {
        super(itemEventListener, fragment, activity, authorHeaderTypeCriterion, analyticsEventsManager, thumbViewController, connectionObservable, subscribeButtonViewController, gestureListener, overlayController, adapterItemDelegate, innerAnalytic, trackingValueProvider, contentData, blurItemControllerFactory, thumbDecoratorFactory, achievementsSystemCriterion, pagerScrollNotifier, headerActionsPresenter, forceUpdateCriterion, contentController, verticalFeedCriterion, withoutThumbnailsVideoCriterion);
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void attach(View view) {
        // Binding comes first because the presenter reattachment below and the base attach both
        // read the bound views.
        unbinder = ButterKnife.bind(this, view);
        // A presenter that already exists here is attached to the newly bound container with empty
        // arguments.
        if (imagePresenter != null) {
            imagePresenter.attach(contentContainer, Bundle.EMPTY);
        }
        super.attach(view);
    }

    @Override
    public void detach() {
        // The presenter clears the image view before detaching and is then dropped, so the next
        // showPoster requests a fresh one from the provider.
        if (imagePresenter != null) {
            imagePresenter.clear(imageView);
            imagePresenter.detach();
            imagePresenter = null;
        }
        progressView.setVisibility(View.GONE);
        getContentView().setVisibility(View.GONE);
        super.detach();
        // Unbinding runs after super.detach so the base teardown still sees the bound views; the
        // unbinder is then cleared so the next attach binds afresh.
        UnbinderUtils.unbind(unbinder);
        unbinder = null;
    }

    @Override
    protected void onLayoutUpdated() {
        // Ignored until a presenter exists, so layout changes before the first load are lost
        // rather than queued.
        if (imagePresenter != null) {
            imagePresenter.onContentMoved();
        }
    }

    @Override
    protected void onZoomEnded() {
        if (imagePresenter != null) {
            imagePresenter.onContentZoomed();
        }
    }

    @Override
    protected ImageView getContentView() {
        return imageView;
    }

    @Override
    protected View getContentContainer() {
        return contentContainer;
    }

    @Override
    public boolean isContentLoaded() {
        return imageView.getDrawable() != null;
    }

    @Override
    protected void onLoadSuccess(Object content) {
        // A null result counts as a failed load and shows the error state instead of an empty
        // poster.
        if (content != null) {
            showPoster(content);
        } else {
            setState(ContentState.ERROR);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.gallery_poster;
    }

    @Override
    public void onAppearedChanged(boolean appeared) {
        // The base class handles the change first, then the presenter, if there is one, receives
        // the same flag.
        super.onAppearedChanged(appeared);
        if (imagePresenter != null) {
            imagePresenter.setAppeared(appeared);
        }
    }

    private void showPoster(@NonNull Object poster) {
        // A presenter is created only once per attach cycle. Later calls reuse it even when a
        // different poster arrives, and only the place call sees the new value.
        if (imagePresenter == null) {
            imagePresenter = presenterProvider.get(poster);
            imagePresenter.attach(contentContainer, Bundle.EMPTY);
            // A new presenter starts with the controller's current appearance, because
            // onAppearedChanged may have fired before the presenter existed.
            imagePresenter.setAppeared(isAppeared());
        }
        imagePresenter.place(imageView, poster);
        setState(ContentState.SHOWN);
    }
}
