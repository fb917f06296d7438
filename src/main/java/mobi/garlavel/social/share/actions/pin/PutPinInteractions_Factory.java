/*
 * Builds PutPinInteractions objects for Dagger in the same shape as the delete factory beside it.
 * A repository provider and a Gson provider are held, then resolved in that order on each get and
 * passed to newInstance.
 */
package mobi.garlavel.social.share.actions.pin;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.data.orm.room.content.GarlaVelContentRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PutPinInteractions_Factory implements Factory<PutPinInteractions> {
  private final Provider<GarlaVelContentRepository> garlaVelContentRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public PutPinInteractions_Factory(Provider<GarlaVelContentRepository> provider, Provider<Gson> provider2) {
    this.garlaVelContentRepositoryProvider = provider;
    this.gsonProvider = provider2;
  }

  @Override
  public PutPinInteractions get() {
    // If the repository provider throws, the call ends before the Gson provider is asked, and no
    // PutPinInteractions is built.
    return newInstance(this.garlaVelContentRepositoryProvider.get(), this.gsonProvider.get());
  }

  public static PutPinInteractions_Factory create(Provider<GarlaVelContentRepository> provider, Provider<Gson> provider2) {
    return new PutPinInteractions_Factory(provider, provider2);
  }

  public static PutPinInteractions newInstance(GarlaVelContentRepository garlaVelContentRepository, Gson gson) {
    return new PutPinInteractions(garlaVelContentRepository, gson);
  }
}
