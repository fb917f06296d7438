/*
 * Supplies the OkHttpClient bound under the content_okhttp_client name by calling
 * NetworkModule.provideContentOkHttpClient with an OkHttpClientFactory. Each get() calls
 * contentClient() again, so sharing one client relies on the Singleton scope being applied by
 * whatever wraps this class.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.http.OkHttpClientFactory;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideContentOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public NetworkModule_ProvideContentOkHttpClientFactory(NetworkModule module,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.module = module;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideContentOkHttpClient(module, okHttpClientFactoryProvider.get());
  }

  public static NetworkModule_ProvideContentOkHttpClientFactory create(NetworkModule module,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new NetworkModule_ProvideContentOkHttpClientFactory(module, okHttpClientFactoryProvider);
  }

  public static OkHttpClient provideContentOkHttpClient(NetworkModule instance,
      OkHttpClientFactory okHttpClientFactory) {
    // Rejects a null client with NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideContentOkHttpClient(okHttpClientFactory));
  }
}
