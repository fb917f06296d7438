package velvonix;

import analytics4.AnalyticsTracker;
import app.coroutines.DispatcherProvider;
import app.subscription.PremiumParams;
import billing.BillingManager;
import features.info.VelvoNixLauncher;
import features.info.VelvoNixNavigationProvider;
import store.StoreFactory;
import resources.ResourcesProvider;

import zy.f_2;

public final class FeedComponentFactory {

  /**
   * Each call returns a new factory.
   */
  public static VelvoNixComponent.Factory factory() {
    return new ComponentFactoryImpl();
  }

  private static final class ComponentFactoryImpl implements VelvoNixComponent.Factory {
    @Override
    public VelvoNixComponent create(VelvoNixDependencies velvoNixDependencies) {
      zy.e_2.a(velvoNixDependencies);
      return new FeedComponentImpl(velvoNixDependencies);
    }
  }

  private static final class FeedComponentImpl implements VelvoNixComponent {
    /**
     * Lets each SwitchingProvider reach this component. It is set before the constructor calls
     * initialize.
     */
    private final FeedComponentImpl self = this;

    private f_2<VelvoNixNavigationProvider> channelPresenterProvider;

    private f_2<VelvoNixLauncher> feedPresenterProvider;

    private final VelvoNixDependencies velvoNixDependencies;

    private FeedComponentImpl(VelvoNixDependencies velvoNixDependencies) {
      this.velvoNixDependencies = velvoNixDependencies;
      initialize(velvoNixDependencies);
    }

    private void initialize(VelvoNixDependencies velvoNixDependencies) {
      // Index 0 supplies the launcher and index 1 the navigation provider; they must match the
      // cases in SwitchingProvider.get. An unknown index fails only on the first get, not here.
      this.feedPresenterProvider = zy.b_2.d(new SwitchingProvider<VelvoNixLauncher>(self, 0));
      this.channelPresenterProvider = zy.b_2.d(new SwitchingProvider<VelvoNixNavigationProvider>(self, 1));
    }

    @Override
    public VelvoNixNavigationProvider getNavigationProvider() {
      return channelPresenterProvider.get();
    }

    @Override
    public AnalyticsTracker getAnalyticsTracker() {
      // Each of these getters reads velvoNixDependencies on every call. Only the launcher and
      // the navigation provider go through the providers set in initialize.
      return zy.e_2.c(velvoNixDependencies.getAnalyticsTracker());
    }

    @Override
    public PremiumParams getPremiumParams() {
      return zy.e_2.c(velvoNixDependencies.getPremiumParams());
    }

    @Override
    public BillingManager getBillingManager() {
      return zy.e_2.c(velvoNixDependencies.getBillingManager());
    }

    @Override
    public VelvoNixLauncher getLauncher() {
      return feedPresenterProvider.get();
    }

    @Override
    public DispatcherProvider getCoroutinesDispatchersProvider() {
      return zy.e_2.c(velvoNixDependencies.getCoroutinesDispatchersProvider());
    }

    @Override
    public ResourcesProvider getResourcesProvider() {
      return zy.e_2.c(velvoNixDependencies.getResourcesProvider());
    }

    @Override
    public StoreFactory getStoreFactory() {
      return zy.e_2.c(velvoNixDependencies.getStoreFactory());
    }

    private static final class SwitchingProvider<T> implements f_2<T> {
      private final FeedComponentImpl impl;

      private final int index;

      SwitchingProvider(FeedComponentImpl impl, int index) {
        this.impl = impl;
        this.index = index;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (index) {
          case 0:
          // Needs no component state.
          return (T) FeedPresenterProvider.provideFeedPresenter();

          case 1:
          // Passes the component itself, so building the navigation provider can use this
          // component's other getters.
          return (T) FeedRepositoryProvider.provideFeedRepository(impl);

          default:
          // Reached only if initialize uses an index with no case.
          throw new AssertionError(index);
        }
      }
    }
  }
}
