/*
 * Creates PutUnsmileInteractions objects for Dagger from three providers: a content repository, a
 * Gson instance and a tracking value provider. A component can hold the factory made by create()
 * and call get() as needed, or call newInstance() itself once it has the three dependencies. With
 * no scope named, every get() returns a newly constructed object.
 */
package mobi.garlavel.gallery_new.bottom.interactors;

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
public final class PutUnsmileInteractions_Factory implements Factory<PutUnsmileInteractions> {
  private final Provider<GarlaVelContentRepository> contentRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<TrackingValueProvider> trackingValueProvider;

  /**
   * Stores the providers as they are; no dependency is created or looked up at this point.
   */
  public PutUnsmileInteractions_Factory(Provider<GarlaVelContentRepository> contentRepositoryProvider,
      Provider<Gson> gsonProvider, Provider<TrackingValueProvider> trackingValueProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.trackingValueProvider = trackingValueProvider;
  }

  @Override
  public PutUnsmileInteractions get() {
    // Dependencies come from the providers at call time, left to right, so each new object
    // receives whatever the providers return at that moment.
    return newInstance(contentRepositoryProvider.get(), gsonProvider.get(), trackingValueProvider.get());
  }

  public static PutUnsmileInteractions_Factory create(
      Provider<GarlaVelContentRepository> contentRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<TrackingValueProvider> trackingValueProvider) {
    return new PutUnsmileInteractions_Factory(contentRepositoryProvider, gsonProvider, trackingValueProvider);
  }

  public static PutUnsmileInteractions newInstance(GarlaVelContentRepository contentRepository,
      Gson gson, TrackingValueProvider trackingValueProvider) {
    return new PutUnsmileInteractions(contentRepository, gson, trackingValueProvider);
  }
}
