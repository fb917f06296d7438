/*
 * Builds TapIntroViewController objects for Dagger from providers of the gallery view source, the
 * intro manager and the events tracker. The constructor stores the providers. get() reads one
 * value from each and passes them through newInstance to the constructor, so each get() returns a
 * new controller. Unlike the swipe controller's factory, it injects the tracker itself rather than
 * an analytics object.
 */
package mobi.garlavel.gallery.tutorials.intro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.GalleryViewProvider;

@DaggerGenerated
public final class TapIntroViewController_Factory implements Factory<TapIntroViewController> {
  private final Provider<GalleryViewProvider> galleryViewProvider;

  private final Provider<IntroManager> introManagerProvider;

  private final Provider<InnerEventsTracker> eventsTrackerProvider;

  public TapIntroViewController_Factory(Provider<GalleryViewProvider> galleryViewProvider,
      Provider<IntroManager> introManagerProvider,
      Provider<InnerEventsTracker> eventsTrackerProvider) {
    this.galleryViewProvider = galleryViewProvider;
    this.introManagerProvider = introManagerProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
  }

  @Override
  public TapIntroViewController get() {
    // Values are fetched from the providers here at each call, not when the factory is created.
    return newInstance(galleryViewProvider.get(), introManagerProvider.get(), eventsTrackerProvider.get());
  }

  public static TapIntroViewController_Factory create(
      Provider<GalleryViewProvider> galleryViewProvider,
      Provider<IntroManager> introManagerProvider,
      Provider<InnerEventsTracker> eventsTrackerProvider) {
    return new TapIntroViewController_Factory(galleryViewProvider, introManagerProvider, eventsTrackerProvider);
  }

  public static TapIntroViewController newInstance(GalleryViewProvider galleryViewProvider,
      IntroManager introManager, InnerEventsTracker eventsTracker) {
    return new TapIntroViewController(galleryViewProvider, introManager, eventsTracker);
  }
}
