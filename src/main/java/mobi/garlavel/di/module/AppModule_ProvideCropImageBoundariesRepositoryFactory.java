/*
 * Creates a CropImageBoundariesRepository by passing a Retrofit instance to the AppModule instance
 * method. The module is fixed at construction, while Retrofit comes from a Provider resolved on
 * every get(), so the factory itself caches nothing.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.rest.retrofit.Retrofit;
import mobi.garlavel.studio.v2.editing.precropping.model.CropImageBoundariesRepository;

/**
 * Tagged with Singleton scope metadata; the tag alone does not make get() return one shared
 * instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideCropImageBoundariesRepositoryFactory implements Factory<CropImageBoundariesRepository> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideCropImageBoundariesRepositoryFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CropImageBoundariesRepository get() {
    return provideCropImageBoundariesRepository(module, retrofitProvider.get());
  }

  public static AppModule_ProvideCropImageBoundariesRepositoryFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideCropImageBoundariesRepositoryFactory(module, retrofitProvider);
  }

  public static CropImageBoundariesRepository provideCropImageBoundariesRepository(AppModule instance,
      Retrofit retrofit) {
    // The static form lets a caller supply an already built Retrofit; both paths reject a null
    // repository with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCropImageBoundariesRepository(retrofit));
  }
}
