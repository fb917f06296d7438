/*
 * Builds a MarketFacade by passing six dependencies to the static provideMarketFacade on
 * WalletFeatureModule itself, rather than on a Companion object. get resolves five providers at
 * once and gives the module a Lazy over the MarketStore provider, so the store is only requested
 * when the facade first needs it. create only stores the providers, and the static
 * provideMarketFacade makes the call and checks the result for null.
 */
package mobi.garlavel.wallet.di;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.core.resources.ResourcesProvider;
import mobi.garlavel.wallet.domain.store.market.MarketStore;
import mobi.garlavel.wallet.shared.UserPremiumStatus;
import mobi.garlavel.wallet.shared.market.MarketAdapterFactory;
import mobi.garlavel.wallet.shared.market.MarketFacade;

@ScopeMetadata("mobi.garlavel.dagger2.PerFeature")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WalletFeatureModule_ProvideMarketFacadeFactory implements Factory<MarketFacade> {
  // Held as a Provider so get can turn it into a Lazy instead of resolving a store immediately.
  private final Provider<MarketStore> marketStoreProvider;

  private final Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

  private final Provider<MarketAdapterFactory> marketAdapterFactoryProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<Flow<UserPremiumStatus>> userPremiumStatusFlowProvider;

  private final Provider<Context> contextProvider;

  public WalletFeatureModule_ProvideMarketFacadeFactory(
      Provider<MarketStore> marketStoreProvider,
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider,
      Provider<MarketAdapterFactory> marketAdapterFactoryProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<Flow<UserPremiumStatus>> userPremiumStatusFlowProvider,
      Provider<Context> contextProvider) {
    this.marketStoreProvider = marketStoreProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
    this.marketAdapterFactoryProvider = marketAdapterFactoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.userPremiumStatusFlowProvider = userPremiumStatusFlowProvider;
    this.contextProvider = contextProvider;
  }

  // Arguments are evaluated left to right: DoubleCheck.lazy calls nothing, then each of the other
  // five providers is called once. The resulting Lazy calls marketStoreProvider only on its first
  // get and returns that same store on later ones. Calling this method again repeats every step
  // and produces another call to the module method, since no facade is cached here.
  @Override
  public MarketFacade get() {
    return provideMarketFacade(DoubleCheck.lazy(marketStoreProvider), coroutinesDispatchersProvider.get(), marketAdapterFactoryProvider.get(), resourcesProvider.get(), userPremiumStatusFlowProvider.get(), contextProvider.get());
  }

  // Stores the six providers without calling any of them, so building the factory requests no
  // dependency.
  public static WalletFeatureModule_ProvideMarketFacadeFactory create(
      Provider<MarketStore> marketStoreProvider,
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider,
      Provider<MarketAdapterFactory> marketAdapterFactoryProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<Flow<UserPremiumStatus>> userPremiumStatusFlowProvider,
      Provider<Context> contextProvider) {
    return new WalletFeatureModule_ProvideMarketFacadeFactory(marketStoreProvider, coroutinesDispatchersProvider, marketAdapterFactoryProvider, resourcesProvider, userPremiumStatusFlowProvider, contextProvider);
  }

  // Static so a caller holding the dependencies can build a facade without a factory instance;
  // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
  // no null is handed out.
  public static MarketFacade provideMarketFacade(Lazy<MarketStore> marketStore,
      CoroutinesDispatchersProvider coroutinesDispatchersProvider,
      MarketAdapterFactory marketAdapterFactory, ResourcesProvider resourcesProvider,
      Flow<UserPremiumStatus> userPremiumStatusFlow, Context context) {
    return Preconditions.checkNotNullFromProvides(WalletFeatureModule.provideMarketFacade(marketStore, coroutinesDispatchersProvider, marketAdapterFactory, resourcesProvider, userPremiumStatusFlow, context));
  }
}
