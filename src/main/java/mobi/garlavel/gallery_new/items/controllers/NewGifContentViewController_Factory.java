/*
 * Builds NewGifContentViewController instances from 25 dependency providers. The static create
 * wraps the providers in a factory, and get resolves every provider and passes the results to
 * newInstance, which calls the controller constructor directly. The argument order in get, create
 * and newInstance mirrors the parameter list of the controller constructor, so a change to that
 * constructor must be repeated in all three places.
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
import mobi.garlavel.gallery_new.items.controllers.thumb.NewThumbViewController;
import mobi.garlavel.gallery_new.items.controllers.thumb.decorator.NewThumbDecoratorFactory;
import mobi.garlavel.gallery_new.items.recycleview.layout.ItemsLayoutProvider;
import mobi.garlavel.gallery_new.items.touch.ItemTouchPresenter;
import mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier;
import mobi.garlavel.gallery_new.subscriptions.NewSubscribeButtonViewController;
import mobi.garlavel.profile.wizard.AvatarUrlProvider;
import mobi.garlavel.security.HardcodeFeedController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewGifContentViewController_Factory implements Factory<NewGifContentViewController> {
  /**
   * Each field holds a provider, not a resolved value; nothing is resolved until get runs, so
   * building the factory creates none of the dependencies.
   */
  private final Provider<NewGalleryViewItemEventListener> eventListenerProvider;

  private final Provider<NewGalleryFragment> fragmentProvider;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<NewAuthorHeaderTypeCriterion> authorHeaderTypeCriterionProvider;

  private final Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider;

  private final Provider<NewThumbViewController> thumbViewControllerProvider;

  private final Provider<ContentDownloadConnectionObservable> downloadConnectionObservableProvider;

  private final Provider<NewSubscribeButtonViewController> subscribeButtonViewControllerProvider;

  private final Provider<AdapterItemDelegate> adapterItemDelegateProvider;

  private final Provider<NewBlurItemControllerFactory> blurItemControllerFactoryProvider;

  private final Provider<NewThumbDecoratorFactory> thumbDecoratorFactoryProvider;

  private final Provider<NewPagerScrollNotifier> pagerScrollNotifierProvider;

  private final Provider<NewHeaderActionsPresenter> headerActionsPresenterProvider;

  private final Provider<GarlaVelItemBottomPanelPresenter> bottomPanelPresenterProvider;

  private final Provider<ForceUpdateCriterion> forceUpdateCriterionProvider;

  private final Provider<ItemTouchPresenter> itemTouchPresenterProvider;

  private final Provider<ContentViewedTimeManager> viewedTimeManagerProvider;

  private final Provider<FeaturedContentTimeController> featuredContentTimeControllerProvider;

  /**
   * This provider supplies the ItemsLayoutProvider that newInstance passes as its layoutProvider
   * argument.
   */
  private final Provider<ItemsLayoutProvider> layoutProvider;

  /**
   * Supplies the GalleryContentController instance given to the controller.
   */
  private final Provider<GalleryContentController> contentControllerProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  private final Provider<LongContentCutPresenter> longContentCutPresenterProvider;

  private final Provider<BadgeViewController> badgeViewControllerProvider;

  /**
   * Despite its name this field is a Provider of AvatarUrlProvider; its value becomes the
   * avatarUrlProvider argument of newInstance.
   */
  private final Provider<AvatarUrlProvider> avatarUrlSource;

  /**
   * The last provider; it fills the final constructor parameter.
   */
  private final Provider<HardcodeFeedController> hardcodeFeedControllerProvider;

  /**
   * Only stores the providers; no provider is called here, so a provider that fails to resolve
   * surfaces on the first get, not on construction.
   */
  public NewGifContentViewController_Factory(
      Provider<NewGalleryViewItemEventListener> eventListenerProvider,
      Provider<NewGalleryFragment> fragmentProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<NewAuthorHeaderTypeCriterion> authorHeaderTypeCriterionProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<NewThumbViewController> thumbViewControllerProvider,
      Provider<ContentDownloadConnectionObservable> downloadConnectionObservableProvider,
      Provider<NewSubscribeButtonViewController> subscribeButtonViewControllerProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<NewBlurItemControllerFactory> blurItemControllerFactoryProvider,
      Provider<NewThumbDecoratorFactory> thumbDecoratorFactoryProvider,
      Provider<NewPagerScrollNotifier> pagerScrollNotifierProvider,
      Provider<NewHeaderActionsPresenter> headerActionsPresenterProvider,
      Provider<GarlaVelItemBottomPanelPresenter> bottomPanelPresenterProvider,
      Provider<ForceUpdateCriterion> forceUpdateCriterionProvider,
      Provider<ItemTouchPresenter> itemTouchPresenterProvider,
      Provider<ContentViewedTimeManager> viewedTimeManagerProvider,
      Provider<FeaturedContentTimeController> featuredContentTimeControllerProvider,
      Provider<ItemsLayoutProvider> layoutProvider,
      Provider<GalleryContentController> contentControllerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<LongContentCutPresenter> longContentCutPresenterProvider,
      Provider<BadgeViewController> badgeViewControllerProvider,
      Provider<AvatarUrlProvider> avatarUrlSource,
      Provider<HardcodeFeedController> hardcodeFeedControllerProvider) {
    this.eventListenerProvider = eventListenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
    this.authorHeaderTypeCriterionProvider = authorHeaderTypeCriterionProvider;
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
    this.thumbViewControllerProvider = thumbViewControllerProvider;
    this.downloadConnectionObservableProvider = downloadConnectionObservableProvider;
    this.subscribeButtonViewControllerProvider = subscribeButtonViewControllerProvider;
    this.adapterItemDelegateProvider = adapterItemDelegateProvider;
    this.blurItemControllerFactoryProvider = blurItemControllerFactoryProvider;
    this.thumbDecoratorFactoryProvider = thumbDecoratorFactoryProvider;
    this.pagerScrollNotifierProvider = pagerScrollNotifierProvider;
    this.headerActionsPresenterProvider = headerActionsPresenterProvider;
    this.bottomPanelPresenterProvider = bottomPanelPresenterProvider;
    this.forceUpdateCriterionProvider = forceUpdateCriterionProvider;
    this.itemTouchPresenterProvider = itemTouchPresenterProvider;
    this.viewedTimeManagerProvider = viewedTimeManagerProvider;
    this.featuredContentTimeControllerProvider = featuredContentTimeControllerProvider;
    this.layoutProvider = layoutProvider;
    this.contentControllerProvider = contentControllerProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
    this.longContentCutPresenterProvider = longContentCutPresenterProvider;
    this.badgeViewControllerProvider = badgeViewControllerProvider;
    this.avatarUrlSource = avatarUrlSource;
    this.hardcodeFeedControllerProvider = hardcodeFeedControllerProvider;
  }

  @Override
  public NewGifContentViewController get() {
    // Every call resolves all 25 providers again and builds a new controller. Whether two
    // controllers share a dependency therefore depends on how that provider is scoped. Java
    // evaluates arguments left to right, so the providers are called in the listed order, and any
    // side effects of resolving them happen in that order.
    return newInstance(eventListenerProvider.get(), fragmentProvider.get(), activityProvider.get(), authorHeaderTypeCriterionProvider.get(), analyticsEventsManagerProvider.get(), thumbViewControllerProvider.get(), downloadConnectionObservableProvider.get(), subscribeButtonViewControllerProvider.get(), adapterItemDelegateProvider.get(), blurItemControllerFactoryProvider.get(), thumbDecoratorFactoryProvider.get(), pagerScrollNotifierProvider.get(), headerActionsPresenterProvider.get(), bottomPanelPresenterProvider.get(), forceUpdateCriterionProvider.get(), itemTouchPresenterProvider.get(), viewedTimeManagerProvider.get(), featuredContentTimeControllerProvider.get(), layoutProvider.get(), contentControllerProvider.get(), verticalFeedCriterionProvider.get(), longContentCutPresenterProvider.get(), badgeViewControllerProvider.get(), avatarUrlSource.get(), hardcodeFeedControllerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor; the providers are stored unchanged.
   */
  public static NewGifContentViewController_Factory create(
      Provider<NewGalleryViewItemEventListener> eventListenerProvider,
      Provider<NewGalleryFragment> fragmentProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<NewAuthorHeaderTypeCriterion> authorHeaderTypeCriterionProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<NewThumbViewController> thumbViewControllerProvider,
      Provider<ContentDownloadConnectionObservable> downloadConnectionObservableProvider,
      Provider<NewSubscribeButtonViewController> subscribeButtonViewControllerProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<NewBlurItemControllerFactory> blurItemControllerFactoryProvider,
      Provider<NewThumbDecoratorFactory> thumbDecoratorFactoryProvider,
      Provider<NewPagerScrollNotifier> pagerScrollNotifierProvider,
      Provider<NewHeaderActionsPresenter> headerActionsPresenterProvider,
      Provider<GarlaVelItemBottomPanelPresenter> bottomPanelPresenterProvider,
      Provider<ForceUpdateCriterion> forceUpdateCriterionProvider,
      Provider<ItemTouchPresenter> itemTouchPresenterProvider,
      Provider<ContentViewedTimeManager> viewedTimeManagerProvider,
      Provider<FeaturedContentTimeController> featuredContentTimeControllerProvider,
      Provider<ItemsLayoutProvider> layoutProvider,
      Provider<GalleryContentController> contentControllerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<LongContentCutPresenter> longContentCutPresenterProvider,
      Provider<BadgeViewController> badgeViewControllerProvider,
      Provider<AvatarUrlProvider> avatarUrlSource,
      Provider<HardcodeFeedController> hardcodeFeedControllerProvider) {
    return new NewGifContentViewController_Factory(eventListenerProvider, fragmentProvider, activityProvider, authorHeaderTypeCriterionProvider, analyticsEventsManagerProvider, thumbViewControllerProvider, downloadConnectionObservableProvider, subscribeButtonViewControllerProvider, adapterItemDelegateProvider, blurItemControllerFactoryProvider, thumbDecoratorFactoryProvider, pagerScrollNotifierProvider, headerActionsPresenterProvider, bottomPanelPresenterProvider, forceUpdateCriterionProvider, itemTouchPresenterProvider, viewedTimeManagerProvider, featuredContentTimeControllerProvider, layoutProvider, contentControllerProvider, verticalFeedCriterionProvider, longContentCutPresenterProvider, badgeViewControllerProvider, avatarUrlSource, hardcodeFeedControllerProvider);
  }

  /**
   * Creates a controller from ready-made instances without touching any provider; callers that
   * already hold the dependencies can use it directly, passing them in the constructor's parameter
   * order.
   */
  public static NewGifContentViewController newInstance(NewGalleryViewItemEventListener eventListener,
      NewGalleryFragment fragment, FragmentActivity activity,
      NewAuthorHeaderTypeCriterion authorHeaderTypeCriterion,
      GalleryAnalyticsEventsManager analyticsEventsManager, NewThumbViewController thumbViewController,
      ContentDownloadConnectionObservable downloadConnectionObservable,
      NewSubscribeButtonViewController subscribeButtonViewController,
      AdapterItemDelegate adapterItemDelegate, NewBlurItemControllerFactory blurItemControllerFactory,
      NewThumbDecoratorFactory thumbDecoratorFactory, NewPagerScrollNotifier pagerScrollNotifier,
      NewHeaderActionsPresenter headerActionsPresenter,
      GarlaVelItemBottomPanelPresenter bottomPanelPresenter,
      ForceUpdateCriterion forceUpdateCriterion, ItemTouchPresenter itemTouchPresenter,
      ContentViewedTimeManager viewedTimeManager,
      FeaturedContentTimeController featuredContentTimeController,
      ItemsLayoutProvider layoutProvider, GalleryContentController contentController,
      VerticalFeedCriterion verticalFeedCriterion,
      LongContentCutPresenter longContentCutPresenter,
      BadgeViewController badgeViewController, AvatarUrlProvider avatarUrlProvider,
      HardcodeFeedController hardcodeFeedController) {
    return new NewGifContentViewController(eventListener, fragment, activity, authorHeaderTypeCriterion, analyticsEventsManager, thumbViewController, downloadConnectionObservable, subscribeButtonViewController, adapterItemDelegate, blurItemControllerFactory, thumbDecoratorFactory, pagerScrollNotifier, headerActionsPresenter, bottomPanelPresenter, forceUpdateCriterion, itemTouchPresenter, viewedTimeManager, featuredContentTimeController, layoutProvider, contentController, verticalFeedCriterion, longContentCutPresenter, badgeViewController, avatarUrlProvider, hardcodeFeedController);
  }
}
