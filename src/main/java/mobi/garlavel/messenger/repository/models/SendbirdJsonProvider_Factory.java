/*
 * Dagger factory for SendbirdJsonProvider: each get call fetches a Gson from the provider and
 * constructs a new instance through newInstance, and create wraps a Gson provider into a factory.
 */
package mobi.garlavel.messenger.repository.models;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendbirdJsonProvider_Factory implements Factory<SendbirdJsonProvider> {
  public final Provider<Gson> gsonProvider;

  public SendbirdJsonProvider_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SendbirdJsonProvider get() {
    return newInstance(gsonProvider.get());
  }

  public static SendbirdJsonProvider_Factory create(Provider<Gson> gsonProvider) {
    return new SendbirdJsonProvider_Factory(gsonProvider);
  }

  public static SendbirdJsonProvider newInstance(Gson gson) {
    return new SendbirdJsonProvider(gson);
  }
}
