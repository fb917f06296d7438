/*
 * Dagger-generated factory that makes a new GallerySnackViewer on each get call from the snack
 * helper and fragment providers, with static helpers to create the factory or build an instance
 * directly.
 */
package mobi.garlavel.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.util.SnackHelper;

@DaggerGenerated
public final class GallerySnackViewer_Factory implements Factory<GallerySnackViewer> {
  private final Provider<SnackHelper> snackHelperProvider;

  private final Provider<GalleryFragment> fragmentProvider;

  public GallerySnackViewer_Factory(Provider<SnackHelper> snackHelperProvider,
      Provider<GalleryFragment> fragmentProvider) {
    this.snackHelperProvider = snackHelperProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public GallerySnackViewer get() {
    // Providers are read on each call, snack helper first, matching the constructor order.
    return newInstance(snackHelperProvider.get(), fragmentProvider.get());
  }

  public static GallerySnackViewer_Factory create(Provider<SnackHelper> snackHelperProvider,
      Provider<GalleryFragment> fragmentProvider) {
    return new GallerySnackViewer_Factory(snackHelperProvider, fragmentProvider);
  }

  public static GallerySnackViewer newInstance(SnackHelper snackHelper, GalleryFragment fragment) {
    // Direct construction from ready values, with no providers involved.
    return new GallerySnackViewer(snackHelper, fragment);
  }
}
