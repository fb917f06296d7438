/*
 * Supplies a MarketStore by passing the MarketStoreFactory from its provider to the static
 * provideMarketStore on WalletFeatureModule, then checking that the result is not null.
 */
package mobi.garlavel.wallet.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.wallet.domain.store.market.MarketStore;
import mobi.garlavel.wallet.domain.store.market.MarketStoreFactory;

@ScopeMetadata("mobi.garlavel.dagger2.PerFeature")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WalletFeatureModule_ProvideMarketStoreFactory implements Factory<MarketStore> {
  private final Provider<MarketStoreFactory> marketStoreFactoryProvider;

  public WalletFeatureModule_ProvideMarketStoreFactory(
      Provider<MarketStoreFactory> marketStoreFactoryProvider) {
    this.marketStoreFactoryProvider = marketStoreFactoryProvider;
  }

  // Resolves the MarketStoreFactory and calls the module method on every call; this class keeps no
  // store.
  @Override
  public MarketStore get() {
    return provideMarketStore(marketStoreFactoryProvider.get());
  }

  // Only wraps the provider; the MarketStoreFactory is first requested in get.
  public static WalletFeatureModule_ProvideMarketStoreFactory create(
      Provider<MarketStoreFactory> marketStoreFactoryProvider) {
    return new WalletFeatureModule_ProvideMarketStoreFactory(marketStoreFactoryProvider);
  }

  // Takes the factory directly for callers that already hold one; a null from the module method
  // raises a NullPointerException rather than being returned.
  public static MarketStore provideMarketStore(MarketStoreFactory marketStoreFactory) {
    return Preconditions.checkNotNullFromProvides(WalletFeatureModule.provideMarketStore(marketStoreFactory));
  }
}
