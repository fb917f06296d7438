/*
 * Builds MarketRepositoryImpl objects for Dagger from two providers: the API provider is wrapped
 * in a lazy handle rather than resolved, while the resources provider is resolved immediately on
 * each get.
 */
package mobi.garlavel.wallet.data.repository;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.resources.ResourcesProvider;
import mobi.garlavel.wallet.data.network.api.MarketApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketRepositoryImpl_Factory implements Factory<MarketRepositoryImpl> {
  private final Provider<MarketApi> marketApiProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public MarketRepositoryImpl_Factory(Provider<MarketApi> marketApiProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.marketApiProvider = marketApiProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public MarketRepositoryImpl get() {
    // Each call makes a new repository with a fresh DoubleCheck.lazy wrapper, so the MarketApi is
    // not requested until that repository first reads it, and then only once for that wrapper; no
    // repository is cached across calls.
    return newInstance(DoubleCheck.lazy(marketApiProvider), resourcesProvider.get());
  }

  public static MarketRepositoryImpl_Factory create(Provider<MarketApi> marketApiProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new MarketRepositoryImpl_Factory(marketApiProvider, resourcesProvider);
  }

  public static MarketRepositoryImpl newInstance(Lazy<MarketApi> marketApi,
      ResourcesProvider resourcesProvider) {
    return new MarketRepositoryImpl(marketApi, resourcesProvider);
  }
}
