/*
 * Builds a VelvoNixComponent from VelvoNixDependencies. The launcher and the navigation provider
 * are each wrapped in DoubleCheck.provider, so each is built on first request and the same
 * instance is returned for the rest of that component's life. The other getters read straight
 * through to the dependencies and throw a NullPointerException if those return null. The
 * navigation provider is built from the component itself, so whatever builds it can call the
 * component's other getters.
 */
package velvonix;

import mobi.garlavel.core.analytics.AnalyticsTracker;
import app.coroutines.DispatcherProvider;
import app.subscription.PremiumParams;
import billing.BillingManager;
import features.info.VelvoNixLauncher;
import features.info.VelvoNixNavigationProvider;
import store.StoreFactory;
import mobi.garlavel.core.resources.ResourcesProvider;

import dagger.internal.Provider;

public final class FeedComponentFactory {

  public static VelvoNixComponent.Factory factory() {
    return new ComponentFactoryImpl();
  }

  private static final class ComponentFactoryImpl implements VelvoNixComponent.Factory {
    @Override
    public VelvoNixComponent create(VelvoNixDependencies velvoNixDependencies) {
      // Null dependencies fail here, at creation, and not at the first getter call.
      dagger.internal.Preconditions.checkNotNull(velvoNixDependencies);
      return new FeedComponentImpl(velvoNixDependencies);
    }
  }

  private static final class FeedComponentImpl implements VelvoNixComponent {
    private final FeedComponentImpl self = this;

    /**
     * Holds the cached provider for getNavigationProvider. It is set once in initialize.
     */
    private Provider<VelvoNixNavigationProvider> channelPresenterProvider;

    private Provider<VelvoNixLauncher> feedPresenterProvider;

    private final VelvoNixDependencies velvoNixDependencies;

    private FeedComponentImpl(VelvoNixDependencies velvoNixDependencies) {
      this.velvoNixDependencies = velvoNixDependencies;
      // The providers built in initialize read the component only when get is called, and that
      // happens after the constructor returns.
      initialize(velvoNixDependencies);
    }

    private void initialize(VelvoNixDependencies velvoNixDependencies) {
      // DoubleCheck.provider caches the first value per component, so two components built from
      // one factory each get their own launcher and navigation provider.
      this.feedPresenterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<VelvoNixLauncher>(self, 0));
      this.channelPresenterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<VelvoNixNavigationProvider>(self, 1));
    }

    @Override
    public VelvoNixNavigationProvider getNavigationProvider() {
      // The first call runs SwitchingProvider index 1, which passes this component to
      // FeedRepositoryProvider. Later calls return that same instance.
      return channelPresenterProvider.get();
    }

    @Override
    public AnalyticsTracker getAnalyticsTracker() {
      // Each of these getters reads velvoNixDependencies on every call. Only the launcher and
      // the navigation provider go through the providers set in initialize.
      return dagger.internal.Preconditions.checkNotNullFromComponent(velvoNixDependencies.getAnalyticsTracker());
    }

    @Override
    public PremiumParams getPremiumParams() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(velvoNixDependencies.getPremiumParams());
    }

    @Override
    public BillingManager getBillingManager() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(velvoNixDependencies.getBillingManager());
    }

    @Override
    public VelvoNixLauncher getLauncher() {
      // The first call runs index 0, which uses no component state. Later calls return the cached
      // launcher.
      return feedPresenterProvider.get();
    }

    @Override
    public DispatcherProvider getCoroutinesDispatchersProvider() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(velvoNixDependencies.getCoroutinesDispatchersProvider());
    }

    @Override
    public ResourcesProvider getResourcesProvider() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(velvoNixDependencies.getResourcesProvider());
    }

    @Override
    public StoreFactory getStoreFactory() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(velvoNixDependencies.getStoreFactory());
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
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
          return (T) FeedPresenterProvider.provideFeedPresenter();

          case 1:
          // Passes the whole component, so the navigation provider can reach getters such as
          // getStoreFactory through it.
          return (T) FeedRepositoryProvider.provideFeedRepository(impl);

          default:
          // Only indexes 0 and 1 are built in initialize.
          throw new AssertionError(index);
        }
      }
    }
  }
}
