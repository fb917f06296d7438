/*
 * Supplies a MarketStore by taking a MarketStoreFactory from its provider and passing it to
 * provideMarketStore on the Companion object of WalletFeatureModule, with a null check on the
 * result.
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
public final class WalletFeatureModule_Companion_ProvideMarketStoreFactory implements Factory<MarketStore> {
  private final Provider<MarketStoreFactory> marketStoreFactoryProvider;

  public WalletFeatureModule_Companion_ProvideMarketStoreFactory(
      Provider<MarketStoreFactory> marketStoreFactoryProvider) {
    this.marketStoreFactoryProvider = marketStoreFactoryProvider;
  }

  // Resolves the MarketStoreFactory and calls the module method on every call; this class keeps no
  // store between calls.
  @Override
  public MarketStore get() {
    return provideMarketStore(marketStoreFactoryProvider.get());
  }

  // Only wraps the provider; the MarketStoreFactory is not requested until get runs.
  public static WalletFeatureModule_Companion_ProvideMarketStoreFactory create(
      Provider<MarketStoreFactory> marketStoreFactoryProvider) {
    return new WalletFeatureModule_Companion_ProvideMarketStoreFactory(marketStoreFactoryProvider);
  }

  // Lets a caller skip the provider and pass a factory directly; a null from the module method
  // becomes a NullPointerException instead of a null MarketStore.
  public static MarketStore provideMarketStore(MarketStoreFactory marketStoreFactory) {
    return Preconditions.checkNotNullFromProvides(WalletFeatureModule.Companion.provideMarketStore(marketStoreFactory));
  }
}
