/*
 * Builds NewGalleryUXStateSlidingPanelHelper instances by pulling a GalleryUXStateController from
 * the stored provider on every get() and handing it to the static newInstance. Each get()
 * therefore yields a fresh helper unless the caller wraps this factory in a caching provider.
 */
package mobi.garlavel.gallery_new.ux;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.ux.GalleryUXStateController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewGalleryUXStateSlidingPanelHelper_Factory implements Factory<NewGalleryUXStateSlidingPanelHelper> {
  private final Provider<GalleryUXStateController> controllerProvider;

  @Override
  public NewGalleryUXStateSlidingPanelHelper get() {
    return newInstance(controllerProvider.get());
  }

  public NewGalleryUXStateSlidingPanelHelper_Factory(
      Provider<GalleryUXStateController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static NewGalleryUXStateSlidingPanelHelper_Factory create(
      Provider<GalleryUXStateController> controllerProvider) {
    return new NewGalleryUXStateSlidingPanelHelper_Factory(controllerProvider);
  }

  /**
   * Static entry point that needs no provider, for callers that already hold a controller; get()
   * also funnels through it.
   */
  public static NewGalleryUXStateSlidingPanelHelper newInstance(
      GalleryUXStateController controller) {
    return new NewGalleryUXStateSlidingPanelHelper(controller);
  }
}
