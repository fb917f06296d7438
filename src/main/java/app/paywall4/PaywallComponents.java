package app.paywall4;

import app.feature.callback.FeatureListener;
import app.feature.callback.PaywallControllerImpl;
import app.paywall2.PaywallStore;
import app.paywall2.PaywallStoreProvider;
import app.premium.ui.PremiumScreenMapper;
import app.statekeeper.StateKeeper;
import co.telralio.paywall.ui.paywall.platform.PaywallFragment;
import injection.PaywallFragmentInjector;
import viewmodel.keeper.InstanceKeeper;
import zy.b_2;
import zy.e_2;
import zy.f_2;

/**
 * Entry point for building PaywallComponent instances; callers get only the Factory.
 */
public final class PaywallComponents {
  public static PaywallComponent.Factory createFactory() {
    return new ComponentFactory();
  }

  private static final class ComponentFactory implements PaywallComponent.Factory {
    @Override
    public PaywallComponent create(PaywallDependencies state,
        InstanceKeeper instanceKeeper, StateKeeper stateKeeper) {
      e_2.a(state);
      e_2.a(instanceKeeper);
      e_2.a(stateKeeper);
      // Each create call builds a separate component with its own providers.
      return new PaywallComponentImpl(state, instanceKeeper, stateKeeper);
    }
  }

  private static final class PaywallComponentImpl implements PaywallComponent {
    private final PaywallDependencies dependencies;

    private final InstanceKeeper instanceKeeper;

    private final StateKeeper stateKeeper;

    /**
     * Passed to each SwitchingProvider so that lazy lookups resolve against this instance's
     * dependencies.
     */
    private final PaywallComponentImpl component = this;

    private f_2<PaywallControllerImpl> interactorProvider;

    private f_2<FeatureListener> bootstrapProvider;

    private f_2<PaywallStore> storeProvider;

    private PaywallComponentImpl(PaywallDependencies state, InstanceKeeper instanceKeeper,
        StateKeeper stateKeeper) {
      this.dependencies = state;
      this.instanceKeeper = instanceKeeper;
      this.stateKeeper = stateKeeper;

      initialize(state, instanceKeeper, stateKeeper);

    }

    /**
     * Static accessors let the nested SwitchingProvider reach this instance's private members.
     */
    static PaywallDependencies getState(PaywallComponentImpl instance) {
      return instance.dependencies;
    }

    static f_2 getStoreProvider(PaywallComponentImpl instance) {
      return instance.storeProvider;
    }

    static PremiumScreenMapper getResourcesHelper(PaywallComponentImpl instance) {
      return instance.createResources();
    }

    static PaywallStoreProvider getStoreParams(PaywallComponentImpl instance) {
      return instance.createStoreFactory();
    }

    /**
     * Order matters only for construction. Provider 0 reads storeProvider when get() runs, not
     * here, so no get() may happen before initialize returns. Otherwise storeProvider is still
     * null.
     */
    private void initialize(PaywallDependencies state, InstanceKeeper instanceKeeper,
        StateKeeper stateKeeper) {
      this.interactorProvider = new SwitchingProvider<>(component, 0);
      this.bootstrapProvider = b_2.d(this.interactorProvider);
      this.storeProvider = b_2.d(new SwitchingProvider<>(component, 1));
    }

    @Override
    public void show(PaywallFragment fragment) {
      // Resolves bootstrapProvider on every call, which builds the controller the first time it is
      // needed.
      injectFragment(fragment);
    }

    private PaywallFragment injectFragment(PaywallFragment instance) {
      PaywallFragmentInjector.inject(instance, this.bootstrapProvider.get());
      return instance;
    }

    /**
     * Builds a new mapper on each call; it is used whenever provider 0 creates a controller.
     */
    private PremiumScreenMapper createResources() {
      return new PremiumScreenMapper(e_2.c(this.dependencies.getResourcesProvider()), e_2.c(this.dependencies.getEventLogger()), e_2.c(this.dependencies.getNetworkClient()));
    }

    /**
     * Builds new store parameters on each call, reusing this component's instanceKeeper and
     * stateKeeper.
     */
    private PaywallStoreProvider createStoreFactory() {
      return new PaywallStoreProvider(e_2.c(this.dependencies.getStoreFactory()), this.instanceKeeper, this.stateKeeper, e_2.c(this.dependencies.getCoroutinesDispatchersProvider()), e_2.c(this.dependencies.getNavigator()), e_2.c(this.dependencies.getNetworkClient()), e_2.c(this.dependencies.getPaywallEnabled()), e_2.c(this.dependencies.getSource()));
    }

    /**
     * Lazily builds one binding per id: 0 gives PaywallControllerImpl and 1 gives PaywallStore.
     * Any other id throws AssertionError, so a new id needs a new case.
     */
    private static final class SwitchingProvider<T> implements f_2<T> {
      private final PaywallComponentImpl component;

      private final int id;

      SwitchingProvider(PaywallComponentImpl component, int id) {
        this.component = component;
        this.id = id;

      }

      @Override
      public T get() {
        switch (id) {
          case 0: {
            // The unchecked cast relies on T matching the type chosen by the id. A mismatch fails
            // at the caller.
            return (T) new PaywallControllerImpl(e_2.c(PaywallComponentImpl.getState(this.component).getCoroutinesDispatchersProvider()), PaywallComponentImpl.getResourcesHelper(this.component), (PaywallStore) PaywallComponentImpl.getStoreProvider(this.component).get(), e_2.c(PaywallComponentImpl.getState(this.component).getAuthRepository()), e_2.c(PaywallComponentImpl.getState(this.component).getPreferences()), e_2.c(PaywallComponentImpl.getState(this.component).getAnalyticsTracker()));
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
