/*
 * Builds GdprStoreFactory objects for Dagger by pulling a StoreFactory, a
 * CoroutinesDispatchersProvider and a GdprRepository from three providers and passing them to the
 * GdprStoreFactory constructor. create stores the providers once, and each get asks every provider
 * again, so whether repeated calls share dependencies depends on how those providers are scoped.
 */
package mobi.garlavel.gdpr.domain.store.gdpr;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.gdpr.domain.repository.GdprRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GdprStoreFactory_Factory implements Factory<GdprStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

  private final Provider<GdprRepository> gdprRepositoryProvider;

  public GdprStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider,
      Provider<GdprRepository> gdprRepositoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
    this.gdprRepositoryProvider = gdprRepositoryProvider;
  }

  @Override
  public GdprStoreFactory get() {
    // The providers are queried in constructor-argument order on every call, and nothing is cached
    // here, so each get returns a new GdprStoreFactory.
    return newInstance(storeFactoryProvider.get(), coroutinesDispatchersProvider.get(), gdprRepositoryProvider.get());
  }

  public static GdprStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider,
      Provider<GdprRepository> gdprRepositoryProvider) {
    return new GdprStoreFactory_Factory(storeFactoryProvider, coroutinesDispatchersProvider, gdprRepositoryProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies and need no providers.
   */
  public static GdprStoreFactory newInstance(StoreFactory storeFactory,
      CoroutinesDispatchersProvider coroutinesDispatchersProvider,
      GdprRepository gdprRepository) {
    return new GdprStoreFactory(storeFactory, coroutinesDispatchersProvider, gdprRepository);
  }
}
