/*
 * Builds SwipeIntroViewController objects for Dagger from providers of the gallery view source,
 * the intro manager and the analytics object. get() reads one value from each provider and passes
 * them to newInstance, which calls the constructor, so every call yields a new controller. create
 * and newInstance offer the same construction without a factory instance or without providers.
 */
package mobi.garlavel.gallery.tutorials.intro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.gallery.GalleryViewProvider;

@DaggerGenerated
public final class SwipeIntroViewController_Factory implements Factory<SwipeIntroViewController> {
  private final Provider<GalleryViewProvider> galleryViewProvider;

  private final Provider<IntroManager> introManagerProvider;

  private final Provider<InnerAnalytic> innerAnalyticProvider;

  public SwipeIntroViewController_Factory(Provider<GalleryViewProvider> galleryViewProvider,
      Provider<IntroManager> introManagerProvider,
      Provider<InnerAnalytic> innerAnalyticProvider) {
    this.galleryViewProvider = galleryViewProvider;
    this.introManagerProvider = introManagerProvider;
    this.innerAnalyticProvider = innerAnalyticProvider;
  }

  @Override
  public SwipeIntroViewController get() {
    // The controller takes InnerAnalytic rather than a tracker and pulls its events tracker from
    // it in its own constructor.
    return newInstance(galleryViewProvider.get(), introManagerProvider.get(), innerAnalyticProvider.get());
  }

  public static SwipeIntroViewController_Factory create(
      Provider<GalleryViewProvider> galleryViewProvider,
      Provider<IntroManager> introManagerProvider,
      Provider<InnerAnalytic> innerAnalyticProvider) {
    return new SwipeIntroViewController_Factory(galleryViewProvider, introManagerProvider, innerAnalyticProvider);
  }

  public static SwipeIntroViewController newInstance(GalleryViewProvider galleryViewProvider,
      IntroManager introManager, InnerAnalytic analytic) {
    return new SwipeIntroViewController(galleryViewProvider, introManager, analytic);
  }
}
