/*
 * Supplies LocationRequestsIntentFiller objects from a Gson provider: create() wraps the provider,
 * and get() resolves it per call and passes the Gson to newInstance, which calls the constructor.
 */
package mobi.garlavel.notifications.decorators.intent.content.fillers;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LocationRequestsIntentFiller_Factory implements Factory<LocationRequestsIntentFiller> {
  private final Provider<Gson> gsonProvider;

  public LocationRequestsIntentFiller_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LocationRequestsIntentFiller get() {
    // Builds a new filler on every call; whether the Gson is shared depends on how gsonProvider is
    // bound.
    return newInstance(gsonProvider.get());
  }

  public static LocationRequestsIntentFiller_Factory create(Provider<Gson> gsonProvider) {
    return new LocationRequestsIntentFiller_Factory(gsonProvider);
  }

  public static LocationRequestsIntentFiller newInstance(Gson gson) {
    return new LocationRequestsIntentFiller(gson);
  }
}
