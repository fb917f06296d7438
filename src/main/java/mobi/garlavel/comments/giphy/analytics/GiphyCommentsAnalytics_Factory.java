/*
 * Assembles GiphyCommentsAnalytics from three providers: a TrackingValueProvider, a
 * GalleryContentProvider and an InnerEventsTracker. The factory itself holds only the providers.
 * Every get() reads each of them once and hands the results to newInstance, which calls the
 * constructor, so each call yields a new analytics object.
 */
package mobi.garlavel.comments.giphy.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery.content.GalleryContentProvider;

@DaggerGenerated
public final class GiphyCommentsAnalytics_Factory implements Factory<GiphyCommentsAnalytics> {
  /**
   * Read first in get(), ahead of the gallery content and events tracker providers, matching the
   * constructor argument order.
   */
  private final Provider<TrackingValueProvider> trackingValueProvider;

  private final Provider<GalleryContentProvider> galleryContentProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  public GiphyCommentsAnalytics_Factory(Provider<TrackingValueProvider> trackingValueProvider,
      Provider<GalleryContentProvider> galleryContentProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider) {
    this.trackingValueProvider = trackingValueProvider;
    this.galleryContentProvider = galleryContentProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
  }

  @Override
  public GiphyCommentsAnalytics get() {
    return newInstance(trackingValueProvider.get(), galleryContentProvider.get(), innerEventsTrackerProvider.get());
  }

  /**
   * Static counterpart of the constructor; no provider is read until get().
   */
  public static GiphyCommentsAnalytics_Factory create(
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<GalleryContentProvider> galleryContentProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider) {
    return new GiphyCommentsAnalytics_Factory(trackingValueProvider, galleryContentProvider, innerEventsTrackerProvider);
  }

  public static GiphyCommentsAnalytics newInstance(TrackingValueProvider trackingValueProvider,
      GalleryContentProvider galleryContentProvider, InnerEventsTracker innerEventsTracker) {
    return new GiphyCommentsAnalytics(trackingValueProvider, galleryContentProvider, innerEventsTracker);
  }
}
