/*
 * Dagger factory that builds MarketManagerImpl from a market store handed over as a Lazy and a
 * dispatchers provider resolved immediately. Callers use create to get the factory and get to
 * build each manager.
 */
package mobi.garlavel.wallet.utils.market;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.wallet.domain.store.market.MarketStore;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarketManagerImpl_Factory implements Factory<MarketManagerImpl> {
  // Kept as a plain Provider; a new Lazy wrapper is made around it for each manager built.
  private final Provider<MarketStore> marketStoreLazyProvider;

  private final Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

  public MarketManagerImpl_Factory(Provider<MarketStore> marketStoreLazyProvider,
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider) {
    this.marketStoreLazyProvider = marketStoreLazyProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public MarketManagerImpl get() {
    // The store is obtained only when the manager first calls get() on its Lazy, then reused by
    // that manager. The dispatchers provider is resolved right away on every call. The argument
    // order follows the newInstance and constructor signature.
    return newInstance(DoubleCheck.lazy(marketStoreLazyProvider), coroutinesDispatchersProvider.get());
  }

  public static MarketManagerImpl_Factory create(Provider<MarketStore> marketStoreLazyProvider,
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider) {
    return new MarketManagerImpl_Factory(marketStoreLazyProvider, coroutinesDispatchersProvider);
  }

  // Lets callers that already hold a Lazy store and a dispatchers provider build the manager
  // directly.
  public static MarketManagerImpl newInstance(Lazy<MarketStore> marketStoreLazy,
      CoroutinesDispatchersProvider coroutinesDispatchersProvider) {
    return new MarketManagerImpl(marketStoreLazy, coroutinesDispatchersProvider);
  }
}
