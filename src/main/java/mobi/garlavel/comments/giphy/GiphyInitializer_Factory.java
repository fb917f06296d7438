/*
 * Produces GiphyInitializer instances from a Context and an OkHttpClientFactory. The constructor
 * and create() store both providers without reading them. Each get() then reads the Context first
 * and the client factory second and builds a new initializer, while newInstance lets a caller
 * supply both values directly.
 */
package mobi.garlavel.comments.giphy;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.http.OkHttpClientFactory;

@DaggerGenerated
public final class GiphyInitializer_Factory implements Factory<GiphyInitializer> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public GiphyInitializer_Factory(Provider<Context> contextProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public GiphyInitializer get() {
    return newInstance(contextProvider.get(), okHttpClientFactoryProvider.get());
  }

  public static GiphyInitializer_Factory create(Provider<Context> contextProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new GiphyInitializer_Factory(contextProvider, okHttpClientFactoryProvider);
  }

  public static GiphyInitializer newInstance(Context context,
      OkHttpClientFactory okHttpClientFactory) {
    return new GiphyInitializer(context, okHttpClientFactory);
  }
}
