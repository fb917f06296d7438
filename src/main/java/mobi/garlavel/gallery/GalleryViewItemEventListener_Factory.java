/*
 * Dagger-generated factory for GalleryViewItemEventListener. It holds one provider per constructor
 * argument. Each get call reads all four providers and builds a new listener, and the static
 * create and newInstance methods let generated code make the factory or the listener directly.
 */
package mobi.garlavel.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.view.sliding.GalleryScrollableChildViewHelper;

@DaggerGenerated
public final class GalleryViewItemEventListener_Factory implements Factory<GalleryViewItemEventListener> {
  /**
   * One provider per constructor dependency, each read only inside get.
   */
  private final Provider<OverlayController> overlayControllerProvider;

  private final Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelperProvider;

  private final Provider<GalleryContentLoadDispatcher> contentLoadDispatcherProvider;

  private final Provider<AdapterItemDelegate> adapterItemDelegateProvider;

  public GalleryViewItemEventListener_Factory(Provider<OverlayController> overlayControllerProvider,
      Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelperProvider,
      Provider<GalleryContentLoadDispatcher> contentLoadDispatcherProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider) {
    this.overlayControllerProvider = overlayControllerProvider;
    this.scrollableChildViewHelperProvider = scrollableChildViewHelperProvider;
    this.contentLoadDispatcherProvider = contentLoadDispatcherProvider;
    this.adapterItemDelegateProvider = adapterItemDelegateProvider;
  }

  @Override
  public GalleryViewItemEventListener get() {
    // Reads the overlay controller, scroll helper, load dispatcher and item delegate providers in
    // that order, matching the constructor, and returns a new listener each time.
    return newInstance(overlayControllerProvider.get(), scrollableChildViewHelperProvider.get(), contentLoadDispatcherProvider.get(), adapterItemDelegateProvider.get());
  }

  public static GalleryViewItemEventListener_Factory create(
      Provider<OverlayController> overlayControllerProvider,
      Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelperProvider,
      Provider<GalleryContentLoadDispatcher> contentLoadDispatcherProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider) {
    // Only stores the four providers; nothing is read until get is called.
    return new GalleryViewItemEventListener_Factory(overlayControllerProvider, scrollableChildViewHelperProvider, contentLoadDispatcherProvider, adapterItemDelegateProvider);
  }

  public static GalleryViewItemEventListener newInstance(OverlayController overlayController,
      GalleryScrollableChildViewHelper scrollableChildViewHelper,
      GalleryContentLoadDispatcher contentLoadDispatcher, AdapterItemDelegate adapterItemDelegate) {
    // Builds a listener from ready values, with no providers involved.
    return new GalleryViewItemEventListener(overlayController, scrollableChildViewHelper, contentLoadDispatcher, adapterItemDelegate);
  }
}
