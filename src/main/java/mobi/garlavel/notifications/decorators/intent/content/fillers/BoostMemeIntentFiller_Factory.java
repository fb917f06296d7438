/*
 * Builds BoostMemeIntentFiller objects for Dagger injection: create() stores a Gson provider and a
 * GeneralContentIntentFiller provider without resolving them, and get() pulls one value from each
 * and passes them to newInstance, which calls the constructor.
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
public final class BoostMemeIntentFiller_Factory implements Factory<BoostMemeIntentFiller> {
  private final Provider<Gson> gsonProvider;

  private final Provider<GeneralContentIntentFiller> fillerProvider;

  public BoostMemeIntentFiller_Factory(Provider<Gson> gsonProvider,
      Provider<GeneralContentIntentFiller> fillerProvider) {
    this.gsonProvider = gsonProvider;
    this.fillerProvider = fillerProvider;
  }

  @Override
  public BoostMemeIntentFiller get() {
    // Both providers are asked again on every call, so each call returns a new filler; whether the
    // Gson and inner filler are shared depends on how those providers are bound.
    return newInstance(gsonProvider.get(), fillerProvider.get());
  }

  public static BoostMemeIntentFiller_Factory create(Provider<Gson> gsonProvider,
      Provider<GeneralContentIntentFiller> fillerProvider) {
    return new BoostMemeIntentFiller_Factory(gsonProvider, fillerProvider);
  }

  public static BoostMemeIntentFiller newInstance(Gson gson, GeneralContentIntentFiller filler) {
    return new BoostMemeIntentFiller(gson, filler);
  }
}
