/*
 * Builds GlideStartup.Init objects from two providers, an Android Context and an
 * OkHttpClientFactory. get() resolves both, context first, and passes them to newInstance in the
 * constructor's parameter order.
 */
package mobi.garlavel.app.start.regular;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.http.OkHttpClientFactory;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class GlideStartup_Init_Factory implements Factory<GlideStartup.Init> {
  // Whatever Context the graph binds is passed through unchanged; this factory does not choose
  // between application and activity contexts.
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public GlideStartup_Init_Factory(Provider<Context> contextProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public GlideStartup.Init get() {
    return newInstance(contextProvider.get(), okHttpClientFactoryProvider.get());
  }

  public static GlideStartup_Init_Factory create(Provider<Context> contextProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new GlideStartup_Init_Factory(contextProvider, okHttpClientFactoryProvider);
  }

  // For callers that already hold both values; the argument order, context then client factory,
  // must match the constructor.
  public static GlideStartup.Init newInstance(Context context,
      OkHttpClientFactory okHttpClientFactory) {
    return new GlideStartup.Init(context, okHttpClientFactory);
  }
}
