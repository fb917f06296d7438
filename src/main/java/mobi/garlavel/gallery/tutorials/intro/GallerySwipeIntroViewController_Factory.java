/*
 * Builds GallerySwipeIntroViewController objects for Dagger from four providers: the gallery view
 * source, the intro manager, the events tracker and the UX state controller. The constructor only
 * stores the providers. get() pulls one value from each provider at call time and hands them to
 * newInstance, which calls the constructor, so every get() returns a new controller. create wraps
 * the same providers in a new factory.
 */
package mobi.garlavel.gallery.tutorials.intro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.GalleryViewProvider;
import mobi.garlavel.gallery.ux.GalleryUXStateController;

@DaggerGenerated
public final class GallerySwipeIntroViewController_Factory implements Factory<GallerySwipeIntroViewController> {
  private final Provider<GalleryViewProvider> galleryViewProvider;

  private final Provider<IntroManager> introManagerProvider;

  private final Provider<InnerEventsTracker> eventsTrackerProvider;

  private final Provider<GalleryUXStateController> uxStateControllerProvider;

  public GallerySwipeIntroViewController_Factory(Provider<GalleryViewProvider> galleryViewProvider,
      Provider<IntroManager> introManagerProvider,
      Provider<InnerEventsTracker> eventsTrackerProvider,
      Provider<GalleryUXStateController> uxStateControllerProvider) {
    this.galleryViewProvider = galleryViewProvider;
    this.introManagerProvider = introManagerProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.uxStateControllerProvider = uxStateControllerProvider;
  }

  @Override
  public GallerySwipeIntroViewController get() {
    // Providers are read in constructor-argument order on every call. Whether they return shared
    // or fresh objects depends on how each provider was bound.
    return newInstance(galleryViewProvider.get(), introManagerProvider.get(), eventsTrackerProvider.get(), uxStateControllerProvider.get());
  }

  public static GallerySwipeIntroViewController_Factory create(
      Provider<GalleryViewProvider> galleryViewProvider,
      Provider<IntroManager> introManagerProvider,
      Provider<InnerEventsTracker> eventsTrackerProvider,
      Provider<GalleryUXStateController> uxStateControllerProvider) {
    return new GallerySwipeIntroViewController_Factory(galleryViewProvider, introManagerProvider, eventsTrackerProvider, uxStateControllerProvider);
  }

  /**
   * Static path for callers that already hold the four dependencies, bypassing the providers.
   */
  public static GallerySwipeIntroViewController newInstance(GalleryViewProvider galleryViewProvider,
      IntroManager introManager, InnerEventsTracker eventsTracker,
      GalleryUXStateController uxStateController) {
    return new GallerySwipeIntroViewController(galleryViewProvider, introManager, eventsTracker, uxStateController);
  }
}
