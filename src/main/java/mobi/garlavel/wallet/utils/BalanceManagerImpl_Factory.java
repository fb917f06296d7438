/*
 * Dagger factory for BalanceManagerImpl. It hands the balance store to the manager as a Lazy
 * instead of resolving the store when the manager is built.
 */
package mobi.garlavel.wallet.utils;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.wallet.domain.store.balance.BalanceStore;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BalanceManagerImpl_Factory implements Factory<BalanceManagerImpl> {
  private final Provider<BalanceStore> balanceStoreLazyProvider;

  public BalanceManagerImpl_Factory(Provider<BalanceStore> balanceStoreLazyProvider) {
    this.balanceStoreLazyProvider = balanceStoreLazyProvider;
  }

  @Override
  public BalanceManagerImpl get() {
    // DoubleCheck.lazy wraps the provider so the store is fetched on the first Lazy.get() and the
    // same instance is returned afterwards. Each call of this get() builds a new manager with its
    // own Lazy.
    return newInstance(DoubleCheck.lazy(balanceStoreLazyProvider));
  }

  public static BalanceManagerImpl_Factory create(Provider<BalanceStore> balanceStoreLazyProvider) {
    return new BalanceManagerImpl_Factory(balanceStoreLazyProvider);
  }

  // Takes a ready Lazy, so callers that already have one can build the manager without this
  // factory's provider.
  public static BalanceManagerImpl newInstance(Lazy<BalanceStore> balanceStoreLazy) {
    return new BalanceManagerImpl(balanceStoreLazy);
  }
}
