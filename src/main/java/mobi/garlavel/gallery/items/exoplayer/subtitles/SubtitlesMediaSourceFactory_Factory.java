/*
 * Builds SubtitlesMediaSourceFactory instances for Dagger from an Android Context, a
 * SubtitleLoadedIndicator and an OkHttpClientFactory. Each get() pulls all three values from their
 * providers at that moment and passes them to the constructor.
 */
package mobi.garlavel.gallery.items.exoplayer.subtitles;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.http.OkHttpClientFactory;

@DaggerGenerated
public final class SubtitlesMediaSourceFactory_Factory implements Factory<SubtitlesMediaSourceFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<SubtitleLoadedIndicator> indicatorProvider;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public SubtitlesMediaSourceFactory_Factory(Provider<Context> contextProvider,
      Provider<SubtitleLoadedIndicator> indicatorProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.contextProvider = contextProvider;
    this.indicatorProvider = indicatorProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public SubtitlesMediaSourceFactory get() {
    // Providers are read in the order context, indicator, HTTP client factory. Whether two results
    // share an indicator or HTTP factory depends on the scope of those bindings, not on this
    // factory.
    return newInstance(contextProvider.get(), indicatorProvider.get(), okHttpClientFactoryProvider.get());
  }

  public static SubtitlesMediaSourceFactory_Factory create(Provider<Context> contextProvider,
      Provider<SubtitleLoadedIndicator> indicatorProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new SubtitlesMediaSourceFactory_Factory(contextProvider, indicatorProvider, okHttpClientFactoryProvider);
  }

  public static SubtitlesMediaSourceFactory newInstance(Context context,
      SubtitleLoadedIndicator indicator, OkHttpClientFactory okHttpClientFactory) {
    // Static entry point used when the caller already holds the three dependencies. It bypasses
    // the providers entirely.
    return new SubtitlesMediaSourceFactory(context, indicator, okHttpClientFactory);
  }
}
