/*
 * Builds DeleteRepublishInteraction objects for Dagger from three providers: the content
 * repository, Gson and a tracking-value provider. The constructor and create only store them. Each
 * get resolves repository, then Gson, then tracking values, and passes them to newInstance in that
 * order.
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
public final class DeleteRepublishInteraction_Factory implements Factory<DeleteRepublishInteraction> {
  private final Provider<GarlaVelContentRepository> garlaVelContentRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Supplies the TrackingValueProvider passed as the third constructor argument. This provider is
   * not asked for a value until get runs.
   */
  private final Provider<TrackingValueProvider> trackingValueProviderProvider;

  public DeleteRepublishInteraction_Factory(Provider<GarlaVelContentRepository> provider, Provider<Gson> provider2, Provider<TrackingValueProvider> provider3) {
    this.garlaVelContentRepositoryProvider = provider;
    this.gsonProvider = provider2;
    this.trackingValueProviderProvider = provider3;
  }

  @Override
  public DeleteRepublishInteraction get() {
    return newInstance(this.garlaVelContentRepositoryProvider.get(), this.gsonProvider.get(), this.trackingValueProviderProvider.get());
  }

  public static DeleteRepublishInteraction_Factory create(Provider<GarlaVelContentRepository> provider, Provider<Gson> provider2, Provider<TrackingValueProvider> provider3) {
    return new DeleteRepublishInteraction_Factory(provider, provider2, provider3);
  }

  /**
   * Because this method is static, a caller with ready values can build the interaction with no
   * factory and no provider resolution.
   */
  public static DeleteRepublishInteraction newInstance(GarlaVelContentRepository garlaVelContentRepository, Gson gson, TrackingValueProvider trackingValueProvider) {
    return new DeleteRepublishInteraction(garlaVelContentRepository, gson, trackingValueProvider);
  }
}
