/*
 * Creates TransactionsController objects from five providers: coroutine dispatchers, wallet
 * coordinator, balance store, transactions store and a state-to-view-model transformer. Each get
 * call draws one value from every provider and builds a new controller through newInstance, which
 * can also be called with objects already in hand. Nothing is cached here, so whether stores are
 * shared across controllers depends only on the providers passed in.
 */
package mobi.garlavel.wallet.ui.transactions.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.wallet.domain.store.balance.BalanceStore;
import mobi.garlavel.wallet.domain.store.transactions.TransactionsStore;
import mobi.garlavel.wallet.ui.WalletCoordinator;
import mobi.garlavel.wallet.ui.transactions.transformers.StateToViewModelTransformer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionsController_Factory implements Factory<TransactionsController> {
  private final Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

  private final Provider<WalletCoordinator> walletCoordinatorProvider;

  private final Provider<BalanceStore> balanceStoreProvider;

  private final Provider<TransactionsStore> transactionStoreProvider;

  private final Provider<StateToViewModelTransformer> transformerProvider;

  public TransactionsController_Factory(
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider,
      Provider<WalletCoordinator> walletCoordinatorProvider,
      Provider<BalanceStore> balanceStoreProvider,
      Provider<TransactionsStore> transactionStoreProvider,
      Provider<StateToViewModelTransformer> transformerProvider) {
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
    this.walletCoordinatorProvider = walletCoordinatorProvider;
    this.balanceStoreProvider = balanceStoreProvider;
    this.transactionStoreProvider = transactionStoreProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public TransactionsController get() {
    // Providers are called left to right in constructor order. If one of them throws, the later
    // ones are not asked and no controller is built.
    return newInstance(coroutinesDispatchersProvider.get(), walletCoordinatorProvider.get(), balanceStoreProvider.get(), transactionStoreProvider.get(), transformerProvider.get());
  }

  public static TransactionsController_Factory create(
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider,
      Provider<WalletCoordinator> walletCoordinatorProvider,
      Provider<BalanceStore> balanceStoreProvider,
      Provider<TransactionsStore> transactionStoreProvider,
      Provider<StateToViewModelTransformer> transformerProvider) {
    return new TransactionsController_Factory(coroutinesDispatchersProvider, walletCoordinatorProvider, balanceStoreProvider, transactionStoreProvider, transformerProvider);
  }

  /**
   * Bypasses the providers entirely, so a caller holding all five objects can build a controller
   * without wrapping them.
   */
  public static TransactionsController newInstance(
      CoroutinesDispatchersProvider coroutinesDispatchersProvider,
      WalletCoordinator walletCoordinator, BalanceStore balanceStore,
      TransactionsStore transactionStore, StateToViewModelTransformer transformer) {
    return new TransactionsController(coroutinesDispatchersProvider, walletCoordinator, balanceStore, transactionStore, transformer);
  }
}
