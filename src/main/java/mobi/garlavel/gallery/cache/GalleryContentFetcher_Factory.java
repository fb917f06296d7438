/*
 * Dagger factory that builds GalleryContentFetcher from providers for the download manager, the
 * HTTP call options factory and the bitmap decoder.
 */
package mobi.garlavel.gallery.cache;

import co.milavia.bricks.art.bitmap.BitmapDecoder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ScopeMetadata names no scope, so the binding is unscoped, and each get call hands out a separate
 * fetcher.
 */
@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryContentFetcher_Factory implements Factory<GalleryContentFetcher> {
  // These three providers follow the fetcher constructor's parameter order, which get and
  // newInstance both keep.
  private final Provider<IDownloadManager> downloadManagerProvider;

  private final Provider<GalleryHttpCallOptionsFactory> httpCallOptionsFactoryProvider;

  private final Provider<BitmapDecoder> bitmapDecoderProvider;

  public GalleryContentFetcher_Factory(Provider<IDownloadManager> downloadManagerProvider,
      Provider<GalleryHttpCallOptionsFactory> httpCallOptionsFactoryProvider,
      Provider<BitmapDecoder> bitmapDecoderProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.httpCallOptionsFactoryProvider = httpCallOptionsFactoryProvider;
    this.bitmapDecoderProvider = bitmapDecoderProvider;
  }

  @Override
  public GalleryContentFetcher get() {
    // All three providers are read on each call, in constructor order, before the fetcher is
    // built.
    return newInstance(downloadManagerProvider.get(), httpCallOptionsFactoryProvider.get(), bitmapDecoderProvider.get());
  }

  // Only captures the providers; none of them is read until get runs.
  public static GalleryContentFetcher_Factory create(
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<GalleryHttpCallOptionsFactory> httpCallOptionsFactoryProvider,
      Provider<BitmapDecoder> bitmapDecoderProvider) {
    return new GalleryContentFetcher_Factory(downloadManagerProvider, httpCallOptionsFactoryProvider, bitmapDecoderProvider);
  }

  // Builds the fetcher directly from dependencies that are already resolved, without going through
  // the providers.
  public static GalleryContentFetcher newInstance(IDownloadManager downloadManager,
      GalleryHttpCallOptionsFactory httpCallOptionsFactory, BitmapDecoder bitmapDecoder) {
    return new GalleryContentFetcher(downloadManager, httpCallOptionsFactory, bitmapDecoder);
  }
}
