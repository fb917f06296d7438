/*
 * Shows a poster item in the gallery. When the loader delivers a non-null object, a
 * PosterImagePresenter from PosterImageProvider places it into imageView and the item switches to
 * the shown state; a null object sets an error state instead. View fields are bound in attach and
 * unbound in detach. The presenter is created on the first successful load and released on detach.
 * Layout, zoom and appearance changes coming from the base class are forwarded to the presenter
 * while it exists.
 */
package mobi.garlavel.gallery_new.items.controllers;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.milavia.bricks.extras.utils.ViewUtils;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.badge.BadgeViewController;
import mobi.garlavel.forceupdate.ForceUpdateCriterion;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager;
import mobi.garlavel.gallery.cache.ContentDownloadConnectionObservable;
import mobi.garlavel.gallery.items.controllers.ErrorState;
import mobi.garlavel.gallery.items.controllers.LongContentCutPresenter;
import mobi.garlavel.gallery.items.controllers.ShownState;
import mobi.garlavel.gallery.items.controllers.poster.PosterImagePresenter;
import mobi.garlavel.gallery.items.recycleview.GalleryContentController;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;
import mobi.garlavel.gallery_new.analytics.ContentViewedTimeManager;
import mobi.garlavel.gallery_new.bottom.GarlaVelItemBottomPanelPresenter;
import mobi.garlavel.gallery_new.telvoLorEvent.timecontroller.FeaturedContentTimeController;
import mobi.garlavel.gallery_new.header.NewAuthorHeaderTypeCriterion;
import mobi.garlavel.gallery_new.items.blur.NewBlurItemControllerFactory;
import mobi.garlavel.gallery_new.items.controllers.header.NewHeaderActionsPresenter;
import mobi.garlavel.gallery_new.items.controllers.poster.PosterImageProvider;
import mobi.garlavel.gallery_new.items.controllers.thumb.NewThumbViewController;
import mobi.garlavel.gallery_new.items.controllers.thumb.decorator.NewThumbDecoratorFactory;
import mobi.garlavel.gallery_new.items.recycleview.layout.ItemsLayoutProvider;
import mobi.garlavel.gallery_new.items.touch.ItemTouchPresenter;
import mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier;
import mobi.garlavel.gallery_new.subscriptions.NewSubscribeButtonViewController;
import mobi.garlavel.profile.wizard.AvatarUrlProvider;
import mobi.garlavel.security.HardcodeFeedController;
import mobi.garlavel.view.UnbinderUtils;

/**
 * The loaded value is typed Object and is passed to the presenter as is.
 */
public class NewPosterContentViewController extends NewGarlaVelLoaderViewController<Object> {

    @BindView(R.id.image)
    protected ImageView imageView;
    @BindView(R.id.contentContainer)
    protected View contentContainer;
    @BindView(R.id.coordinator_poster_layout)
    protected View coordinatorPosterLayout;

    /**
     * These two dependencies are kept here; every other one is handed to the superclass.
     */
    private final PosterImageProvider posterImageProvider;
    private final ItemsLayoutProvider itemsLayoutProvider;
    /**
     * Null until the first successful load, and again after detach.
     */
    private PosterImagePresenter posterImagePresenter;
    private Unbinder unbinder;


    @Inject
    public NewPosterContentViewController(NewGalleryViewItemEventListener eventListener,
                                          NewGalleryFragment fragment,
                                          FragmentActivity activity,
                                          NewAuthorHeaderTypeCriterion authorHeaderTypeCriterion,
                                          GalleryAnalyticsEventsManager analyticsEventsManager,
                                          NewThumbViewController thumbViewController,
                                          ContentDownloadConnectionObservable downloadConnectionObservable,
                                          NewSubscribeButtonViewController subscribeButtonViewController,
                                          AdapterItemDelegate adapterItemDelegate,
                                          NewBlurItemControllerFactory blurItemControllerFactory,
                                          NewThumbDecoratorFactory thumbDecoratorFactory,
                                          NewPagerScrollNotifier pagerScrollNotifier,
                                          PosterImageProvider posterImageProvider,
                                          NewHeaderActionsPresenter headerActionsPresenter,
                                          GarlaVelItemBottomPanelPresenter bottomPanelPresenter,
                                          ItemsLayoutProvider itemsLayoutProvider,
                                          ItemTouchPresenter itemTouchPresenter,
                                          ContentViewedTimeManager viewedTimeManager,
                                          FeaturedContentTimeController featuredContentTimeController,
                                          ForceUpdateCriterion forceUpdateCriterion,
                                          GalleryContentController contentController,
                                          VerticalFeedCriterion verticalFeedCriterion,
                                          LongContentCutPresenter longContentCutPresenter,
                                          BadgeViewController badgeViewController,
                                          AvatarUrlProvider avatarUrlProvider,
                                          HardcodeFeedController hardcodeFeedController) {
        super(eventListener, fragment, activity, authorHeaderTypeCriterion, analyticsEventsManager, thumbViewController,
                downloadConnectionObservable, subscribeButtonViewController, adapterItemDelegate, blurItemControllerFactory,
                thumbDecoratorFactory, pagerScrollNotifier, headerActionsPresenter, bottomPanelPresenter, itemTouchPresenter,
                viewedTimeManager, featuredContentTimeController, forceUpdateCriterion, contentController, verticalFeedCriterion,
                longContentCutPresenter, badgeViewController, avatarUrlProvider, hardcodeFeedController);
        this.posterImageProvider = posterImageProvider;
        this.itemsLayoutProvider = itemsLayoutProvider;
    }

