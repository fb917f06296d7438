/*
 * Supplies OthersRetrofit instances to Dagger. It holds one provider per constructor argument, and
 * on each get() it pulls a current value from each provider and calls the constructor. The static
 * create and newInstance methods let wiring code build the factory or the object directly. The
 * factory itself caches nothing, so reuse of a single instance depends on the component that owns
 * it.
 */
package mobi.garlavel.rest.otherside;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.http.OkHttpClientFactory;

@DaggerGenerated
public final class OthersRetrofit_Factory implements Factory<OthersRetrofit> {
  private final Provider<ProtectiveMediaConfiguration> protectiveMediaConfigurationProvider;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  private final Provider<YoutubeApiConfig> youtubeApiConfigProvider;

  public OthersRetrofit_Factory(
      Provider<ProtectiveMediaConfiguration> protectiveMediaConfigurationProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<YoutubeApiConfig> youtubeApiConfigProvider) {
    this.protectiveMediaConfigurationProvider = protectiveMediaConfigurationProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    this.youtubeApiConfigProvider = youtubeApiConfigProvider;
  }

  @Override
  public OthersRetrofit get() {
    // Providers are read in constructor order: configuration, client factory, then YouTube config.
    return newInstance(protectiveMediaConfigurationProvider.get(), okHttpClientFactoryProvider.get(), youtubeApiConfigProvider.get());
  }

  public static OthersRetrofit_Factory create(
      Provider<ProtectiveMediaConfiguration> protectiveMediaConfigurationProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<YoutubeApiConfig> youtubeApiConfigProvider) {
    return new OthersRetrofit_Factory(protectiveMediaConfigurationProvider, okHttpClientFactoryProvider, youtubeApiConfigProvider);
  }

  /**
   * Bypasses the providers, for callers that already hold the three dependencies.
   */
  public static OthersRetrofit newInstance(
      ProtectiveMediaConfiguration protectiveMediaConfiguration,
      OkHttpClientFactory okHttpClientFactory, YoutubeApiConfig youtubeApiConfig) {
    return new OthersRetrofit(protectiveMediaConfiguration, okHttpClientFactory, youtubeApiConfig);
  }
}
