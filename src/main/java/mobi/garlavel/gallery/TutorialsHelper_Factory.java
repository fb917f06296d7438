/*
 * Dagger factory that builds TutorialsHelper from three providers, one for each constructor
 * parameter. get() takes a value from each provider at call time, in the order the constructor
 * expects: fragment, view parent provider, side tap controller. It then hands them to newInstance.
 * create is only a static wrapper around the constructor. newInstance can also be called directly
 * with ready objects, bypassing the providers.
 */
package mobi.garlavel.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.sideTapController.SideTapController;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TutorialsHelper_Factory implements Factory<TutorialsHelper> {
  private final Provider<GalleryFragment> fragmentProvider;

  private final Provider<TutorialViewParentProvider> viewParentProviderSource;

  private final Provider<SideTapController> sideTapControllerProvider;

  public TutorialsHelper_Factory(Provider<GalleryFragment> fragmentProvider,
      Provider<TutorialViewParentProvider> viewParentProviderSource,
      Provider<SideTapController> sideTapControllerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.viewParentProviderSource = viewParentProviderSource;
    this.sideTapControllerProvider = sideTapControllerProvider;
  }

  @Override
  public TutorialsHelper get() {
    // A fresh get() on each provider per call, so scoping of the values is decided by the
    // providers, not here.
    return newInstance(fragmentProvider.get(), viewParentProviderSource.get(), sideTapControllerProvider.get());
  }

  public static TutorialsHelper_Factory create(Provider<GalleryFragment> fragmentProvider,
      Provider<TutorialViewParentProvider> viewParentProviderSource,
      Provider<SideTapController> sideTapControllerProvider) {
    return new TutorialsHelper_Factory(fragmentProvider, viewParentProviderSource, sideTapControllerProvider);
  }

  public static TutorialsHelper newInstance(GalleryFragment fragment,
      TutorialViewParentProvider viewParentProvider, SideTapController sideTapController) {
    return new TutorialsHelper(fragment, viewParentProvider, sideTapController);
  }
}
