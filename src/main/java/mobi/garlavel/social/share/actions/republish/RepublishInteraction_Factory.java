/*
 * Builds RepublishInteraction objects for Dagger from the same three providers the
 * delete-republish factory uses: content repository, Gson and tracking values. The providers stay
 * untouched until get, which resolves them in declaration order and forwards the values to
 * newInstance.
 */
package mobi.garlavel.social.share.actions.republish;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.data.orm.room.content.GarlaVelContentRepository;
import mobi.garlavel.gallery.TrackingValueProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepublishInteraction_Factory implements Factory<RepublishInteraction> {
  private final Provider<GarlaVelContentRepository> garlaVelContentRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<TrackingValueProvider> trackingValueProviderProvider;

  public RepublishInteraction_Factory(Provider<GarlaVelContentRepository> provider, Provider<Gson> provider2, Provider<TrackingValueProvider> provider3) {
    this.garlaVelContentRepositoryProvider = provider;
    this.gsonProvider = provider2;
    this.trackingValueProviderProvider = provider3;
  }

  @Override
  public RepublishInteraction get() {
    // A new RepublishInteraction is constructed on every call and this factory keeps no cached
    // instance. Any sharing of the result must come from how the factory is used.
    return newInstance(this.garlaVelContentRepositoryProvider.get(), this.gsonProvider.get(), this.trackingValueProviderProvider.get());
  }

  public static RepublishInteraction_Factory create(Provider<GarlaVelContentRepository> provider, Provider<Gson> provider2, Provider<TrackingValueProvider> provider3) {
    return new RepublishInteraction_Factory(provider, provider2, provider3);
  }

  public static RepublishInteraction newInstance(GarlaVelContentRepository garlaVelContentRepository, Gson gson, TrackingValueProvider trackingValueProvider) {
    return new RepublishInteraction(garlaVelContentRepository, gson, trackingValueProvider);
  }
}
