/*
 * Assembles IntroViewController for Dagger from a gallery view source, the intro manager, inner
 * analytics, a FragmentManager and the intro text provider. The factory keeps one provider per
 * dependency. get() resolves all five and hands them to newInstance, which calls the constructor,
 * so each get() yields a new controller. The controller's view fields are assigned by
 * IntroViewController_ViewBinding, not by this factory.
 */
package mobi.garlavel.gallery.tutorials.intro;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.gallery.GalleryViewProvider;

public final class IntroViewController_Factory implements Factory<IntroViewController> {
  public final Provider<GalleryViewProvider> galleryViewProvider;

  public final Provider<IntroManager> introManagerProvider;

  public final Provider<InnerAnalytic> innerAnalyticProvider;

  /**
   * The FragmentManager arrives through a provider like the other dependencies, so which
   * FragmentManager the controller receives is decided by whatever binds that provider.
   */
  public final Provider<FragmentManager> fragmentManagerProvider;

  public final Provider<IntroViewTextProvider> introViewTextProvider;

  public IntroViewController_Factory(Provider<GalleryViewProvider> galleryViewProvider,
      Provider<IntroManager> introManagerProvider, Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<IntroViewTextProvider> introViewTextProvider) {
    this.galleryViewProvider = galleryViewProvider;
    this.introManagerProvider = introManagerProvider;
    this.innerAnalyticProvider = innerAnalyticProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.introViewTextProvider = introViewTextProvider;
  }

  @Override
  public IntroViewController get() {
    // The argument order must match newInstance: view provider, intro manager, analytics, fragment
    // manager, then text provider. A new controller results on every call.
    return newInstance(galleryViewProvider.get(), introManagerProvider.get(), innerAnalyticProvider.get(), fragmentManagerProvider.get(), introViewTextProvider.get());
  }

  public static IntroViewController_Factory create(
      Provider<GalleryViewProvider> galleryViewProvider,
      Provider<IntroManager> introManagerProvider, Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<IntroViewTextProvider> introViewTextProvider) {
    return new IntroViewController_Factory(galleryViewProvider, introManagerProvider, innerAnalyticProvider, fragmentManagerProvider, introViewTextProvider);
  }

  public static IntroViewController newInstance(GalleryViewProvider galleryViewProvider,
      IntroManager introManager, InnerAnalytic innerAnalytic,
      FragmentManager fragmentManager, IntroViewTextProvider introViewTextProvider) {
    return new IntroViewController(galleryViewProvider, introManager, innerAnalytic, fragmentManager, introViewTextProvider);
  }
}
