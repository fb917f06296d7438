/*
 * Builds HorizontalFeedItemTouchPresenter objects for Dagger from five providers: overlay
 * controller, adapter item delegate, analytics events manager, item touch manager and content
 * data. No scope or qualifier is declared, so each get() asks every provider for a value and calls
 * the presenter's constructor anew. Whether those values are shared between presenters is decided
 * by each provider, not here. create() wraps the providers in a factory, and newInstance() builds
 * a presenter from values the caller already holds.
 */
package mobi.garlavel.gallery_new.items.touch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery_new.NewOverlayController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HorizontalFeedItemTouchPresenter_Factory implements Factory<HorizontalFeedItemTouchPresenter> {
  /**
   * Providers are held unresolved; none is read until get(), so building the factory touches no
   * dependency.
   */
  private final Provider<NewOverlayController> overlayControllerProvider;

  private final Provider<AdapterItemDelegate> adapterItemDelegateProvider;

  private final Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider;

  private final Provider<ItemTouchManager> itemTouchManagerProvider;

  private final Provider<GalleryContentData> contentDataProvider;

  public HorizontalFeedItemTouchPresenter_Factory(
      Provider<NewOverlayController> overlayControllerProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<ItemTouchManager> itemTouchManagerProvider,
      Provider<GalleryContentData> contentDataProvider) {
    this.overlayControllerProvider = overlayControllerProvider;
    this.adapterItemDelegateProvider = adapterItemDelegateProvider;
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
    this.itemTouchManagerProvider = itemTouchManagerProvider;
    this.contentDataProvider = contentDataProvider;
  }

  @Override
  public HorizontalFeedItemTouchPresenter get() {
    // Resolves the providers left to right in the constructor's own argument order and returns a
    // new presenter on every call, never a cached one.
    return newInstance(overlayControllerProvider.get(), adapterItemDelegateProvider.get(), analyticsEventsManagerProvider.get(), itemTouchManagerProvider.get(), contentDataProvider.get());
  }

  public static HorizontalFeedItemTouchPresenter_Factory create(
      Provider<NewOverlayController> overlayControllerProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<ItemTouchManager> itemTouchManagerProvider,
      Provider<GalleryContentData> contentDataProvider) {
    return new HorizontalFeedItemTouchPresenter_Factory(overlayControllerProvider, adapterItemDelegateProvider, analyticsEventsManagerProvider, itemTouchManagerProvider, contentDataProvider);
  }

  /**
   * Skips the providers: the five values go to the constructor as given, with no checks here.
   */
  public static HorizontalFeedItemTouchPresenter newInstance(NewOverlayController overlayController,
      AdapterItemDelegate adapterItemDelegate, GalleryAnalyticsEventsManager analyticsEventsManager,
      ItemTouchManager itemTouchManager, GalleryContentData contentData) {
    return new HorizontalFeedItemTouchPresenter(overlayController, adapterItemDelegate, analyticsEventsManager, itemTouchManager, contentData);
  }
}
