/*
 * Builds a paywall screen's dependency graph by hand, in Dagger's component style. The factory
 * null-checks the dependencies bundle and both keepers; the component stores them and wires its
 * providers once, in the constructor. show injects a PaywallFragment by setting its controller
 * from a cached provider. That controller comes from SwitchingProvider id 0, which draws on the
 * dependencies, a freshly built PremiumScreenMapper, and the store from the cached id 1 provider.
 * The store itself is built through StoreFactory from a new PaywallStoreProvider.
 */
package app.paywall4;

import app.feature.callback.FeatureListener;
import app.feature.callback.PaywallControllerImpl;
import app.paywall2.PaywallStore;
import app.paywall2.PaywallStoreProvider;
import app.premium.ui.PremiumScreenMapper;
import app.statekeeper.StateKeeper;
import co.telralio.paywall.ui.paywall.platform.PaywallFragment;
import viewmodel.keeper.InstanceKeeper;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PaywallComponents {
  public static PaywallComponent.Factory createFactory() {
    return new ComponentFactory();
  }

  private static final class ComponentFactory implements PaywallComponent.Factory {
    @Override
    public PaywallComponent create(PaywallDependencies state,
        InstanceKeeper instanceKeeper, StateKeeper stateKeeper) {
      Preconditions.checkNotNull(state);
      Preconditions.checkNotNull(instanceKeeper);
      Preconditions.checkNotNull(stateKeeper);
      return new PaywallComponentImpl(state, instanceKeeper, stateKeeper);
    }
  }

  private static final class PaywallComponentImpl implements PaywallComponent {
    private final PaywallDependencies dependencies;

    private final InstanceKeeper instanceKeeper;

    private final StateKeeper stateKeeper;

    /**
     * Self-reference passed to each SwitchingProvider so it can reach the component through the
     * static accessors.
     */
    private final PaywallComponentImpl component = this;

    private Provider<PaywallControllerImpl> interactorProvider;

    private Provider<FeatureListener> bootstrapProvider;

    private Provider<PaywallStore> storeProvider;

    private PaywallComponentImpl(PaywallDependencies state, InstanceKeeper instanceKeeper,
        StateKeeper stateKeeper) {
      this.dependencies = state;
      this.instanceKeeper = instanceKeeper;
      this.stateKeeper = stateKeeper;

      initialize(state, instanceKeeper, stateKeeper);

    }

    /**
     * These static accessors let the nested SwitchingProvider read component state and build
     * helpers.
     */
    static PaywallDependencies getState(PaywallComponentImpl instance) {
      return instance.dependencies;
    }

    static Provider getStoreProvider(PaywallComponentImpl instance) {
      return instance.storeProvider;
    }

    static PremiumScreenMapper getResourcesHelper(PaywallComponentImpl instance) {
      return instance.createResources();
    }

    static PaywallStoreProvider getStoreParams(PaywallComponentImpl instance) {
      return instance.createStoreFactory();
    }

    private void initialize(PaywallDependencies state, InstanceKeeper instanceKeeper,
        StateKeeper stateKeeper) {
      this.interactorProvider = new SwitchingProvider<>(component, 0);
      // DoubleCheck keeps the first result, so every fragment shown by this component gets the
      // same controller, whereas interactorProvider alone builds a new one on each get. The raw
      // cast lets the controller provider serve as a FeatureListener provider.
      this.bootstrapProvider = DoubleCheck.provider((Provider) this.interactorProvider);
      // The store is cached as well, so the controller and every other reader of storeProvider
      // share one PaywallStore.
      this.storeProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 1));
    }

    @Override
    public void show(PaywallFragment fragment) {
      injectFragment(fragment);
    }

    private PaywallFragment injectFragment(PaywallFragment instance) {
      instance.controller = this.bootstrapProvider.get();
      return instance;
    }

    /**
     * Builds a new mapper on each call; nothing caches it. Any null dependency value fails the
     * component null check.
     */
    private PremiumScreenMapper createResources() {
      return new PremiumScreenMapper(Preconditions.checkNotNullFromComponent(this.dependencies.getResourcesProvider()), Preconditions.checkNotNullFromComponent(this.dependencies.getEventLogger()), Preconditions.checkNotNullFromComponent(this.dependencies.getNetworkClient()));
    }

    private PaywallStoreProvider createStoreFactory() {
      return new PaywallStoreProvider(Preconditions.checkNotNullFromComponent(this.dependencies.getStoreFactory()), this.instanceKeeper, this.stateKeeper, Preconditions.checkNotNullFromComponent(this.dependencies.getCoroutinesDispatchersProvider()), Preconditions.checkNotNullFromComponent(this.dependencies.getNavigator()), Preconditions.checkNotNullFromComponent(this.dependencies.getNetworkClient()), Preconditions.checkNotNullFromComponent(this.dependencies.getPaywallEnabled()), Preconditions.checkNotNullFromComponent(this.dependencies.getSource()));
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final PaywallComponentImpl component;

      private final int id;

      SwitchingProvider(PaywallComponentImpl component, int id) {
        this.component = component;
        this.id = id;

      }

      @Override
      public T get() {
        // Ids match those set in initialize: 0 is the controller and 1 is the store; any other id
        // throws AssertionError.
        switch (id) {
          case 0: {
            // Fetching the store through the cached provider means the first controller build also
            // triggers the store build.
            return (T) new PaywallControllerImpl(Preconditions.checkNotNullFromComponent(PaywallComponentImpl.getState(this.component).getCoroutinesDispatchersProvider()), PaywallComponentImpl.getResourcesHelper(this.component), (PaywallStore) PaywallComponentImpl.getStoreProvider(this.component).get(), Preconditions.checkNotNullFromComponent(PaywallComponentImpl.getState(this.component).getAuthRepository()), Preconditions.checkNotNullFromComponent(PaywallComponentImpl.getState(this.component).getPreferences()), Preconditions.checkNotNullFromComponent(PaywallComponentImpl.getState(this.component).getAnalyticsTracker()));
          }
          case 1: {
            return (T) StoreFactory.provideStore(PaywallComponentImpl.getStoreParams(this.component));
          }
          default: {
            throw new AssertionError(id);
          }
        }
      }
    }
  }
}
