/*
 * Builds VerticalSwipeIntroViewController objects for Dagger from providers of the gallery view
 * source, the intro manager and InnerAnalytic, in the same shape as the swipe factory in this
 * package. Each get() asks every provider for one value and hands the three to newInstance, which
 * calls the constructor and yields a new controller per call.
 */
package mobi.garlavel.gallery.tutorials.intro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.gallery.GalleryViewProvider;

@DaggerGenerated
public final class VerticalSwipeIntroViewController_Factory implements Factory<VerticalSwipeIntroViewController> {
  private final Provider<GalleryViewProvider> galleryViewProvider;

  private final Provider<IntroManager> introManagerProvider;

  private final Provider<InnerAnalytic> innerAnalyticProvider;

  public VerticalSwipeIntroViewController_Factory(Provider<GalleryViewProvider> galleryViewProvider,
      Provider<IntroManager> introManagerProvider,
      Provider<InnerAnalytic> innerAnalyticProvider) {
    this.galleryViewProvider = galleryViewProvider;
    this.introManagerProvider = introManagerProvider;
    this.innerAnalyticProvider = innerAnalyticProvider;
  }

  @Override
  public VerticalSwipeIntroViewController get() {
    // Provider lookups happen on each call, so the factory holds no built controller between
    // calls.
    return newInstance(galleryViewProvider.get(), introManagerProvider.get(), innerAnalyticProvider.get());
  }

  public static VerticalSwipeIntroViewController_Factory create(
      Provider<GalleryViewProvider> galleryViewProvider,
      Provider<IntroManager> introManagerProvider,
      Provider<InnerAnalytic> innerAnalyticProvider) {
    return new VerticalSwipeIntroViewController_Factory(galleryViewProvider, introManagerProvider, innerAnalyticProvider);
  }

  /**
   * Static shortcut to the constructor for callers that already have the three dependencies.
   */
  public static VerticalSwipeIntroViewController newInstance(GalleryViewProvider galleryViewProvider,
      IntroManager introManager, InnerAnalytic analytic) {
    return new VerticalSwipeIntroViewController(galleryViewProvider, introManager, analytic);
  }
}
