/*
 * Builds LocationRequestsIntentFiller for the DI graph from one Gson provider, which is stored as
 * given and read only inside get().
 */
package mobi.garlavel.notifications.decorators.intent.content;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationRequestsIntentFiller_Factory implements Factory<LocationRequestsIntentFiller> {
  private final Provider<Gson> gsonProvider;

  public LocationRequestsIntentFiller_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LocationRequestsIntentFiller get() {
    // Each call asks the provider again and constructs a new filler, so any sharing of the Gson
    // instance comes from that provider's binding.
    return newInstance(gsonProvider.get());
  }

  public static LocationRequestsIntentFiller_Factory create(Provider<Gson> gsonProvider) {
    return new LocationRequestsIntentFiller_Factory(gsonProvider);
  }

  public static LocationRequestsIntentFiller newInstance(Gson gson) {
    return new LocationRequestsIntentFiller(gson);
  }
}
