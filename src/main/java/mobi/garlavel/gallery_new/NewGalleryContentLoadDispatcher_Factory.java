/*
 * Builds NewGalleryContentLoadDispatcher instances for Dagger from nine providers: the prefetch,
 * fetcher and thumb controllers, the items and tracking sources, the content data, the interval
 * calculator, the prefetch config and the media cache manager. create stores the providers, and
 * get resolves each one once per call, in constructor order, then hands the results to
 * newInstance, which calls the dispatcher constructor. No instance is kept here, so each get call
 * builds a new dispatcher and does a new round of provider lookups.
 */
package mobi.garlavel.gallery_new;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig;
import mobi.garlavel.cache.MediaCacheManager;
import mobi.garlavel.gallery.GalleryContentPrefetchController;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery.content.GalleryItemsProvider;
import mobi.garlavel.gallery.items.GalleryContentFetcherController;
import mobi.garlavel.gallery.items.blur.GalleryThumbController;
import mobi.garlavel.gallery_new.fetch.IntervalCalculator;

/**
 * Gallery scope is recorded only as metadata; the factory itself holds no dispatcher between get
 * calls.
 */
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class NewGalleryContentLoadDispatcher_Factory implements Factory<NewGalleryContentLoadDispatcher> {
  private final Provider<GalleryContentPrefetchController> prefetchControllerProvider;

  private final Provider<GalleryContentFetcherController> fetcherControllerProvider;

  private final Provider<GalleryThumbController> thumbControllerProvider;

  /**
   * itemsProvider, trackingValueProvider and contentData hold Provider wrappers even though they
   * lack the suffix used by the other fields; get calls get on each to obtain the actual
   * dependency.
   */
  private final Provider<GalleryItemsProvider> itemsProvider;

  private final Provider<TrackingValueProvider> trackingValueProvider;

  private final Provider<GalleryContentData> contentData;

  private final Provider<IntervalCalculator> intervalCalculatorProvider;

  /**
   * The config goes to the dispatcher as an object, and the dispatcher reads its fetch, prefetch
   * and in-memory counts once in its constructor, so config changes made after a dispatcher is
   * built do not reach it.
   */
  private final Provider<PrefetchConfig> prefetchConfigProvider;

  private final Provider<MediaCacheManager> mediaCacheManagerProvider;

  public NewGalleryContentLoadDispatcher_Factory(
      Provider<GalleryContentPrefetchController> prefetchControllerProvider,
      Provider<GalleryContentFetcherController> fetcherControllerProvider,
      Provider<GalleryThumbController> thumbControllerProvider,
      Provider<GalleryItemsProvider> itemsProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<GalleryContentData> contentData,
      Provider<IntervalCalculator> intervalCalculatorProvider,
      Provider<PrefetchConfig> prefetchConfigProvider,
      Provider<MediaCacheManager> mediaCacheManagerProvider) {
    this.prefetchControllerProvider = prefetchControllerProvider;
    this.fetcherControllerProvider = fetcherControllerProvider;
    this.thumbControllerProvider = thumbControllerProvider;
    this.itemsProvider = itemsProvider;
    this.trackingValueProvider = trackingValueProvider;
    this.contentData = contentData;
    this.intervalCalculatorProvider = intervalCalculatorProvider;
    this.prefetchConfigProvider = prefetchConfigProvider;
    this.mediaCacheManagerProvider = mediaCacheManagerProvider;
  }

  @Override
  public NewGalleryContentLoadDispatcher get() {
    // Every argument type is distinct, so a reordering here fails to compile instead of silently
    // swapping dependencies; a new dependency must be added in the same position in the
    // constructor, create and newInstance.
    return newInstance(prefetchControllerProvider.get(), fetcherControllerProvider.get(), thumbControllerProvider.get(), itemsProvider.get(), trackingValueProvider.get(), contentData.get(), intervalCalculatorProvider.get(), prefetchConfigProvider.get(), mediaCacheManagerProvider.get());
  }

  public static NewGalleryContentLoadDispatcher_Factory create(
      Provider<GalleryContentPrefetchController> prefetchControllerProvider,
      Provider<GalleryContentFetcherController> fetcherControllerProvider,
      Provider<GalleryThumbController> thumbControllerProvider,
      Provider<GalleryItemsProvider> itemsProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<GalleryContentData> contentData,
      Provider<IntervalCalculator> intervalCalculatorProvider,
      Provider<PrefetchConfig> prefetchConfigProvider,
      Provider<MediaCacheManager> mediaCacheManagerProvider) {
    return new NewGalleryContentLoadDispatcher_Factory(prefetchControllerProvider, fetcherControllerProvider, thumbControllerProvider, itemsProvider, trackingValueProvider, contentData, intervalCalculatorProvider, prefetchConfigProvider, mediaCacheManagerProvider);
  }

  public static NewGalleryContentLoadDispatcher newInstance(
      GalleryContentPrefetchController prefetchController,
      GalleryContentFetcherController fetcherController, GalleryThumbController thumbController,
      GalleryItemsProvider itemsProvider, TrackingValueProvider trackingValueProvider,
      GalleryContentData contentData, IntervalCalculator intervalCalculator,
      PrefetchConfig prefetchConfig, MediaCacheManager mediaCacheManager) {
    return new NewGalleryContentLoadDispatcher(prefetchController, fetcherController, thumbController, itemsProvider, trackingValueProvider, contentData, intervalCalculator, prefetchConfig, mediaCacheManager);
  }
}
