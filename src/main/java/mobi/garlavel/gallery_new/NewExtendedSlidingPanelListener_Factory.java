/*
 * Builds NewExtendedSlidingPanelListener instances for Dagger from three providers: an inner
 * events tracker, the new overlay controller and a tracking value provider. get resolves each
 * provider once per call, in constructor order, and passes the results to newInstance, which calls
 * the listener constructor directly. create only stores the providers.
 */
package mobi.garlavel.gallery_new;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.TrackingValueProvider;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class NewExtendedSlidingPanelListener_Factory implements Factory<NewExtendedSlidingPanelListener> {
  private final Provider<InnerEventsTracker> eventsTrackerProvider;

  private final Provider<NewOverlayController> overlayControllerProvider;

  /**
   * The name lacks the Provider suffix used by the other fields, but this field holds a Provider
   * of TrackingValueProvider, not the value provider itself, so get calls get on it.
   */
  private final Provider<TrackingValueProvider> trackingValueProvider;

  public NewExtendedSlidingPanelListener_Factory(
      Provider<InnerEventsTracker> eventsTrackerProvider,
      Provider<NewOverlayController> overlayControllerProvider,
      Provider<TrackingValueProvider> trackingValueProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.overlayControllerProvider = overlayControllerProvider;
    this.trackingValueProvider = trackingValueProvider;
  }

  @Override
  public NewExtendedSlidingPanelListener get() {
    return newInstance(eventsTrackerProvider.get(), overlayControllerProvider.get(), trackingValueProvider.get());
  }

  public static NewExtendedSlidingPanelListener_Factory create(
      Provider<InnerEventsTracker> eventsTrackerProvider,
      Provider<NewOverlayController> overlayControllerProvider,
      Provider<TrackingValueProvider> trackingValueProvider) {
    return new NewExtendedSlidingPanelListener_Factory(eventsTrackerProvider, overlayControllerProvider, trackingValueProvider);
  }

  public static NewExtendedSlidingPanelListener newInstance(InnerEventsTracker eventsTracker,
      NewOverlayController overlayController, TrackingValueProvider trackingValueProvider) {
    return new NewExtendedSlidingPanelListener(eventsTracker, overlayController, trackingValueProvider);
  }
}
