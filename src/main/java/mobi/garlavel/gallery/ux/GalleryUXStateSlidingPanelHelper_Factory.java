/*
 * Builds GalleryUXStateSlidingPanelHelper objects around a single GalleryUXStateController; get()
 * resolves the controller and newInstance wraps it, returning a new helper on every call.
 */
package mobi.garlavel.gallery.ux;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GalleryUXStateSlidingPanelHelper_Factory implements Factory<GalleryUXStateSlidingPanelHelper> {
  private final Provider<GalleryUXStateController> galleryUXStateControllerProvider;

  public GalleryUXStateSlidingPanelHelper_Factory(
      Provider<GalleryUXStateController> galleryUXStateControllerProvider) {
    this.galleryUXStateControllerProvider = galleryUXStateControllerProvider;
  }

  @Override
  public GalleryUXStateSlidingPanelHelper get() {
    // The controller is looked up at each get(), not when the factory is constructed, so the
    // factory can exist before its provider is able to supply a controller.
    return newInstance(galleryUXStateControllerProvider.get());
  }

  public static GalleryUXStateSlidingPanelHelper_Factory create(
      Provider<GalleryUXStateController> galleryUXStateControllerProvider) {
    return new GalleryUXStateSlidingPanelHelper_Factory(galleryUXStateControllerProvider);
  }

  public static GalleryUXStateSlidingPanelHelper newInstance(
      GalleryUXStateController galleryUXStateController) {
    return new GalleryUXStateSlidingPanelHelper(galleryUXStateController);
  }
}
