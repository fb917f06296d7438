/*
 * Builds a MarketFacade from six dependencies by passing them to provideMarketFacade on the
 * Companion object of WalletFeatureModule. get resolves five of them at once but wraps the
 * MarketStore provider in a Lazy, so the store is only requested once the facade asks for it.
 * create wires the providers into a new factory, and the static provideMarketFacade does the
 * actual call and the null check; no result is kept between calls.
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
public final class WalletFeatureModule_Companion_ProvideMarketFacadeFactory implements Factory<MarketFacade> {
  // Kept as a Provider rather than an instance so get can hand the module a Lazy instead of
  // resolving the store up front.
  private final Provider<MarketStore> marketStoreProvider;

  private final Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

  private final Provider<MarketAdapterFactory> marketAdapterFactoryProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<Flow<UserPremiumStatus>> userPremiumStatusFlowProvider;

  private final Provider<Context> contextProvider;

  public WalletFeatureModule_Companion_ProvideMarketFacadeFactory(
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

  // Java evaluates the arguments left to right: DoubleCheck.lazy resolves nothing, then the
  // dispatchers, adapter factory, resources, premium status flow and context providers are each
  // called once. The Lazy calls marketStoreProvider at most once, on its first get, and returns
  // that same store afterwards. A second call to this method repeats all of it and calls the
  // module method again, because the factory holds no cached facade.
  @Override
  public MarketFacade get() {
    return provideMarketFacade(DoubleCheck.lazy(marketStoreProvider), coroutinesDispatchersProvider.get(), marketAdapterFactoryProvider.get(), resourcesProvider.get(), userPremiumStatusFlowProvider.get(), contextProvider.get());
  }

  // Only stores the six providers; none of them is called here, so building the factory has no
  // effect on them.
  public static WalletFeatureModule_Companion_ProvideMarketFacadeFactory create(
      Provider<MarketStore> marketStoreProvider,
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider,
      Provider<MarketAdapterFactory> marketAdapterFactoryProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<Flow<UserPremiumStatus>> userPremiumStatusFlowProvider,
      Provider<Context> contextProvider) {
    return new WalletFeatureModule_Companion_ProvideMarketFacadeFactory(marketStoreProvider, coroutinesDispatchersProvider, marketAdapterFactoryProvider, resourcesProvider, userPremiumStatusFlowProvider, contextProvider);
  }

  // Static so a caller that already holds the dependencies can get a facade without a factory
  // instance. checkNotNullFromProvides throws a NullPointerException when the module method
  // returns null, so neither this method nor get ever yields null.
  public static MarketFacade provideMarketFacade(Lazy<MarketStore> marketStore,
      CoroutinesDispatchersProvider coroutinesDispatchersProvider,
      MarketAdapterFactory marketAdapterFactory, ResourcesProvider resourcesProvider,
      Flow<UserPremiumStatus> userPremiumStatusFlow, Context context) {
    return Preconditions.checkNotNullFromProvides(WalletFeatureModule.Companion.provideMarketFacade(marketStore, coroutinesDispatchersProvider, marketAdapterFactory, resourcesProvider, userPremiumStatusFlow, context));
  }
}
