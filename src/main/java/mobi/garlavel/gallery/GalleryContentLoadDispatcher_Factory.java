/*
 * Builds GalleryContentLoadDispatcher objects from one Provider per constructor dependency. create
 * wraps a set of providers in a factory, and each get() call asks every provider for an instance
 * and passes them to newInstance. newInstance calls the injecting constructor directly, so its
 * argument order must match that constructor's parameter order. A new dispatcher is built on each
 * get() call; this class does no caching.
 */
package mobi.garlavel.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig;
import mobi.garlavel.cache.MediaCacheManager;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery.content.GalleryItemsProvider;
import mobi.garlavel.gallery.items.GalleryContentFetcherController;
import mobi.garlavel.gallery.items.blur.GalleryThumbController;
import mobi.garlavel.gallery.thumb.WithoutThumbnailsVideoCriterion;

@DaggerGenerated
public final class GalleryContentLoadDispatcher_Factory implements Factory<GalleryContentLoadDispatcher> {
    /**
     * One provider per dispatcher constructor parameter; each is queried again on every get().
     */
    private final Provider<GalleryContentPrefetchController> prefetchControllerProvider;

    private final Provider<GalleryContentFetcherController> fetcherControllerProvider;

    private final Provider<GalleryThumbController> thumbControllerProvider;

    private final Provider<GalleryItemsProvider> itemsProviderProvider;

    private final Provider<GalleryTrackingValueProvider> trackingValueProviderProvider;

    private final Provider<GalleryContentData> contentDataProvider;

    private final Provider<MediaCacheManager> mediaCacheManagerProvider;

    private final Provider<PrefetchConfig> prefetchConfigProvider;

    private final Provider<WithoutThumbnailsVideoCriterion> withoutThumbnailsVideoCriterionProvider;

    /**
     * Stores the providers without calling them, so no dependency is created until get() runs.
     */
    public GalleryContentLoadDispatcher_Factory(
            Provider<GalleryContentPrefetchController> prefetchControllerProvider,
            Provider<GalleryContentFetcherController> fetcherControllerProvider,
            Provider<GalleryThumbController> thumbControllerProvider,
            Provider<GalleryItemsProvider> itemsProviderProvider,
            Provider<GalleryTrackingValueProvider> trackingValueProvider,
            Provider<GalleryContentData> contentDataProvider,
            Provider<MediaCacheManager> mediaCacheManagerProvider,
            Provider<PrefetchConfig> prefetchConfigProvider,
            Provider<WithoutThumbnailsVideoCriterion> withoutThumbnailsVideoCriterionProvider) {
        this.prefetchControllerProvider = prefetchControllerProvider;
        this.fetcherControllerProvider = fetcherControllerProvider;
        this.thumbControllerProvider = thumbControllerProvider;
        this.itemsProviderProvider = itemsProviderProvider;
        // The parameter named trackingValueProvider is a Provider and is kept in
        // trackingValueProviderProvider.
        this.trackingValueProviderProvider = trackingValueProvider;
        this.contentDataProvider = contentDataProvider;
        this.mediaCacheManagerProvider = mediaCacheManagerProvider;
        this.prefetchConfigProvider = prefetchConfigProvider;
        this.withoutThumbnailsVideoCriterionProvider = withoutThumbnailsVideoCriterionProvider;
    }

    /**
     * Resolves all nine dependencies in constructor order and builds a fresh dispatcher each time.
     */
    @Override
    public GalleryContentLoadDispatcher get() {
        return newInstance(prefetchControllerProvider.get(), fetcherControllerProvider.get(), thumbControllerProvider.get(), itemsProviderProvider.get(), trackingValueProviderProvider.get(), contentDataProvider.get(), mediaCacheManagerProvider.get(), prefetchConfigProvider.get(), withoutThumbnailsVideoCriterionProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor, with the same provider order.
     */
    public static GalleryContentLoadDispatcher_Factory create(
            Provider<GalleryContentPrefetchController> prefetchControllerProvider,
            Provider<GalleryContentFetcherController> fetcherControllerProvider,
            Provider<GalleryThumbController> thumbControllerProvider,
            Provider<GalleryItemsProvider> itemsProviderProvider,
            Provider<GalleryTrackingValueProvider> trackingValueProvider,
            Provider<GalleryContentData> contentDataProvider,
            Provider<MediaCacheManager> mediaCacheManagerProvider,
            Provider<PrefetchConfig> prefetchConfigProvider,
            Provider<WithoutThumbnailsVideoCriterion> withoutThumbnailsVideoCriterionProvider) {
        return new GalleryContentLoadDispatcher_Factory(prefetchControllerProvider, fetcherControllerProvider, thumbControllerProvider, itemsProviderProvider, trackingValueProvider, contentDataProvider, mediaCacheManagerProvider, prefetchConfigProvider, withoutThumbnailsVideoCriterionProvider);
    }

    /**
     * Lets callers that already hold the dependencies build a dispatcher without providers; the
     * arguments go straight to the dispatcher constructor.
     */
    public static GalleryContentLoadDispatcher newInstance(
            GalleryContentPrefetchController prefetchController,
            GalleryContentFetcherController fetcherController,
            GalleryThumbController thumbController, GalleryItemsProvider itemsProvider,
            GalleryTrackingValueProvider trackingValueProvider, GalleryContentData contentData,
            MediaCacheManager mediaCacheManager, PrefetchConfig prefetchConfig,
            WithoutThumbnailsVideoCriterion withoutThumbnailsVideoCriterion) {
        return new GalleryContentLoadDispatcher(prefetchController, fetcherController, thumbController, itemsProvider, trackingValueProvider, contentData, mediaCacheManager, prefetchConfig, withoutThumbnailsVideoCriterion);
    }
}
