/*
 * Dagger factory for RequestErrorConsumer. Every get() call asks both providers again and
 * constructs a new consumer. newInstance builds one directly from a Context and a Gson, without
 * providers.
 */
package mobi.garlavel.rest;

import android.content.Context;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestErrorConsumer_Factory implements Factory<RequestErrorConsumer> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public RequestErrorConsumer_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RequestErrorConsumer get() {
    // No caching happens here, so two calls give two separate consumers unless the providers
    // themselves return shared objects.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static RequestErrorConsumer_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new RequestErrorConsumer_Factory(contextProvider, gsonProvider);
  }

  public static RequestErrorConsumer newInstance(Context context, Gson gson) {
    return new RequestErrorConsumer(context, gson);
  }
}
