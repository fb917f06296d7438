/*
 * Builds the per-screen object graph for the transactions screen from an outside dependency
 * interface plus an InstanceKeeper and a StateKeeper. factory() returns a Factory whose create
 * null-checks the three inputs and constructs the component. The component's constructor wires a
 * chain of providers that ends in a memoised TransactionsStore provider. inject then fills a
 * TransactionsFragment with a freshly built controller, plus the dispatchers provider and wallet
 * analytics taken from the dependencies. Every controller made by one component therefore shares
 * one store, while the transformer and controller are rebuilt on each inject call.
 */
package mobi.garlavel.wallet.ui.transactions.di;

import com.arkivanov.essenty.instancekeeper.InstanceKeeper;
import com.arkivanov.essenty.statekeeper.StateKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.wallet.domain.repository.WalletRepository;
import mobi.garlavel.wallet.domain.store.transactions.TransactionsStore;
import mobi.garlavel.wallet.domain.store.transactions.TransactionsStoreFactory;
import mobi.garlavel.wallet.domain.store.transactions.TransactionsStoreFactory_Factory;
import mobi.garlavel.wallet.ui.transactions.controller.TransactionsController;
import mobi.garlavel.wallet.ui.transactions.platform.TransactionsFragment;
import mobi.garlavel.wallet.ui.transactions.platform.TransactionsFragment_MembersInjector;
import mobi.garlavel.wallet.ui.transactions.transformers.StateToViewModelTransformer;

@DaggerGenerated
public final class DaggerTransactionsComponent {
  /**
   * Private, so the only entry point is factory().
   */
  private DaggerTransactionsComponent() {
  }

  public static TransactionsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements TransactionsComponent.Factory {
    @Override
    public TransactionsComponent create(TransactionsDependencies deps,
        InstanceKeeper instanceKeeper, StateKeeper stateKeeper) {
      // Null inputs fail here, before any provider is wired, rather than later when a value is
      // first requested.
      Preconditions.checkNotNull(deps);
      Preconditions.checkNotNull(instanceKeeper);
      Preconditions.checkNotNull(stateKeeper);
      return new TransactionsComponentImpl(deps, instanceKeeper, stateKeeper);
    }
  }

  private static final class TransactionsComponentImpl implements TransactionsComponent {
    private final TransactionsDependencies transactionsDependencies;

    private final TransactionsComponentImpl transactionsComponentImpl = this;

    /**
     * These provider fields are assigned once in initialize and not reassigned afterwards.
     */
    private Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

    private Provider<StoreFactory> storeFactoryProvider;

    private Provider<InstanceKeeper> instanceKeeperProvider;

    private Provider<StateKeeper> stateKeeperProvider;

    private Provider<WalletRepository> getRepositoryProvider;

    private Provider<TransactionsStoreFactory> transactionsStoreFactoryProvider;

    private Provider<TransactionsStore> provideTransactionsStoreProvider;

