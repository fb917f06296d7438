/*
 * Creates SearchFieldAnimationController instances from providers of the toolbar helper and the
 * gallery view provider. The empty ScopeMetadata marks the binding as unscoped, so every get
 * returns a new controller.
 */
package mobi.garlavel.messenger.ui.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.GalleryViewProvider;
import mobi.garlavel.messenger.ui.MessengerToolbarHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchFieldAnimationController_Factory implements Factory<SearchFieldAnimationController> {
  private final Provider<MessengerToolbarHelper> toolbarHelperProvider;

  private final Provider<GalleryViewProvider> galleryViewProvider;

  /**
   * Keeps the providers without resolving them.
   */
  public SearchFieldAnimationController_Factory(
      Provider<MessengerToolbarHelper> toolbarHelperProvider,
      Provider<GalleryViewProvider> galleryViewProvider) {
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.galleryViewProvider = galleryViewProvider;
  }

  @Override
  public SearchFieldAnimationController get() {
    // Both dependencies are fetched from their providers on each call, in argument order.
    return newInstance(toolbarHelperProvider.get(), galleryViewProvider.get());
  }

  public static SearchFieldAnimationController_Factory create(
      Provider<MessengerToolbarHelper> toolbarHelperProvider,
      Provider<GalleryViewProvider> galleryViewProvider) {
    return new SearchFieldAnimationController_Factory(toolbarHelperProvider, galleryViewProvider);
  }

  /**
   * Builds a controller from ready instances, with no providers involved.
   */
  public static SearchFieldAnimationController newInstance(MessengerToolbarHelper toolbarHelper,
      GalleryViewProvider galleryViewProvider) {
    return new SearchFieldAnimationController(toolbarHelper, galleryViewProvider);
  }
}
