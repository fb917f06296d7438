/*
 * Dagger factory that turns a BalanceStoreFactory into a BalanceStore by delegating to
 * WalletFeatureModule.Companion.provideBalanceStore. It caches nothing; the scope named in its
 * metadata takes effect only through a caching wrapper around it.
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
public final class WalletFeatureModule_Companion_ProvideBalanceStoreFactory implements Factory<BalanceStore> {
  private final Provider<BalanceStoreFactory> balanceStoreFactoryProvider;

  public WalletFeatureModule_Companion_ProvideBalanceStoreFactory(
      Provider<BalanceStoreFactory> balanceStoreFactoryProvider) {
    this.balanceStoreFactoryProvider = balanceStoreFactoryProvider;
  }

  @Override
  public BalanceStore get() {
    // A BalanceStoreFactory is requested from its provider on every call, so an unscoped provider
    // yields a new factory each time.
    return provideBalanceStore(balanceStoreFactoryProvider.get());
  }

  public static WalletFeatureModule_Companion_ProvideBalanceStoreFactory create(
      Provider<BalanceStoreFactory> balanceStoreFactoryProvider) {
    return new WalletFeatureModule_Companion_ProvideBalanceStoreFactory(balanceStoreFactoryProvider);
  }

  public static BalanceStore provideBalanceStore(BalanceStoreFactory balanceStoreFactory) {
    // A null result from the module method throws NullPointerException here rather than reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(WalletFeatureModule.Companion.provideBalanceStore(balanceStoreFactory));
  }
}
