/*
 * Builds GalleryHoldersAttachController instances for Dagger. It holds seven providers: the view
 * holder store, the view holder event manager, the pager scroll notifier, the current position
 * pager provider, the position attach condition, the fragment subscriber and the prefetch config.
 * Each get() resolves all seven and passes them straight to the controller constructor in the same
 * order. There is no caching here, so every call yields a new controller. Whether its dependencies
 * are shared instances depends on how each binding is scoped in the component.
 */
package mobi.garlavel.gallery.items.recycleview;

import co.milavia.bricks.subscribe.FragmentSubscriber;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig;
import mobi.garlavel.gallery.items.recycleview.base.ViewHolderEventManager;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;

@DaggerGenerated
public final class GalleryHoldersAttachController_Factory implements Factory<GalleryHoldersAttachController> {
  private final Provider<GalleryViewHolderStore> storeProvider;

  private final Provider<ViewHolderEventManager> viewHolderEventManagerProvider;

  private final Provider<PagerScrollNotifier> pagerScrollNotifierProvider;

  private final Provider<CurrentPositionPagerProvider> currentPositionPagerProvider;

  private final Provider<GalleryPositionAttachCondition> positionAttachConditionProvider;

  private final Provider<FragmentSubscriber> subscriberProvider;

  private final Provider<PrefetchConfig> configProvider;

  /**
   * Only stores the providers. No dependency is resolved until get() is called.
   */
  public GalleryHoldersAttachController_Factory(Provider<GalleryViewHolderStore> storeProvider,
      Provider<ViewHolderEventManager> viewHolderEventManagerProvider,
      Provider<PagerScrollNotifier> pagerScrollNotifierProvider,
      Provider<CurrentPositionPagerProvider> currentPositionPagerProvider,
      Provider<GalleryPositionAttachCondition> positionAttachConditionProvider,
      Provider<FragmentSubscriber> subscriberProvider, Provider<PrefetchConfig> configProvider) {
    this.storeProvider = storeProvider;
    this.viewHolderEventManagerProvider = viewHolderEventManagerProvider;
    this.pagerScrollNotifierProvider = pagerScrollNotifierProvider;
    this.currentPositionPagerProvider = currentPositionPagerProvider;
    this.positionAttachConditionProvider = positionAttachConditionProvider;
    this.subscriberProvider = subscriberProvider;
    this.configProvider = configProvider;
  }

  @Override
  public GalleryHoldersAttachController get() {
    // Every get() resolves each provider once, in declaration order. A failure in any provider
    // aborts construction before the controller exists.
    return newInstance(storeProvider.get(), viewHolderEventManagerProvider.get(), pagerScrollNotifierProvider.get(), currentPositionPagerProvider.get(), positionAttachConditionProvider.get(), subscriberProvider.get(), configProvider.get());
  }

  public static GalleryHoldersAttachController_Factory create(
      Provider<GalleryViewHolderStore> storeProvider,
      Provider<ViewHolderEventManager> viewHolderEventManagerProvider,
      Provider<PagerScrollNotifier> pagerScrollNotifierProvider,
      Provider<CurrentPositionPagerProvider> currentPositionPagerProvider,
      Provider<GalleryPositionAttachCondition> positionAttachConditionProvider,
      Provider<FragmentSubscriber> subscriberProvider, Provider<PrefetchConfig> configProvider) {
    // Static creation helper with the same argument order as the constructor. Swapping providers
    // of the same type would go unnoticed by the compiler.
    return new GalleryHoldersAttachController_Factory(storeProvider, viewHolderEventManagerProvider, pagerScrollNotifierProvider, currentPositionPagerProvider, positionAttachConditionProvider, subscriberProvider, configProvider);
  }

  public static GalleryHoldersAttachController newInstance(GalleryViewHolderStore store,
      ViewHolderEventManager viewHolderEventManager, PagerScrollNotifier pagerScrollNotifier,
      CurrentPositionPagerProvider currentPositionPagerProvider,
      GalleryPositionAttachCondition positionAttachCondition, FragmentSubscriber subscriber,
      PrefetchConfig config) {
    // Builds the controller directly from already resolved values, for callers that do not go
    // through providers.
    return new GalleryHoldersAttachController(store, viewHolderEventManager, pagerScrollNotifier, currentPositionPagerProvider, positionAttachCondition, subscriber, config);
  }
}
