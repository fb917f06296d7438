/*
 * Dagger factory that builds GalleryFetcherMediaSourceFactory from an injected MediaCacheManager.
 * The provider is resolved on each get, so every call constructs a new object. The Singleton scope
 * is only metadata, and any single-instance caching happens outside this class.
 */
package mobi.garlavel.gallery.items.exoplayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.cache.MediaCacheManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GalleryFetcherMediaSourceFactory_Factory implements Factory<GalleryFetcherMediaSourceFactory> {
  private final Provider<MediaCacheManager> mediaCacheManagerProvider;

  public GalleryFetcherMediaSourceFactory_Factory(
      Provider<MediaCacheManager> mediaCacheManagerProvider) {
    this.mediaCacheManagerProvider = mediaCacheManagerProvider;
  }

  @Override
  public GalleryFetcherMediaSourceFactory get() {
    return newInstance(mediaCacheManagerProvider.get());
  }

  public static GalleryFetcherMediaSourceFactory_Factory create(
      Provider<MediaCacheManager> mediaCacheManagerProvider) {
    return new GalleryFetcherMediaSourceFactory_Factory(mediaCacheManagerProvider);
  }

  public static GalleryFetcherMediaSourceFactory newInstance(
      MediaCacheManager mediaCacheManager) {
    // Builds directly from an already-resolved cache manager, bypassing the provider.
    return new GalleryFetcherMediaSourceFactory(mediaCacheManager);
  }
}
