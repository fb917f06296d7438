/*
 * Dagger Factory for GlideInitializer: it holds a provider for the Context and one for the
 * OkHttpClientFactory. Each get() asks both providers for a value and builds a new
 * GlideInitializer, with no caching in this class.
 */
package mobi.garlavel.app.start;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.http.OkHttpClientFactory;

@SuppressWarnings("unchecked")
public final class GlideInitializer_Factory implements Factory<GlideInitializer> {
  public final Provider<Context> contextProvider;

  public final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public GlideInitializer_Factory(
      Provider<Context> contextProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public GlideInitializer get() {
    // Providers are read in constructor-parameter order, context first.
    return newInstance(contextProvider.get(), okHttpClientFactoryProvider.get());
  }

  public static GlideInitializer_Factory create(
      Provider<Context> contextProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new GlideInitializer_Factory(contextProvider, okHttpClientFactoryProvider);
  }

  /**
   * Builds an instance directly from ready values, bypassing providers.
   */
  public static GlideInitializer newInstance(Context context, OkHttpClientFactory okHttpClientFactory) {
    return new GlideInitializer(context, okHttpClientFactory);
  }
}
