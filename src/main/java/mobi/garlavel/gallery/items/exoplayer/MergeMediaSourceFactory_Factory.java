/*
 * Supplies MergeMediaSourceFactory instances for Dagger from three providers: the gallery fetcher
 * media source factory, the subtitles media source factory and the experiments helper. The gallery
 * fetcher factory and experiments helper are fetched at construction time. The subtitles factory
 * is handed over as a Lazy, so building a MergeMediaSourceFactory does not build a subtitles
 * factory.
 */
package mobi.garlavel.gallery.items.exoplayer;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.gallery.items.exoplayer.subtitles.SubtitlesMediaSourceFactory;

@DaggerGenerated
public final class MergeMediaSourceFactory_Factory implements Factory<MergeMediaSourceFactory> {
  private final Provider<GalleryFetcherMediaSourceFactory> galleryFetcherMediaSourceFactoryProvider;

  private final Provider<SubtitlesMediaSourceFactory> subtitlesMediaSourceFactoryProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public MergeMediaSourceFactory_Factory(
      Provider<GalleryFetcherMediaSourceFactory> galleryFetcherMediaSourceFactoryProvider,
      Provider<SubtitlesMediaSourceFactory> subtitlesMediaSourceFactoryProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.galleryFetcherMediaSourceFactoryProvider = galleryFetcherMediaSourceFactoryProvider;
    this.subtitlesMediaSourceFactoryProvider = subtitlesMediaSourceFactoryProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public MergeMediaSourceFactory get() {
    // DoubleCheck.lazy wraps the provider so the subtitles factory is created only on the first
    // Lazy.get() call and that same instance is returned afterwards. Each get() call here makes a
    // new Lazy, so separate MergeMediaSourceFactory instances do not share that cached instance.
    return newInstance(galleryFetcherMediaSourceFactoryProvider.get(), DoubleCheck.lazy(subtitlesMediaSourceFactoryProvider), experimentsHelperProvider.get());
  }

  public static MergeMediaSourceFactory_Factory create(
      Provider<GalleryFetcherMediaSourceFactory> galleryFetcherMediaSourceFactoryProvider,
      Provider<SubtitlesMediaSourceFactory> subtitlesMediaSourceFactoryProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new MergeMediaSourceFactory_Factory(galleryFetcherMediaSourceFactoryProvider, subtitlesMediaSourceFactoryProvider, experimentsHelperProvider);
  }

  public static MergeMediaSourceFactory newInstance(
      GalleryFetcherMediaSourceFactory galleryFetcherMediaSourceFactory,
      Lazy<SubtitlesMediaSourceFactory> subtitlesMediaSourceFactory,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    // Static entry point for callers that already hold resolved dependencies. The subtitles
    // argument must still be a Lazy.
    return new MergeMediaSourceFactory(galleryFetcherMediaSourceFactory, subtitlesMediaSourceFactory, experimentsHelper);
  }
}
