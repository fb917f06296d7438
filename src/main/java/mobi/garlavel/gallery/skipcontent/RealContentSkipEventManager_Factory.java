/*
 * Wires RealContentSkipEventManager for Dagger from six collaborators: gallery content, the A/B
 * experiment helper, inner analytics, tracking values, sound control and fullscreen control. The
 * constructor and create() only store the providers, and nothing is resolved until get(). get()
 * calls each provider once, in field order, and passes the results to newInstance. Code that
 * already holds the six objects can call newInstance directly and skip the providers.
 */
package mobi.garlavel.gallery.skipcontent;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.app.ab.ABExperimentsHelper;
import mobi.garlavel.app.controllers.SoundController;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery.content.GalleryContentProvider;
import mobi.garlavel.gallery.fullscreen.IFullscreenController;

public final class RealContentSkipEventManager_Factory implements Factory<RealContentSkipEventManager> {
  public final Provider<GalleryContentProvider> galleryContentProviderProvider;

  public final Provider<ABExperimentsHelper> abExperimentsHelperProvider;

  public final Provider<InnerAnalytic> innerAnalyticProvider;

  /**
   * This field holds a Provider of a TrackingValueProvider, so calling get() on it yields the
   * TrackingValueProvider object itself rather than a tracking value.
   */
  public final Provider<TrackingValueProvider> trackingValueProvider;

  public final Provider<SoundController> soundControllerProvider;

  public final Provider<IFullscreenController> fullscreenControllerProvider;

  public RealContentSkipEventManager_Factory(
      Provider<GalleryContentProvider> galleryContentProviderProvider,
      Provider<ABExperimentsHelper> abExperimentsHelperProvider,
      Provider<InnerAnalytic> innerAnalyticProvider, Provider<TrackingValueProvider> trackingValueProvider,
      Provider<SoundController> soundControllerProvider,
      Provider<IFullscreenController> fullscreenControllerProvider) {
    this.galleryContentProviderProvider = galleryContentProviderProvider;
    this.abExperimentsHelperProvider = abExperimentsHelperProvider;
    this.innerAnalyticProvider = innerAnalyticProvider;
    this.trackingValueProvider = trackingValueProvider;
    this.soundControllerProvider = soundControllerProvider;
    this.fullscreenControllerProvider = fullscreenControllerProvider;
  }

  @Override
  public RealContentSkipEventManager get() {
    // The six providers are resolved left to right, so if one throws, the providers after it are
    // never asked. The argument order must stay the same as the parameter list of newInstance,
    // which mirrors the constructor.
    return newInstance(galleryContentProviderProvider.get(), abExperimentsHelperProvider.get(), innerAnalyticProvider.get(), trackingValueProvider.get(), soundControllerProvider.get(), fullscreenControllerProvider.get());
  }

  public static RealContentSkipEventManager_Factory create(
      Provider<GalleryContentProvider> galleryContentProviderProvider,
      Provider<ABExperimentsHelper> abExperimentsHelperProvider,
      Provider<InnerAnalytic> innerAnalyticProvider, Provider<TrackingValueProvider> trackingValueProvider,
      Provider<SoundController> soundControllerProvider,
      Provider<IFullscreenController> fullscreenControllerProvider) {
    return new RealContentSkipEventManager_Factory(galleryContentProviderProvider, abExperimentsHelperProvider, innerAnalyticProvider, trackingValueProvider, soundControllerProvider, fullscreenControllerProvider);
  }

  /**
   * Forwards ready-made dependencies to the constructor unchanged and does no null checks of its
   * own.
   */
  public static RealContentSkipEventManager newInstance(
      GalleryContentProvider galleryContentProvider, ABExperimentsHelper abExperimentsHelper,
      InnerAnalytic innerAnalytic, TrackingValueProvider trackingValueProvider,
      SoundController soundController, IFullscreenController fullscreenController) {
    return new RealContentSkipEventManager(galleryContentProvider, abExperimentsHelper, innerAnalytic, trackingValueProvider, soundController, fullscreenController);
  }
}
