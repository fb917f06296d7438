/*
 * Builds NewGalleryViewItemEventListener objects through Dagger's Factory interface from four
 * providers: overlay controller, scrollable child view helper, content load dispatcher and adapter
 * item delegate. get() asks every provider for a value on each call and passes them in that same
 * order to newInstance, which calls the constructor; create wraps the four providers in a new
 * factory. No instance is kept here, so each get() builds a new listener, and whether its
 * dependencies are shared depends on what each provider returns.
 */
package mobi.garlavel.gallery_new;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.view.sliding.GalleryScrollableChildViewHelper;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewGalleryViewItemEventListener_Factory implements Factory<NewGalleryViewItemEventListener> {
  private final Provider<NewOverlayController> overlayControllerProvider;

  private final Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelperProvider;

  private final Provider<NewGalleryContentLoadDispatcher> contentLoadDispatcherProvider;

  private final Provider<AdapterItemDelegate> adapterItemDelegateProvider;

  public NewGalleryViewItemEventListener_Factory(
      Provider<NewOverlayController> overlayControllerProvider,
      Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelperProvider,
      Provider<NewGalleryContentLoadDispatcher> contentLoadDispatcherProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider) {
    this.overlayControllerProvider = overlayControllerProvider;
    this.scrollableChildViewHelperProvider = scrollableChildViewHelperProvider;
    this.contentLoadDispatcherProvider = contentLoadDispatcherProvider;
    this.adapterItemDelegateProvider = adapterItemDelegateProvider;
  }

  @Override
  public NewGalleryViewItemEventListener get() {
    // Each call fetches values from all four providers in constructor order; a change to the
    // constructor's parameters must be mirrored here, in create and in newInstance.
    return newInstance(overlayControllerProvider.get(), scrollableChildViewHelperProvider.get(), contentLoadDispatcherProvider.get(), adapterItemDelegateProvider.get());
  }

  public static NewGalleryViewItemEventListener_Factory create(
      Provider<NewOverlayController> overlayControllerProvider,
      Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelperProvider,
      Provider<NewGalleryContentLoadDispatcher> contentLoadDispatcherProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider) {
    return new NewGalleryViewItemEventListener_Factory(overlayControllerProvider, scrollableChildViewHelperProvider, contentLoadDispatcherProvider, adapterItemDelegateProvider);
  }

  // Usable without providers when all four dependencies are already at hand.
  public static NewGalleryViewItemEventListener newInstance(NewOverlayController overlayController,
      GalleryScrollableChildViewHelper scrollableChildViewHelper,
      NewGalleryContentLoadDispatcher contentLoadDispatcher, AdapterItemDelegate adapterItemDelegate) {
    return new NewGalleryViewItemEventListener(overlayController, scrollableChildViewHelper, contentLoadDispatcher, adapterItemDelegate);
  }
}
