/*
 * Builds MediaCacheManager objects from four dependencies: cache settings, the error manager, the
 * content size storage and the prefetch config. get() pulls one value from each provider and
 * forwards them to newInstance, which calls the constructor with the same arguments in the same
 * order. create and the public constructor only capture the providers. This class does not enforce
 * the Singleton scope named in its metadata, so each get() constructs a new manager.
 */
package mobi.garlavel.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MediaCacheManager_Factory implements Factory<MediaCacheManager> {
  private final Provider<MediaCacheSettingsProvider> settingsProvider;
  private final Provider<CacheErrorsManager> errorsManagerProvider;
  private final Provider<ContentSizeStorage> storageProvider;
  private final Provider<PrefetchConfig> configProvider;

  public MediaCacheManager_Factory(Provider<MediaCacheSettingsProvider> settingsProvider,
                                   Provider<CacheErrorsManager> errorsManagerProvider,
                                   Provider<ContentSizeStorage> storageProvider,
                                   Provider<PrefetchConfig> configProvider) {
    this.settingsProvider = settingsProvider;
    this.errorsManagerProvider = errorsManagerProvider;
    this.storageProvider = storageProvider;
    this.configProvider = configProvider;
  }

  @Override
  public MediaCacheManager get() {
    // The argument order must match newInstance's parameters: settings, errors manager, storage,
    // then config. Each provider is asked once per call.
    return newInstance(settingsProvider.get(), errorsManagerProvider.get(), storageProvider.get(), configProvider.get());
  }

    public static MediaCacheManager_Factory create(Provider<MediaCacheSettingsProvider> settingsProvider,
                                                   Provider<CacheErrorsManager> errorsManagerProvider,
                                                   Provider<ContentSizeStorage> storageProvider,
                                                   Provider<PrefetchConfig> configProvider) {
        return new MediaCacheManager_Factory(settingsProvider, errorsManagerProvider, storageProvider, configProvider);
    }

    /**
     * Can be called directly when all four dependencies are already at hand, without going through
     * providers.
     */
    public static MediaCacheManager newInstance(MediaCacheSettingsProvider settingsProvider,
                                                CacheErrorsManager errorsManager, ContentSizeStorage storage, PrefetchConfig prefetchConfig) {
        return new MediaCacheManager(settingsProvider, errorsManager, storage, prefetchConfig);
    }
}
