/*
 * Produces NewThumbViewController objects from the gallery fragment and a GalleryThumbController.
 * Both are resolved through providers on every get and passed to the constructor through
 * newInstance. create only stores the providers, so nothing is resolved until the first get.
 */
package mobi.garlavel.gallery_new.items.controllers.thumb;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.blur.GalleryThumbController;
import mobi.garlavel.gallery_new.NewGalleryFragment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewThumbViewController_Factory implements Factory<NewThumbViewController> {
  private final Provider<NewGalleryFragment> fragmentProvider;

  private final Provider<GalleryThumbController> controllerProvider;

  public NewThumbViewController_Factory(Provider<NewGalleryFragment> fragmentProvider,
      Provider<GalleryThumbController> controllerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public NewThumbViewController get() {
    // The fragment is resolved before the thumb controller, matching the constructor's parameter
    // order, and each call yields a separate NewThumbViewController.
    return newInstance(fragmentProvider.get(), controllerProvider.get());
  }

  public static NewThumbViewController_Factory create(
      Provider<NewGalleryFragment> fragmentProvider,
      Provider<GalleryThumbController> controllerProvider) {
    return new NewThumbViewController_Factory(fragmentProvider, controllerProvider);
  }

  public static NewThumbViewController newInstance(NewGalleryFragment fragment,
      GalleryThumbController controller) {
    return new NewThumbViewController(fragment, controller);
  }
}
