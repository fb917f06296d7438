/*
 * Assembles the how-to-get-coins screen's objects from a HowToGetCoinsDependencies plus an
 * InstanceKeeper and StateKeeper. factory().create null-checks the three inputs and builds the
 * component, whose initialize wires the providers for the store chain. inject then fills a
 * HowToGetCoinsFragment with a new controller, a dispatchers provider and analytics. Only the
 * store is memoized, so every fragment injected through one component shares a single
 * HowToGetCoinsStore, while controllers and transformers are built anew on each inject call.
 */
package mobi.garlavel.wallet.ui.howtogetcoins.di;

import com.arkivanov.essenty.instancekeeper.InstanceKeeper;
import com.arkivanov.essenty.statekeeper.StateKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.wallet.domain.store.howtogetcoins.HowToGetCoinsStore;
import mobi.garlavel.wallet.domain.store.howtogetcoins.HowToGetCoinsStoreFactory;
import mobi.garlavel.wallet.domain.store.howtogetcoins.HowToGetCoinsStoreFactory_Factory;
import mobi.garlavel.wallet.ui.howtogetcoins.controller.HowToGetCoinsController;
import mobi.garlavel.wallet.ui.howtogetcoins.platform.HowToGetCoinsFragment;
import mobi.garlavel.wallet.ui.howtogetcoins.platform.HowToGetCoinsFragment_MembersInjector;
import mobi.garlavel.wallet.ui.howtogetcoins.transformers.StateToViewModelTransformer;

@DaggerGenerated
public final class DaggerHowToGetCoinsComponent {
  private DaggerHowToGetCoinsComponent() {
  }

  public static HowToGetCoinsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements HowToGetCoinsComponent.Factory {
    @Override
    public HowToGetCoinsComponent create(HowToGetCoinsDependencies dependencies,
        InstanceKeeper instanceKeeper, StateKeeper stateKeeper) {
      // Failing here with a NullPointerException surfaces a missing input at creation time rather
      // than later, when a provider first runs.
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(instanceKeeper);
      Preconditions.checkNotNull(stateKeeper);
      return new HowToGetCoinsComponentImpl(dependencies, instanceKeeper, stateKeeper);
    }
  }

  private static final class HowToGetCoinsComponentImpl implements HowToGetCoinsComponent {
    private final HowToGetCoinsDependencies dependencies;

    private final HowToGetCoinsComponentImpl howToGetCoinsComponentImpl = this;

    private Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

    private Provider<StoreFactory> storeFactoryProvider;

    private Provider<InstanceKeeper> instanceKeeperProvider;

    private Provider<StateKeeper> stateKeeperProvider;

    private Provider<HowToGetCoinsStoreFactory> howToGetCoinsStoreFactoryProvider;

    /**
     * Wrapped in DoubleCheck, so its first get() creates the store and every later call on this
     * component returns that same instance.
     */
    private Provider<HowToGetCoinsStore> provideHowToGetCoinsStoreProvider;

    private HowToGetCoinsComponentImpl(HowToGetCoinsDependencies dependencies,
        InstanceKeeper instanceKeeperParam, StateKeeper stateKeeperParam) {
      this.dependencies = dependencies;
      initialize(dependencies, instanceKeeperParam, stateKeeperParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final HowToGetCoinsDependencies dependencies,
        final InstanceKeeper instanceKeeperParam, final StateKeeper stateKeeperParam) {
      // These adapters call the dependencies getter on every get() instead of caching, so each
      // resolution sees whatever that object returns at that moment.
      this.coroutinesDispatchersProvider = new DependencyCoroutinesDispatchersProvider(dependencies);
      this.storeFactoryProvider = new DependencyStoreFactoryProvider(dependencies);
      // InstanceFactory returns the exact objects passed in, which hands the caller's keepers to
      // the store factory.
      this.instanceKeeperProvider = InstanceFactory.create(instanceKeeperParam);
      this.stateKeeperProvider = InstanceFactory.create(stateKeeperParam);
      // Must run after the four providers above are assigned, because create captures the current
      // field values; moving it earlier would pass nulls into the factory.
      this.howToGetCoinsStoreFactoryProvider = HowToGetCoinsStoreFactory_Factory.create(DaggerHowToGetCoinsComponent.HowToGetCoinsComponentImpl.this.coroutinesDispatchersProvider, DaggerHowToGetCoinsComponent.HowToGetCoinsComponentImpl.this.storeFactoryProvider, DaggerHowToGetCoinsComponent.HowToGetCoinsComponentImpl.this.instanceKeeperProvider, DaggerHowToGetCoinsComponent.HowToGetCoinsComponentImpl.this.stateKeeperProvider);
      // DoubleCheck calls the module factory only once, and that call resolves the store factory
      // provider once, so one HowToGetCoinsStoreFactory is built per component.
      this.provideHowToGetCoinsStoreProvider = DoubleCheck.provider(HowToGetCoinsModule_ProvideHowToGetCoinsStoreFactory.create(DaggerHowToGetCoinsComponent.HowToGetCoinsComponentImpl.this.howToGetCoinsStoreFactoryProvider));
    }

    @Override
    public void inject(HowToGetCoinsFragment fragment) {
      injectFragment(fragment);
    }

    private HowToGetCoinsFragment injectFragment(HowToGetCoinsFragment instance) {
      // Building the controller resolves the memoized store, so the first inject call on a
      // component is the one that creates the store.
      HowToGetCoinsFragment_MembersInjector.injectController(instance, createController());
      HowToGetCoinsFragment_MembersInjector.injectCoroutinesDispatchersProvider(instance, Preconditions.checkNotNullFromComponent(dependencies.getCoroutinesDispatchersProvider()));
      HowToGetCoinsFragment_MembersInjector.injectWalletAnalytics(instance, Preconditions.checkNotNullFromComponent(dependencies.getWalletAnalytics()));
      return instance;
    }

    private HowToGetCoinsController createController() {
      // Arguments are evaluated left to right, so a null coordinator is detected only after the
      // transformer and the store have already been created.
      return new HowToGetCoinsController(Preconditions.checkNotNullFromComponent(dependencies.getCoroutinesDispatchersProvider()), createTransformer(), provideHowToGetCoinsStoreProvider.get(), Preconditions.checkNotNullFromComponent(dependencies.getWalletCoordinator()));
    }

    private StateToViewModelTransformer createTransformer() {
      // A new transformer is built for each controller; a null resources provider or rewarded-ad
      // API aborts the whole injection.
      return new StateToViewModelTransformer(Preconditions.checkNotNullFromComponent(dependencies.getResourcesProvider()), Preconditions.checkNotNullFromComponent(dependencies.getWalletRewardedAdApi()));
    }

    private static final class DependencyCoroutinesDispatchersProvider implements Provider<CoroutinesDispatchersProvider> {
      private final HowToGetCoinsDependencies dependencies;

      DependencyCoroutinesDispatchersProvider(HowToGetCoinsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public CoroutinesDispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getCoroutinesDispatchersProvider());
      }
    }

    private static final class DependencyStoreFactoryProvider implements Provider<StoreFactory> {
      private final HowToGetCoinsDependencies dependencies;

      DependencyStoreFactoryProvider(HowToGetCoinsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public StoreFactory get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getStoreFactory());
      }
    }
  }
}
