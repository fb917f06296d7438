/*
 * Supplies a BalanceStore by taking a BalanceStoreFactory from its provider and passing it to the
 * static provideBalanceStore on WalletFeatureModule itself, not on a Companion object, then
 * checking the result for null.
 */
package mobi.garlavel.wallet.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.wallet.domain.store.balance.BalanceStore;
import mobi.garlavel.wallet.domain.store.balance.BalanceStoreFactory;

@ScopeMetadata("mobi.garlavel.dagger2.PerFeature")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WalletFeatureModule_ProvideBalanceStoreFactory implements Factory<BalanceStore> {
  private final Provider<BalanceStoreFactory> balanceStoreFactoryProvider;

  public WalletFeatureModule_ProvideBalanceStoreFactory(
      Provider<BalanceStoreFactory> balanceStoreFactoryProvider) {
    this.balanceStoreFactoryProvider = balanceStoreFactoryProvider;
  }

  // Resolves the BalanceStoreFactory and calls the module method on every call; no store is kept
  // between calls.
  @Override
  public BalanceStore get() {
    return provideBalanceStore(balanceStoreFactoryProvider.get());
  }

  // Stores the provider only; the BalanceStoreFactory is not requested until get.
  public static WalletFeatureModule_ProvideBalanceStoreFactory create(
      Provider<BalanceStoreFactory> balanceStoreFactoryProvider) {
    return new WalletFeatureModule_ProvideBalanceStoreFactory(balanceStoreFactoryProvider);
  }

  // Lets a caller pass the factory directly; a null from the module method raises a
  // NullPointerException instead of reaching the caller.
  public static BalanceStore provideBalanceStore(BalanceStoreFactory balanceStoreFactory) {
    return Preconditions.checkNotNullFromProvides(WalletFeatureModule.provideBalanceStore(balanceStoreFactory));
  }
}
