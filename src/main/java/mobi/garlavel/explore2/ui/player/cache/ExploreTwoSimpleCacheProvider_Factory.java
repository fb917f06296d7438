/*
 * Creates ExploreTwoSimpleCacheProvider from an OkHttpClient and an Android Context supplied
 * through providers. Its ScopeMetadata marks the binding Singleton, so the component is expected
 * to call get() once and reuse the result, although get() itself builds a new instance each time.
 * QualifierMetadata lists javax.inject.Named, meaning one of the injected dependencies is bound
 * under a name the component must match.
 */
package mobi.garlavel.explore2.ui.player.cache;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ExploreTwoSimpleCacheProvider_Factory implements Factory<ExploreTwoSimpleCacheProvider> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Context> contextProvider;

  public ExploreTwoSimpleCacheProvider_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Context> contextProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ExploreTwoSimpleCacheProvider get() {
    return newInstance(okHttpClientProvider.get(), contextProvider.get());
  }

  public static ExploreTwoSimpleCacheProvider_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Context> contextProvider) {
    return new ExploreTwoSimpleCacheProvider_Factory(okHttpClientProvider, contextProvider);
  }

  public static ExploreTwoSimpleCacheProvider newInstance(OkHttpClient okHttpClient, Context context) {
    return new ExploreTwoSimpleCacheProvider(okHttpClient, context);
  }
}
