/*
 * Dagger factory that builds ExtendedSlidingPanelListener from three providers: the inner events
 * tracker, the overlay controller and the gallery tracking value provider. The providers are
 * stored at construction. Each get() then pulls one value from every provider and hands them to
 * newInstance.
 */
package mobi.garlavel.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;

@SuppressWarnings("WeakerAccess")
@DaggerGenerated
public final class ExtendedSlidingPanelListener_Factory implements Factory<ExtendedSlidingPanelListener> {
  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<OverlayController> overlayControllerProvider;

  private final Provider<GalleryTrackingValueProvider> trackingValueProvider;

  public ExtendedSlidingPanelListener_Factory(Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<OverlayController> overlayControllerProvider,
      Provider<GalleryTrackingValueProvider> trackingValueProvider) {
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.overlayControllerProvider = overlayControllerProvider;
    this.trackingValueProvider = trackingValueProvider;
  }

  @Override
  public ExtendedSlidingPanelListener get() {
    // Every call asks each provider again. Whether the same objects come back depends on how those
    // providers are scoped.
    return newInstance(innerEventsTrackerProvider.get(), overlayControllerProvider.get(), trackingValueProvider.get());
  }

  public static ExtendedSlidingPanelListener_Factory create(
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<OverlayController> overlayControllerProvider,
      Provider<GalleryTrackingValueProvider> trackingValueProvider) {
    // Static entry point, so callers can build the factory without calling the constructor
    // directly.
    return new ExtendedSlidingPanelListener_Factory(innerEventsTrackerProvider, overlayControllerProvider, trackingValueProvider);
  }

  /**
   * Lets callers build the listener straight from ready dependencies without any providers.
   */
  public static ExtendedSlidingPanelListener newInstance(InnerEventsTracker innerEventsTracker,
      OverlayController overlayController, GalleryTrackingValueProvider trackingValueProvider) {
    return new ExtendedSlidingPanelListener(innerEventsTracker, overlayController, trackingValueProvider);
  }
}
