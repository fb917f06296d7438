/*
 * Creates the IFetcher bound under a @Named qualifier by passing a download manager, an HTTP call
 * options factory and a BitmapDecoder to the AppModule instance method. All three dependencies are
 * resolved eagerly from their Providers on each get().
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.art.bitmap.BitmapDecoder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.cache.GalleryHttpCallOptionsFactory;
import mobi.garlavel.gallery.cache.IDownloadManager;
import mobi.garlavel.gallery.download.IFetcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AppModule_ProvideGalleryContentFetcherFactory implements Factory<IFetcher> {
  private final AppModule module;

  private final Provider<IDownloadManager> downloadManagerProvider;

  private final Provider<GalleryHttpCallOptionsFactory> callOptionsFactoryProvider;

  private final Provider<BitmapDecoder> decoderProvider;

  public AppModule_ProvideGalleryContentFetcherFactory(AppModule module,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<GalleryHttpCallOptionsFactory> callOptionsFactoryProvider,
      Provider<BitmapDecoder> decoderProvider) {
    this.module = module;
    this.downloadManagerProvider = downloadManagerProvider;
    this.callOptionsFactoryProvider = callOptionsFactoryProvider;
    this.decoderProvider = decoderProvider;
  }

  @Override
  public IFetcher get() {
    // The Providers are resolved in the order of the helper's parameters: download manager, then
    // call options factory, then decoder.
    return provideGalleryContentFetcher(module, downloadManagerProvider.get(), callOptionsFactoryProvider.get(), decoderProvider.get());
  }

  public static AppModule_ProvideGalleryContentFetcherFactory create(AppModule module,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<GalleryHttpCallOptionsFactory> callOptionsFactoryProvider,
      Provider<BitmapDecoder> decoderProvider) {
    return new AppModule_ProvideGalleryContentFetcherFactory(module, downloadManagerProvider, callOptionsFactoryProvider, decoderProvider);
  }

  public static IFetcher provideGalleryContentFetcher(AppModule instance,
      IDownloadManager downloadManager, GalleryHttpCallOptionsFactory callOptionsFactory,
      BitmapDecoder decoder) {
    // Throws NullPointerException if the module returns no fetcher.
    return Preconditions.checkNotNullFromProvides(instance.provideGalleryContentFetcher(downloadManager, callOptionsFactory, decoder));
  }
}
