/*
 * Builds DeletePinInteractions objects for Dagger from a repository provider and a Gson provider.
 * create only wraps the two providers and resolves neither. Each get call resolves both,
 * repository first, and hands them to newInstance, which calls the constructor in the same
 * argument order.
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
public final class DeletePinInteractions_Factory implements Factory<DeletePinInteractions> {
  private final Provider<GarlaVelContentRepository> garlaVelContentRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public DeletePinInteractions_Factory(Provider<GarlaVelContentRepository> provider, Provider<Gson> provider2) {
    this.garlaVelContentRepositoryProvider = provider;
    this.gsonProvider = provider2;
  }

  @Override
  public DeletePinInteractions get() {
    // Both providers are asked again on every get call. Whether two results share a repository or
    // a Gson therefore depends on how those providers are bound, not on this factory.
    return newInstance(this.garlaVelContentRepositoryProvider.get(), this.gsonProvider.get());
  }

  public static DeletePinInteractions_Factory create(Provider<GarlaVelContentRepository> provider, Provider<Gson> provider2) {
    return new DeletePinInteractions_Factory(provider, provider2);
  }

  public static DeletePinInteractions newInstance(GarlaVelContentRepository garlaVelContentRepository, Gson gson) {
    return new DeletePinInteractions(garlaVelContentRepository, gson);
  }
}
