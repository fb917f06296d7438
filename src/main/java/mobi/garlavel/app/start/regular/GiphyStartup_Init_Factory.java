/*
 * Builds GiphyStartup.Init objects by pulling a GiphyInitializer from the stored provider on each
 * get() and handing it to the constructor through newInstance.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.comments.giphy.GiphyInitializer;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class GiphyStartup_Init_Factory implements Factory<GiphyStartup.Init> {
  private final Provider<GiphyInitializer> giphyInitializerProvider;

  public GiphyStartup_Init_Factory(Provider<GiphyInitializer> giphyInitializerProvider) {
    this.giphyInitializerProvider = giphyInitializerProvider;
  }

  @Override
  public GiphyStartup.Init get() {
    return newInstance(giphyInitializerProvider.get());
  }

  // Returns a new factory on every call; the provider is only stored here and is not queried until
  // get() runs.
  public static GiphyStartup_Init_Factory create(
      Provider<GiphyInitializer> giphyInitializerProvider) {
    return new GiphyStartup_Init_Factory(giphyInitializerProvider);
  }

  public static GiphyStartup.Init newInstance(GiphyInitializer giphyInitializer) {
    return new GiphyStartup.Init(giphyInitializer);
  }
}
