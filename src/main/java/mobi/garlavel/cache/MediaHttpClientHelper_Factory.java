/*
 * Dagger Factory for MediaHttpClientHelper: get() takes an OkHttpClientFactory from the stored
 * provider and constructs a fresh helper on each call, with nothing cached here.
 */
package mobi.garlavel.cache;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.http.OkHttpClientFactory;

@SuppressWarnings("unchecked")
public final class MediaHttpClientHelper_Factory implements Factory<MediaHttpClientHelper> {
  public final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public MediaHttpClientHelper_Factory(Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public MediaHttpClientHelper get() {
    return newInstance(okHttpClientFactoryProvider.get());
  }

  /**
   * Wraps the provider in a factory without resolving it.
   */
  public static MediaHttpClientHelper_Factory create(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new MediaHttpClientHelper_Factory(okHttpClientFactoryProvider);
  }

  /**
   * Constructs directly from a ready OkHttpClientFactory, bypassing the provider.
   */
  public static MediaHttpClientHelper newInstance(OkHttpClientFactory okHttpClientFactory) {
    return new MediaHttpClientHelper(okHttpClientFactory);
  }
}
