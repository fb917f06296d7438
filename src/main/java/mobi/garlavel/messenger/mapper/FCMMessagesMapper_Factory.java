/*
 * Dagger factory that builds FCMMessagesMapper around a Gson instance.
 */
package mobi.garlavel.messenger.mapper;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FCMMessagesMapper_Factory implements Factory<FCMMessagesMapper> {
  public final Provider<Gson> gsonProvider;

  public FCMMessagesMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  /**
   * Gson is taken from the provider on each call, so this factory does not decide whether mappers
   * share one Gson.
   */
  @Override
  public FCMMessagesMapper get() {
    return newInstance(gsonProvider.get());
  }

  public static FCMMessagesMapper_Factory create(Provider<Gson> gsonProvider) {
    return new FCMMessagesMapper_Factory(gsonProvider);
  }

  public static FCMMessagesMapper newInstance(Gson gson) {
    return new FCMMessagesMapper(gson);
  }
}
