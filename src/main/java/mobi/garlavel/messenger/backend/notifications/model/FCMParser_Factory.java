/*
 * Dagger factory that builds an FCMParser from the Gson supplied by the injected provider.
 */
package mobi.garlavel.messenger.backend.notifications.model;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FCMParser_Factory implements Factory<FCMParser> {
  public final Provider<Gson> gsonProvider;

  public FCMParser_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FCMParser get() {
    // The provider is asked on every call and a new parser is returned each time; nothing is
    // cached here.
    return newInstance(gsonProvider.get());
  }

  public static FCMParser_Factory create(Provider<Gson> gsonProvider) {
    return new FCMParser_Factory(gsonProvider);
  }

  public static FCMParser newInstance(Gson gson) {
    return new FCMParser(gson);
  }
}
