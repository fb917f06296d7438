/*
 * Produces VerticalFeedItemTouchPresenter objects for Dagger from six providers: an RxTouchHelper,
 * the item touch manager, analytics, a zoom events dispatcher, the adapter item delegate and
 * content data. With no scope declared, each get() resolves all six and builds a fresh presenter.
 * Compared with the horizontal presenter's factory, it adds the touch helper and zoom dispatcher
 * and drops the overlay controller. ItemTouchManager and ZoomEventsDispatcher arrive only through
 * providers, so their lifetimes are set by how the component wires those providers.
 */
package mobi.garlavel.gallery_new.items.touch;

import co.milavia.bricks.touch.rx.RxTouchHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager;
import mobi.garlavel.gallery.content.GalleryContentData;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerticalFeedItemTouchPresenter_Factory implements Factory<VerticalFeedItemTouchPresenter> {
  private final Provider<RxTouchHelper> rxTouchHelperProvider;

  private final Provider<ItemTouchManager> itemTouchManagerProvider;

  private final Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider;

  /**
   * The dispatcher's own factory carries GalleryScope metadata; here it is just a provider, read
   * once per get().
   */
  private final Provider<ZoomEventsDispatcher> zoomEventsDispatcherProvider;

  private final Provider<AdapterItemDelegate> adapterItemDelegateProvider;

  private final Provider<GalleryContentData> contentDataProvider;

  public VerticalFeedItemTouchPresenter_Factory(Provider<RxTouchHelper> rxTouchHelperProvider,
      Provider<ItemTouchManager> itemTouchManagerProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<ZoomEventsDispatcher> zoomEventsDispatcherProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<GalleryContentData> contentDataProvider) {
    this.rxTouchHelperProvider = rxTouchHelperProvider;
    this.itemTouchManagerProvider = itemTouchManagerProvider;
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
    this.zoomEventsDispatcherProvider = zoomEventsDispatcherProvider;
    this.adapterItemDelegateProvider = adapterItemDelegateProvider;
    this.contentDataProvider = contentDataProvider;
  }

  @Override
  public VerticalFeedItemTouchPresenter get() {
    // Provider calls follow the constructor's parameter order, and a new presenter is returned on
    // every call.
    return newInstance(rxTouchHelperProvider.get(), itemTouchManagerProvider.get(), analyticsEventsManagerProvider.get(), zoomEventsDispatcherProvider.get(), adapterItemDelegateProvider.get(), contentDataProvider.get());
  }

  public static VerticalFeedItemTouchPresenter_Factory create(
      Provider<RxTouchHelper> rxTouchHelperProvider,
      Provider<ItemTouchManager> itemTouchManagerProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<ZoomEventsDispatcher> zoomEventsDispatcherProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<GalleryContentData> contentDataProvider) {
    return new VerticalFeedItemTouchPresenter_Factory(rxTouchHelperProvider, itemTouchManagerProvider, analyticsEventsManagerProvider, zoomEventsDispatcherProvider, adapterItemDelegateProvider, contentDataProvider);
  }

  /**
   * Takes ready values and calls the constructor directly, bypassing all six providers.
   */
  public static VerticalFeedItemTouchPresenter newInstance(RxTouchHelper rxTouchHelper,
      ItemTouchManager itemTouchManager, GalleryAnalyticsEventsManager analyticsEventsManager,
      ZoomEventsDispatcher zoomEventsDispatcher, AdapterItemDelegate adapterItemDelegate,
      GalleryContentData contentData) {
    return new VerticalFeedItemTouchPresenter(rxTouchHelper, itemTouchManager, analyticsEventsManager, zoomEventsDispatcher, adapterItemDelegate, contentData);
  }
}
