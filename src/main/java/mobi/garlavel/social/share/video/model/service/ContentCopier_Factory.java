/*
 * Builds ContentCopier from four collaborators: an Android Context, an IFetcher, a
 * MediaCacheManager and a FilesManipulator. The factory keeps one provider for each, resolves all
 * four inside get() in constructor order and forwards them through newInstance; nothing is
 * resolved at construction time.
 */
package mobi.garlavel.social.share.video.model.service;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.cache.MediaCacheManager;
import mobi.garlavel.gallery.download.IFetcher;
import mobi.garlavel.storage.FilesManipulator;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class ContentCopier_Factory implements Factory<ContentCopier> {
  private final Provider<Context> contextProvider;

  private final Provider<IFetcher> fetcherProvider;

  private final Provider<MediaCacheManager> mediaCacheManagerProvider;

  private final Provider<FilesManipulator> filesManipulatorProvider;

  public ContentCopier_Factory(Provider<Context> contextProvider,
      Provider<IFetcher> fetcherProvider, Provider<MediaCacheManager> mediaCacheManagerProvider,
      Provider<FilesManipulator> filesManipulatorProvider) {
    this.contextProvider = contextProvider;
    this.fetcherProvider = fetcherProvider;
    this.mediaCacheManagerProvider = mediaCacheManagerProvider;
    this.filesManipulatorProvider = filesManipulatorProvider;
  }

  @Override
  public ContentCopier get() {
    // A failure in any provider aborts before the constructor runs, so no partially built
    // ContentCopier is created.
    return newInstance(contextProvider.get(), fetcherProvider.get(), mediaCacheManagerProvider.get(), filesManipulatorProvider.get());
  }

  public static ContentCopier_Factory create(Provider<Context> contextProvider,
      Provider<IFetcher> fetcherProvider, Provider<MediaCacheManager> mediaCacheManagerProvider,
      Provider<FilesManipulator> filesManipulatorProvider) {
    return new ContentCopier_Factory(contextProvider, fetcherProvider, mediaCacheManagerProvider, filesManipulatorProvider);
  }

  public static ContentCopier newInstance(Context context, IFetcher fetcher,
      MediaCacheManager mediaCacheManager, FilesManipulator filesManipulator) {
    return new ContentCopier(context, fetcher, mediaCacheManager, filesManipulator);
  }
}
