/*
 * Sets the one injectable field of an existing MediaCacheClearWork object, its MediaCacheManager,
 * from the single provider given at construction. No base-type helper is called, so only this
 * field is written.
 */
package mobi.garlavel.jobs.work;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.cache.MediaCacheManager;

@DaggerGenerated
@QualifierMetadata
public final class MediaCacheClearWork_MembersInjector implements MembersInjector<MediaCacheClearWork> {
  private final Provider<MediaCacheManager> mediaCacheManagerProvider;

  public MediaCacheClearWork_MembersInjector(
      Provider<MediaCacheManager> mediaCacheManagerProvider) {
    this.mediaCacheManagerProvider = mediaCacheManagerProvider;
  }

  public static MembersInjector<MediaCacheClearWork> create(
      Provider<MediaCacheManager> mediaCacheManagerProvider) {
    return new MediaCacheClearWork_MembersInjector(mediaCacheManagerProvider);
  }

  @Override
  public void injectMembers(MediaCacheClearWork instance) {
    // The provider is read once per injectMembers call, and its value goes to the static setter.
    injectMMediaCacheManager(instance, mediaCacheManagerProvider.get());
  }

  /**
   * Static, so the manager can also be assigned to an instance without this injector; the field
   * must be reachable from this package.
   */
  @InjectedFieldSignature("mobi.garlavel.jobs.work.MediaCacheClearWork.mMediaCacheManager")
  public static void injectMMediaCacheManager(MediaCacheClearWork instance,
      MediaCacheManager mMediaCacheManager) {
    instance.mMediaCacheManager = mMediaCacheManager;
  }
}
