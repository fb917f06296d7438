/*
 * Builds NewGalleryHoldersAttachController for Dagger from six providers: the view holder store,
 * the holder event manager, the scroll notifier, the current-position pager source, the attach
 * condition and the prefetch config. The constructor only stores them. get() resolves all six and
 * builds a new controller, so any caching under the GalleryScope named in the metadata is done
 * outside this class.
 */
package mobi.garlavel.gallery_new.items.recycleview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig;
import mobi.garlavel.gallery.items.recycleview.CurrentPositionPagerProvider;
import mobi.garlavel.gallery.items.recycleview.base.ViewHolderEventManager;
import mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
public final class NewGalleryHoldersAttachController_Factory implements Factory<NewGalleryHoldersAttachController> {
  /**
   * Fields keep constructor order. Note that pagerProvider here is a javax Provider of
   * CurrentPositionPagerProvider, while the parameter of the same name in newInstance is the
   * resolved CurrentPositionPagerProvider itself.
   */
  private final Provider<NewGalleryViewHolderStore> storeProvider;

  private final Provider<ViewHolderEventManager> viewHolderEventManagerProvider;

  private final Provider<NewPagerScrollNotifier> scrollNotifierProvider;

  private final Provider<CurrentPositionPagerProvider> pagerProvider;

  private final Provider<NewGalleryPositionAttachCondition> attachConditionProvider;

  private final Provider<PrefetchConfig> configProvider;

  public NewGalleryHoldersAttachController_Factory(Provider<NewGalleryViewHolderStore> storeProvider,
      Provider<ViewHolderEventManager> viewHolderEventManagerProvider,
      Provider<NewPagerScrollNotifier> scrollNotifierProvider,
      Provider<CurrentPositionPagerProvider> pagerProvider,
      Provider<NewGalleryPositionAttachCondition> attachConditionProvider,
      Provider<PrefetchConfig> configProvider) {
    this.storeProvider = storeProvider;
    this.viewHolderEventManagerProvider = viewHolderEventManagerProvider;
    this.scrollNotifierProvider = scrollNotifierProvider;
    this.pagerProvider = pagerProvider;
    this.attachConditionProvider = attachConditionProvider;
    this.configProvider = configProvider;
  }

  /**
   * The order of resolution matches the controller's constructor: store, event manager, scroll
   * notifier, pager, attach condition, config.
   */
  @Override
  public NewGalleryHoldersAttachController get() {
    return newInstance(storeProvider.get(), viewHolderEventManagerProvider.get(), scrollNotifierProvider.get(), pagerProvider.get(), attachConditionProvider.get(), configProvider.get());
  }

  /**
   * Static wrapper around the constructor, taking the same six providers in the same order.
   */
  public static NewGalleryHoldersAttachController_Factory create(
      Provider<NewGalleryViewHolderStore> storeProvider,
      Provider<ViewHolderEventManager> viewHolderEventManagerProvider,
      Provider<NewPagerScrollNotifier> scrollNotifierProvider,
      Provider<CurrentPositionPagerProvider> pagerProvider,
      Provider<NewGalleryPositionAttachCondition> attachConditionProvider,
      Provider<PrefetchConfig> configProvider) {
    return new NewGalleryHoldersAttachController_Factory(storeProvider, viewHolderEventManagerProvider, scrollNotifierProvider, pagerProvider, attachConditionProvider, configProvider);
  }

  /**
   * Direct construction from already-resolved dependencies; the argument order must match the
   * controller's constructor exactly, since two of the types sit next to each other and are easy
   * to swap.
   */
  public static NewGalleryHoldersAttachController newInstance(NewGalleryViewHolderStore store,
      ViewHolderEventManager viewHolderEventManager, NewPagerScrollNotifier scrollNotifier,
      CurrentPositionPagerProvider pagerProvider, NewGalleryPositionAttachCondition attachCondition,
      PrefetchConfig config) {
    return new NewGalleryHoldersAttachController(store, viewHolderEventManager, scrollNotifier, pagerProvider, attachCondition, config);
  }
}
