/*
 * Dagger factory that builds DownloadManager from four providers. It supplies the media cache
 * manager, the task creator, the connection observable and the prefetch config. get reads every
 * provider on each call, and the factory keeps no manager itself. The Singleton scope in
 * ScopeMetadata is enforced by whatever wraps this factory.
 */
package mobi.garlavel.gallery.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig;
import mobi.garlavel.cache.MediaCacheManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadManager_Factory implements Factory<DownloadManager> {
  // The four provider fields follow the DownloadManager constructor's parameter order. get and
  // newInstance rely on that order.
  private final Provider<MediaCacheManager> mediaCacheManagerProvider;

  private final Provider<DownloadMediaTaskCreator> downloadMediaTaskCreatorProvider;

  private final Provider<ContentDownloadConnectionObservable> contentDownloadConnectionObservableProvider;

  private final Provider<PrefetchConfig> prefetchConfigProvider;

  public DownloadManager_Factory(Provider<MediaCacheManager> mediaCacheManagerProvider,
      Provider<DownloadMediaTaskCreator> downloadMediaTaskCreatorProvider,
      Provider<ContentDownloadConnectionObservable> contentDownloadConnectionObservableProvider,
      Provider<PrefetchConfig> prefetchConfigProvider) {
    this.mediaCacheManagerProvider = mediaCacheManagerProvider;
    this.downloadMediaTaskCreatorProvider = downloadMediaTaskCreatorProvider;
    this.contentDownloadConnectionObservableProvider = contentDownloadConnectionObservableProvider;
    this.prefetchConfigProvider = prefetchConfigProvider;
  }

  @Override
  public DownloadManager get() {
    // Providers are read left to right on every call, so each get creates a new DownloadManager
    // from whatever the providers currently return.
    return newInstance(mediaCacheManagerProvider.get(), downloadMediaTaskCreatorProvider.get(), contentDownloadConnectionObservableProvider.get(), prefetchConfigProvider.get());
  }

  // Only captures the providers; none of them is read until get runs.
  public static DownloadManager_Factory create(
      Provider<MediaCacheManager> mediaCacheManagerProvider,
      Provider<DownloadMediaTaskCreator> downloadMediaTaskCreatorProvider,
      Provider<ContentDownloadConnectionObservable> contentDownloadConnectionObservableProvider,
      Provider<PrefetchConfig> prefetchConfigProvider) {
    return new DownloadManager_Factory(mediaCacheManagerProvider, downloadMediaTaskCreatorProvider, contentDownloadConnectionObservableProvider, prefetchConfigProvider);
  }

  // Builds the manager directly from dependencies that are already resolved, skipping the
  // providers.
  public static DownloadManager newInstance(MediaCacheManager mediaCacheManager,
      DownloadMediaTaskCreator downloadMediaTaskCreator,
      ContentDownloadConnectionObservable contentDownloadConnectionObservable,
      PrefetchConfig prefetchConfig) {
    return new DownloadManager(mediaCacheManager, downloadMediaTaskCreator, contentDownloadConnectionObservable, prefetchConfig);
  }
}
