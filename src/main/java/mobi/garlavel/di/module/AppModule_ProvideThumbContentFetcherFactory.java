/*
 * Produces the IFetcher bound under a Named qualifier, built by the module's
 * provideThumbContentFetcher from an IDownloadManager and a BitmapDecoder. Only the fact that a
 * qualifier exists is recorded here, not its value, so the binding key is settled by the component
 * that uses this class. The scope is recorded as singleton, yet get calls the module afresh each
 * time; reuse rests on whatever wraps the factory.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.art.bitmap.BitmapDecoder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.cache.IDownloadManager;
import mobi.garlavel.gallery.download.IFetcher;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideThumbContentFetcherFactory implements Factory<IFetcher> {
  private final AppModule module;

  private final Provider<IDownloadManager> downloadManagerProvider;

  private final Provider<BitmapDecoder> bitmapDecoderProvider;

  public AppModule_ProvideThumbContentFetcherFactory(AppModule module,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<BitmapDecoder> bitmapDecoderProvider) {
    this.module = module;
    this.downloadManagerProvider = downloadManagerProvider;
    this.bitmapDecoderProvider = bitmapDecoderProvider;
  }

  @Override
  public IFetcher get() {
    // The download manager is resolved before the bitmap decoder because arguments are evaluated
    // left to right; if the first provider throws, the decoder is never requested.
    return provideThumbContentFetcher(module, downloadManagerProvider.get(), bitmapDecoderProvider.get());
  }

  public static AppModule_ProvideThumbContentFetcherFactory create(AppModule module,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<BitmapDecoder> bitmapDecoderProvider) {
    return new AppModule_ProvideThumbContentFetcherFactory(module, downloadManagerProvider, bitmapDecoderProvider);
  }

  public static IFetcher provideThumbContentFetcher(AppModule instance,
      IDownloadManager downloadManager, BitmapDecoder bitmapDecoder) {
    return Preconditions.checkNotNullFromProvides(instance.provideThumbContentFetcher(downloadManager, bitmapDecoder));
  }
}
