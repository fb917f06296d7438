/*
 * Dagger factory that assembles a ThumbViewController from a GalleryFragment and a
 * GalleryThumbController. The get method pulls one value from each stored provider and hands them
 * to the static newInstance, which can also be called directly when both values are already
 * available.
 */
package mobi.garlavel.gallery.items.controllers.thumb;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.items.blur.GalleryThumbController;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ThumbViewController_Factory implements Factory<ThumbViewController> {
  private final Provider<GalleryFragment> fragmentProvider;

  private final Provider<GalleryThumbController> controllerProvider;

  public ThumbViewController_Factory(Provider<GalleryFragment> fragmentProvider,
      Provider<GalleryThumbController> controllerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ThumbViewController get() {
    // Both providers are queried on every call, so whether the fragment or controller is shared
    // across controllers depends on how those bindings are scoped.
    return newInstance(fragmentProvider.get(), controllerProvider.get());
  }

  public static ThumbViewController_Factory create(Provider<GalleryFragment> fragmentProvider,
      Provider<GalleryThumbController> controllerProvider) {
    return new ThumbViewController_Factory(fragmentProvider, controllerProvider);
  }

  public static ThumbViewController newInstance(GalleryFragment fragment,
      GalleryThumbController controller) {
    return new ThumbViewController(fragment, controller);
  }
}