    private TransactionsComponentImpl(TransactionsDependencies transactionsDependenciesParam,
        InstanceKeeper instanceKeeperParam, StateKeeper stateKeeperParam) {
      this.transactionsDependencies = transactionsDependenciesParam;
      // initialize runs after transactionsDependencies is set. The provider fields are usable only
      // once it returns.
      initialize(transactionsDependenciesParam, instanceKeeperParam, stateKeeperParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TransactionsDependencies transactionsDependenciesParam,
        final InstanceKeeper instanceKeeperParam, final StateKeeper stateKeeperParam) {
      this.coroutinesDispatchersProvider = new CoroutinesDispatchersProviderProvider(transactionsDependenciesParam);
      this.storeFactoryProvider = new StoreFactoryProvider(transactionsDependenciesParam);
      // InstanceFactory wraps the given keeper so that every get returns that same object.
      this.instanceKeeperProvider = InstanceFactory.create(instanceKeeperParam);
      this.stateKeeperProvider = InstanceFactory.create(stateKeeperParam);
      this.getRepositoryProvider = new GetRepositoryProvider(transactionsDependenciesParam);
      // The three wrapper providers query TransactionsDependencies on each get, not at wiring
      // time. They are passed in constructor order: dispatchers, store factory, instance keeper,
      // state keeper, repository.
      this.transactionsStoreFactoryProvider = TransactionsStoreFactory_Factory.create(coroutinesDispatchersProvider, storeFactoryProvider, instanceKeeperProvider, stateKeeperProvider, getRepositoryProvider);
      // DoubleCheck makes the first get create the store and later calls return that same
      // instance. This gives one TransactionsStore per component instance.
      this.provideTransactionsStoreProvider = DoubleCheck.provider(TransactionsModule_ProvideTransactionsStoreFactory.create(transactionsStoreFactoryProvider));
    }

    @Override
    public void inject(TransactionsFragment fragment) {
      injectTransactionsFragment(fragment);
    }

    private TransactionsFragment injectTransactionsFragment(TransactionsFragment instance) {
      // A new controller is built on each inject, but its store comes from the memoised provider.
      // Injecting two fragments with one component gives two controllers over one store.
      TransactionsFragment_MembersInjector.injectController(instance, createTransactionsController());
      // checkNotNullFromComponent throws if the dependency getter returns null, so a missing
      // binding surfaces at injection time. The dispatchers provider is read again here,
      // separately from the one passed to the controller.
      TransactionsFragment_MembersInjector.injectCoroutinesDispatchersProvider(instance, Preconditions.checkNotNullFromComponent(transactionsDependencies.getCoroutinesDispatchersProvider()));
      TransactionsFragment_MembersInjector.injectWalletAnalytics(instance, Preconditions.checkNotNullFromComponent(transactionsDependencies.getWalletAnalytics()));
      return instance;
    }

    private StateToViewModelTransformer createStateToViewModelTransformer() {
      // A new transformer is made per controller. Only the resources provider comes from the
      // dependencies.
      return new StateToViewModelTransformer(Preconditions.checkNotNullFromComponent(transactionsDependencies.getResourcesProvider()));
    }

    private TransactionsController createTransactionsController() {
      // Arguments in order are dispatchers, coordinator, balance store, the memoised transactions
      // store and a new transformer. The first three are read from the dependencies and
      // null-checked on each call.
      return new TransactionsController(Preconditions.checkNotNullFromComponent(transactionsDependencies.getCoroutinesDispatchersProvider()), Preconditions.checkNotNullFromComponent(transactionsDependencies.getWalletCoordinator()), Preconditions.checkNotNullFromComponent(transactionsDependencies.getBalanceStore()), provideTransactionsStoreProvider.get(), createStateToViewModelTransformer());
    }

    /**
     * Adapts a TransactionsDependencies getter into a Provider. Each get calls the getter again
     * and null-checks the result, with no caching.
     */
    private static final class CoroutinesDispatchersProviderProvider implements Provider<CoroutinesDispatchersProvider> {
      private final TransactionsDependencies transactionsDependencies;

      CoroutinesDispatchersProviderProvider(TransactionsDependencies transactionsDependencies) {
        this.transactionsDependencies = transactionsDependencies;
      }

      @Override
      public CoroutinesDispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(transactionsDependencies.getCoroutinesDispatchersProvider());
      }
    }

    /**
     * Same adapter pattern, for the store factory.
     */
    private static final class StoreFactoryProvider implements Provider<StoreFactory> {
      private final TransactionsDependencies transactionsDependencies;

      StoreFactoryProvider(TransactionsDependencies transactionsDependencies) {
        this.transactionsDependencies = transactionsDependencies;
      }

      @Override
      public StoreFactory get() {
        return Preconditions.checkNotNullFromComponent(transactionsDependencies.getStoreFactory());
      }
    }

    /**
     * Same adapter pattern, for the wallet repository.
     */
    private static final class GetRepositoryProvider implements Provider<WalletRepository> {
      private final TransactionsDependencies transactionsDependencies;

      GetRepositoryProvider(TransactionsDependencies transactionsDependencies) {
        this.transactionsDependencies = transactionsDependencies;
      }

      @Override
      public WalletRepository get() {
        return Preconditions.checkNotNullFromComponent(transactionsDependencies.getRepository());
      }
    }
  }
}
