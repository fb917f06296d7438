/*
 * Builds NewPosterContentViewController objects through Dagger's Factory contract. The
 * constructor, or the static create method, stores one javax.inject Provider for each of the
 * twenty-six dependencies. Each get() call asks every provider for a value and hands the results
 * to newInstance, which calls the controller constructor with them in a fixed position order. The
 * stored providers are the only state, so whether two controllers share a dependency object
 * depends entirely on how each provider was bound. Every argument list here is positional, so
 * adding, removing or reordering a dependency means changing the fields, the constructor, create,
 * get() and newInstance together.
 */
package mobi.garlavel.gallery_new.items.controllers;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.badge.BadgeViewController;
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

/**
 * The scope and qualifier metadata carry no values, and get() never caches: each call ends in a
 * new controller from newInstance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewPosterContentViewController_Factory implements Factory<NewPosterContentViewController> {
  /**
   * Yields the item event listener, argument 1 of the controller constructor; it is queried again
   * on every get() call.
   */
  private final Provider<NewGalleryViewItemEventListener> listenerProvider;

  /**
   * Yields the hosting gallery fragment, argument 2.
   */
  private final Provider<NewGalleryFragment> fragmentProvider;

  /**
   * Yields the FragmentActivity, argument 3, passed as a separate value next to the fragment.
   */
  private final Provider<FragmentActivity> activityProvider;

  /**
   * Yields the author header type criterion, argument 4.
   */
  private final Provider<NewAuthorHeaderTypeCriterion> authorHeaderTypeCriterionProvider;

  /**
   * Yields the gallery analytics events manager, argument 5.
   */
  private final Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider;

  /**
   * Yields the thumbnail view controller, argument 6.
   */
  private final Provider<NewThumbViewController> thumbViewControllerProvider;

  /**
   * Yields the content download connection observable, argument 7.
   */
  private final Provider<ContentDownloadConnectionObservable> contentDownloadConnectionObservableProvider;

  /**
   * Yields the subscribe button view controller, argument 8.
   */
  private final Provider<NewSubscribeButtonViewController> subscribeButtonViewControllerProvider;

  /**
   * Yields the adapter item delegate, argument 9.
   */
  private final Provider<AdapterItemDelegate> adapterItemDelegateProvider;

  /**
   * Yields the blur item controller factory, argument 10; the provider returns the factory object
   * itself, not a blur controller.
   */
  private final Provider<NewBlurItemControllerFactory> blurItemControllerFactoryProvider;

  /**
   * Yields the thumbnail decorator factory, argument 11, again a factory object rather than a
   * decorator.
   */
  private final Provider<NewThumbDecoratorFactory> thumbDecoratorFactoryProvider;

  /**
   * Yields the pager scroll notifier, argument 12.
   */
  private final Provider<NewPagerScrollNotifier> pagerScrollNotifierProvider;

  /**
   * Unlike most fields, this name is the wrapped type's name, so posterImageProvider.get() returns
   * a PosterImageProvider object, argument 13, not an image.
   */
  private final Provider<PosterImageProvider> posterImageProvider;

  /**
   * Yields the header actions presenter, argument 14.
   */
  private final Provider<NewHeaderActionsPresenter> headerActionsPresenterProvider;

  /**
   * Yields the item bottom panel presenter, argument 15.
   */
  private final Provider<GarlaVelItemBottomPanelPresenter> bottomPanelPresenterProvider;

  /**
   * Named after its wrapped type like posterImageProvider: get() returns an ItemsLayoutProvider,
   * argument 16.
   */
  private final Provider<ItemsLayoutProvider> itemsLayoutProvider;

  /**
   * Yields the item touch presenter, argument 17.
   */
  private final Provider<ItemTouchPresenter> itemTouchPresenterProvider;

  /**
   * Yields the content viewed time manager, argument 18.
   */
  private final Provider<ContentViewedTimeManager> viewedTimeManagerProvider;

  /**
   * Yields the featured content time controller, argument 19.
   */
  private final Provider<FeaturedContentTimeController> featuredContentTimeControllerProvider;

  /**
   * Yields the force update criterion, argument 20.
   */
  private final Provider<ForceUpdateCriterion> forceUpdateCriterionProvider;

  /**
   * Yields the gallery content controller, argument 21.
   */
  private final Provider<GalleryContentController> galleryContentControllerProvider;

  /**
   * Yields the vertical feed criterion, argument 22.
   */
  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  /**
   * Yields the long content cut presenter, argument 23.
   */
  private final Provider<LongContentCutPresenter> longContentCutPresenterProvider;

  /**
   * Yields the badge view controller, argument 24.
   */
  private final Provider<BadgeViewController> badgeViewControllerProvider;

  /**
   * Wraps an AvatarUrlProvider, argument 25, which newInstance receives under the parameter name
   * avatarUrlSource.
   */
  private final Provider<AvatarUrlProvider> avatarUrlSourceProvider;

  /**
   * Yields the hardcode feed controller, the last argument, 26.
   */
  private final Provider<HardcodeFeedController> hardcodeFeedControllerProvider;

  /**
   * Only stores the providers and resolves none of them, so building the factory never builds any
   * dependency; that happens only in get().
   */
  public NewPosterContentViewController_Factory(
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<NewAuthorHeaderTypeCriterion> authorHeaderTypeCriterionProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<NewThumbViewController> thumbViewControllerProvider,
      Provider<ContentDownloadConnectionObservable> contentDownloadConnectionObservableProvider,
      Provider<NewSubscribeButtonViewController> subscribeButtonViewControllerProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<NewBlurItemControllerFactory> blurItemControllerFactoryProvider,
      Provider<NewThumbDecoratorFactory> thumbDecoratorFactoryProvider,
      Provider<NewPagerScrollNotifier> pagerScrollNotifierProvider,
      Provider<PosterImageProvider> posterImageProvider,
      Provider<NewHeaderActionsPresenter> headerActionsPresenterProvider,
      Provider<GarlaVelItemBottomPanelPresenter> bottomPanelPresenterProvider,
      Provider<ItemsLayoutProvider> itemsLayoutProvider,
      Provider<ItemTouchPresenter> itemTouchPresenterProvider,
      Provider<ContentViewedTimeManager> viewedTimeManagerProvider,
      Provider<FeaturedContentTimeController> featuredContentTimeControllerProvider,
      Provider<ForceUpdateCriterion> forceUpdateCriterionProvider,
      Provider<GalleryContentController> galleryContentControllerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<LongContentCutPresenter> longContentCutPresenterProvider,
      Provider<BadgeViewController> badgeViewControllerProvider,
      Provider<AvatarUrlProvider> avatarUrlSourceProvider,
      Provider<HardcodeFeedController> hardcodeFeedControllerProvider) {
    // Plain assignments with no null checks: a null provider is accepted here and only fails, with
    // a NullPointerException, when get() calls it.
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
    this.authorHeaderTypeCriterionProvider = authorHeaderTypeCriterionProvider;
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
    this.thumbViewControllerProvider = thumbViewControllerProvider;
    this.contentDownloadConnectionObservableProvider = contentDownloadConnectionObservableProvider;
    this.subscribeButtonViewControllerProvider = subscribeButtonViewControllerProvider;
    this.adapterItemDelegateProvider = adapterItemDelegateProvider;
    this.blurItemControllerFactoryProvider = blurItemControllerFactoryProvider;
    this.thumbDecoratorFactoryProvider = thumbDecoratorFactoryProvider;
    this.pagerScrollNotifierProvider = pagerScrollNotifierProvider;
    this.posterImageProvider = posterImageProvider;
    this.headerActionsPresenterProvider = headerActionsPresenterProvider;
    this.bottomPanelPresenterProvider = bottomPanelPresenterProvider;
    this.itemsLayoutProvider = itemsLayoutProvider;
    this.itemTouchPresenterProvider = itemTouchPresenterProvider;
    this.viewedTimeManagerProvider = viewedTimeManagerProvider;
    this.featuredContentTimeControllerProvider = featuredContentTimeControllerProvider;
    this.forceUpdateCriterionProvider = forceUpdateCriterionProvider;
    this.galleryContentControllerProvider = galleryContentControllerProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
    this.longContentCutPresenterProvider = longContentCutPresenterProvider;
    this.badgeViewControllerProvider = badgeViewControllerProvider;
    this.avatarUrlSourceProvider = avatarUrlSourceProvider;
    this.hardcodeFeedControllerProvider = hardcodeFeedControllerProvider;
  }

  /**
   * Java evaluates arguments left to right, so providers are resolved in field order from the
   * listener through the hardcode feed controller. If one of them throws, the later ones are never
   * asked and no controller is built.
   */
  @Override
  public NewPosterContentViewController get() {
    return newInstance(listenerProvider.get(), fragmentProvider.get(), activityProvider.get(), authorHeaderTypeCriterionProvider.get(), analyticsEventsManagerProvider.get(), thumbViewControllerProvider.get(), contentDownloadConnectionObservableProvider.get(), subscribeButtonViewControllerProvider.get(), adapterItemDelegateProvider.get(), blurItemControllerFactoryProvider.get(), thumbDecoratorFactoryProvider.get(), pagerScrollNotifierProvider.get(), posterImageProvider.get(), headerActionsPresenterProvider.get(), bottomPanelPresenterProvider.get(), itemsLayoutProvider.get(), itemTouchPresenterProvider.get(), viewedTimeManagerProvider.get(), featuredContentTimeControllerProvider.get(), forceUpdateCriterionProvider.get(), galleryContentControllerProvider.get(), verticalFeedCriterionProvider.get(), longContentCutPresenterProvider.get(), badgeViewControllerProvider.get(), avatarUrlSourceProvider.get(), hardcodeFeedControllerProvider.get());
  }

  /**
   * Static entry point that does exactly what the constructor does, with no extra checks and no
   * caching, so callers may use either.
   */
  public static NewPosterContentViewController_Factory create(
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<NewAuthorHeaderTypeCriterion> authorHeaderTypeCriterionProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<NewThumbViewController> thumbViewControllerProvider,
      Provider<ContentDownloadConnectionObservable> contentDownloadConnectionObservableProvider,
      Provider<NewSubscribeButtonViewController> subscribeButtonViewControllerProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<NewBlurItemControllerFactory> blurItemControllerFactoryProvider,
      Provider<NewThumbDecoratorFactory> thumbDecoratorFactoryProvider,
      Provider<NewPagerScrollNotifier> pagerScrollNotifierProvider,
      Provider<PosterImageProvider> posterImageProvider,
      Provider<NewHeaderActionsPresenter> headerActionsPresenterProvider,
      Provider<GarlaVelItemBottomPanelPresenter> bottomPanelPresenterProvider,
      Provider<ItemsLayoutProvider> itemsLayoutProvider,
      Provider<ItemTouchPresenter> itemTouchPresenterProvider,
      Provider<ContentViewedTimeManager> viewedTimeManagerProvider,
      Provider<FeaturedContentTimeController> featuredContentTimeControllerProvider,
      Provider<ForceUpdateCriterion> forceUpdateCriterionProvider,
      Provider<GalleryContentController> galleryContentControllerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<LongContentCutPresenter> longContentCutPresenterProvider,
      Provider<BadgeViewController> badgeViewControllerProvider,
      Provider<AvatarUrlProvider> avatarUrlSourceProvider,
      Provider<HardcodeFeedController> hardcodeFeedControllerProvider) {
    // Passes the providers on in the same order as the constructor's parameters; a swapped pair of
    // same-typed parameters would be stored in the wrong fields.
    return new NewPosterContentViewController_Factory(listenerProvider, fragmentProvider, activityProvider, authorHeaderTypeCriterionProvider, analyticsEventsManagerProvider, thumbViewControllerProvider, contentDownloadConnectionObservableProvider, subscribeButtonViewControllerProvider, adapterItemDelegateProvider, blurItemControllerFactoryProvider, thumbDecoratorFactoryProvider, pagerScrollNotifierProvider, posterImageProvider, headerActionsPresenterProvider, bottomPanelPresenterProvider, itemsLayoutProvider, itemTouchPresenterProvider, viewedTimeManagerProvider, featuredContentTimeControllerProvider, forceUpdateCriterionProvider, galleryContentControllerProvider, verticalFeedCriterionProvider, longContentCutPresenterProvider, badgeViewControllerProvider, avatarUrlSourceProvider, hardcodeFeedControllerProvider);
  }

  /**
   * Builds a controller from values that are already resolved and touches no provider; get()
   * delegates here after resolving all twenty-six.
   */
  public static NewPosterContentViewController newInstance(
      NewGalleryViewItemEventListener listener, NewGalleryFragment fragment,
      FragmentActivity activity, NewAuthorHeaderTypeCriterion authorHeaderTypeCriterion,
      GalleryAnalyticsEventsManager analyticsEventsManager,
      NewThumbViewController thumbViewController,
      ContentDownloadConnectionObservable contentDownloadConnectionObservable,
      NewSubscribeButtonViewController subscribeButtonViewController,
      AdapterItemDelegate adapterItemDelegate, NewBlurItemControllerFactory blurItemControllerFactory,
      NewThumbDecoratorFactory thumbDecoratorFactory, NewPagerScrollNotifier pagerScrollNotifier,
      PosterImageProvider posterImageProvider, NewHeaderActionsPresenter headerActionsPresenter,
      GarlaVelItemBottomPanelPresenter bottomPanelPresenter, ItemsLayoutProvider itemsLayoutProvider,
      ItemTouchPresenter itemTouchPresenter, ContentViewedTimeManager viewedTimeManager,
      FeaturedContentTimeController featuredContentTimeController,
      ForceUpdateCriterion forceUpdateCriterion, GalleryContentController galleryContentController,
      VerticalFeedCriterion verticalFeedCriterion, LongContentCutPresenter longContentCutPresenter,
      BadgeViewController badgeViewController, AvatarUrlProvider avatarUrlSource,
      HardcodeFeedController hardcodeFeedController) {
    // Forwards every value unchanged and in parameter order to the controller constructor, so that
    // order must match the constructor's own.
    return new NewPosterContentViewController(listener, fragment, activity, authorHeaderTypeCriterion, analyticsEventsManager, thumbViewController, contentDownloadConnectionObservable, subscribeButtonViewController, adapterItemDelegate, blurItemControllerFactory, thumbDecoratorFactory, pagerScrollNotifier, posterImageProvider, headerActionsPresenter, bottomPanelPresenter, itemsLayoutProvider, itemTouchPresenter, viewedTimeManager, featuredContentTimeController, forceUpdateCriterion, galleryContentController, verticalFeedCriterion, longContentCutPresenter, badgeViewController, avatarUrlSource, hardcodeFeedController);
  }
}