    @Override
    protected void onLoadSuccess(Object content) {
        // A null result never reaches showPoster; the item shows an error state and the image view
        // is left unchanged.
        if (content != null) {
            showPoster(content);
        } else {
            setContentState(new ErrorState(null, "image object not found"));
        }
    }

    private void showPoster(@NonNull Object poster) {
        // Only the first load after attach creates and attaches the presenter. Example: two
        // onLoadSuccess calls in one attach period create one presenter and place the image twice.
        if (posterImagePresenter == null) {
            posterImagePresenter = posterImageProvider.get(poster);
            posterImagePresenter.attach(contentContainer, Bundle.EMPTY);
            // The new presenter starts with the current appeared flag; later changes come through
            // onAppearedChanged.
            posterImagePresenter.setAppeared(isAppeared());
        }
        posterImagePresenter.place(imageView, poster);

        // getContent asserts and returns null when the item is detached or has no id, and that
        // null is passed on as is.
        longContentCutPresenter.updateContentState(getContent(), this);

        // The shown state is set only after the image has been placed.
        setContentState(ShownState.INSTANCE);
    }

    @Override
    public void attach(View view) {
        // Binding comes first because the margin call, the presenter attach and super.attach all
        // need the bound fields; the base attach finds the ContentBehavior through
        // contentContainer.
        unbinder = ButterKnife.bind(this, view);
        // Margins are reset to zero on every attach.
        ViewUtils.setMargins(coordinatorPosterLayout, 0, 0, 0, 0);
        // Usually null here, since detach always nulls the presenter.
        if (posterImagePresenter != null) {
            posterImagePresenter.attach(contentContainer, Bundle.EMPTY);
        }
        super.attach(view);
    }

    @Override
    public void detach() {
        if (posterImagePresenter != null) {
            // The presenter clears the image from imageView before it is detached and dropped.
            posterImagePresenter.clear(imageView);
            posterImagePresenter.detach();
            posterImagePresenter = null;
        }
        // Hidden before the views are unbound, while progressView and imageView are still set.
        progressView.setVisibility(View.GONE);
        if (getContentView2() != null) {
            getContentView2().setVisibility(View.GONE);
        }
        // super.detach runs before unbind, because the base detach looks up the behavior through
        // contentContainer; unbinding first would leave the scroll relay registered on it.
        super.detach();
        UnbinderUtils.unbind(unbinder);
        unbinder = null;
    }

    @Override
    protected void onContentLayoutChanged2() {
        if (posterImagePresenter != null) {
            posterImagePresenter.onContentMoved();
        }
    }

    @Override
    protected void onContentZoomed2() {
        if (posterImagePresenter != null) {
            posterImagePresenter.onContentZoomed();
        }
    }

    @Override
    public int getLayoutId() {
        // The layout is chosen by ItemsLayoutProvider, not fixed in this class.
        return itemsLayoutProvider.getPosterLayout();
    }

    @Override
    public boolean isContentLoaded() {
        // Counts as loaded only while imageView holds a drawable.
        return imageView.getDrawable() != null;
    }

    @Override
    protected View getContentView() {
        // contentContainer is the view whose CoordinatorLayout behavior the base class uses to
        // relay scrolling.
        return contentContainer;
    }

    @Override
    protected ImageView getContentView2() {
        // The image view is returned as the second content view, which detach also hides.
        return imageView;
    }

    @Override
    public void onAppearedChanged(boolean appeared) {
        // The base class handles the change first; the presenter then gets the same flag, but only
        // if it already exists.
        super.onAppearedChanged(appeared);
        if (posterImagePresenter != null) {
            posterImagePresenter.setAppeared(appeared);
        }
    }
}
