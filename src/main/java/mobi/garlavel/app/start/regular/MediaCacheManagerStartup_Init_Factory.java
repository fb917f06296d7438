/*
 * Builds MediaCacheManagerStartup.Init objects for the dependency graph by pulling a
 * MediaCacheManager from the stored provider and handing it to the Init constructor. create()
 * wraps a provider in a factory, get() resolves it on demand, and newInstance() builds an Init
 * directly from a manager the caller already holds.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.cache4.MediaCacheManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MediaCacheManagerStartup_Init_Factory implements Factory<MediaCacheManagerStartup.Init> {
  /**
   * Kept unresolved so that no MediaCacheManager is requested until get() runs.
   */
  private final Provider<MediaCacheManager> mediaCacheManagerProvider;

  public MediaCacheManagerStartup_Init_Factory(
      Provider<MediaCacheManager> mediaCacheManagerProvider) {
    this.mediaCacheManagerProvider = mediaCacheManagerProvider;
  }

  @Override
  public MediaCacheManagerStartup.Init get() {
    return newInstance(mediaCacheManagerProvider.get());
  }

  public static MediaCacheManagerStartup_Init_Factory create(
      Provider<MediaCacheManager> mediaCacheManagerProvider) {
    return new MediaCacheManagerStartup_Init_Factory(mediaCacheManagerProvider);
  }

  public static MediaCacheManagerStartup.Init newInstance(MediaCacheManager mediaCacheManager) {
    return new MediaCacheManagerStartup.Init(mediaCacheManager);
  }
}
