/*
 * Dagger factory that builds GalleryAnalyticsEventsManager from four providers, one per
 * constructor dependency. get pulls a value from every provider on each call, and the factory
 * keeps no instance of its own. The GalleryScope named in ScopeMetadata is therefore enforced by
 * whatever wraps this factory, not here.
 */
package mobi.garlavel.gallery.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.app.controllers.SoundController;
import mobi.garlavel.gallery.TrackingValueProvider;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryAnalyticsEventsManager_Factory implements Factory<GalleryAnalyticsEventsManager> {
  // Each provider field matches one constructor parameter of the manager. The four are passed to
  // newInstance in declaration order.
  private final Provider<InnerAnalytic> innerAnalyticProvider;

  private final Provider<SoundController> soundControllerProvider;

  private final Provider<ContentViewedPositionController> contentViewedPositionControllerProvider;

  private final Provider<TrackingValueProvider> trackingValueProviderProvider;

  public GalleryAnalyticsEventsManager_Factory(
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<SoundController> soundControllerProvider,
      Provider<ContentViewedPositionController> contentViewedPositionControllerProvider,
      Provider<TrackingValueProvider> trackingValueProviderProvider) {
    this.innerAnalyticProvider = innerAnalyticProvider;
    this.soundControllerProvider = soundControllerProvider;
    this.contentViewedPositionControllerProvider = contentViewedPositionControllerProvider;
    this.trackingValueProviderProvider = trackingValueProviderProvider;
  }

  // The providers are asked for their values in the same order as the manager's constructor
  // parameters. Each call to get produces a new manager object.
  @Override
  public GalleryAnalyticsEventsManager get() {
    return newInstance(innerAnalyticProvider.get(), soundControllerProvider.get(), contentViewedPositionControllerProvider.get(), trackingValueProviderProvider.get());
  }

  // Only stores the providers; none of them is asked for a value until get is called.
  public static GalleryAnalyticsEventsManager_Factory create(
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<SoundController> soundControllerProvider,
      Provider<ContentViewedPositionController> contentViewedPositionControllerProvider,
      Provider<TrackingValueProvider> trackingValueProviderProvider) {
    return new GalleryAnalyticsEventsManager_Factory(innerAnalyticProvider, soundControllerProvider, contentViewedPositionControllerProvider, trackingValueProviderProvider);
  }

  // Direct construction path for callers that already hold all four dependencies, bypassing the
  // providers entirely.
  public static GalleryAnalyticsEventsManager newInstance(InnerAnalytic innerAnalytic,
      SoundController soundController, ContentViewedPositionController contentViewedPositionController,
      TrackingValueProvider trackingValueProvider) {
    return new GalleryAnalyticsEventsManager(innerAnalytic, soundController, contentViewedPositionController, trackingValueProvider);
  }
}
