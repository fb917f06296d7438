/*
 * Builds a component from a GarviVoDependencies instance. factory() returns a factory whose create
 * rejects null dependencies and constructs ComponentImpl. Most accessors forward to the
 * dependencies and fail if those return null. router() and viewModelProvider() instead come from
 * two caching providers set up in initialize. Both share one SwitchingProvider class that chooses
 * what to build by a numeric id, so each object is built on its first request and reused for the
 * life of the component.
 */
package app.garvivo;

import co.telralio.nickcolorchanger.data.GarviVoApi;

import app.coroutines.DispatcherProvider;

import garvivo.GarviVoChangerRouter;
import garvivo.GarviVoChangerView;
import garvivo.GarviVoChangerViewModelProvider;
import garvivo.UserInfoInterop;

import store.StoreFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GarviVoComponent {
  private GarviVoComponent() {
  }

  public static GarviVoComponent2.Factory factory() {
    return new FactoryImpl();
  }

  private static final class ComponentImpl implements GarviVoComponent2 {
    private final GarviVoDependencies deps;
    /**
     * This is the same instance, handed to each SwitchingProvider so that case 0 can pass the
     * component to SettingsFactory.
     */
    private final ComponentImpl self = this;
    private Provider<GarviVoChangerViewModelProvider> settingsProvider;
    private Provider<GarviVoChangerRouter> stateProvider;

    private ComponentImpl(GarviVoDependencies deps) {

      this.deps=deps;
      initialize(deps);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GarviVoDependencies deps) {
      // DoubleCheck.provider keeps the first get() result and returns it on every later call. The
      // ids 0 and 1 must match the cases in SwitchingProvider.get.
      this.settingsProvider = DoubleCheck.provider(new SwitchingProvider<GarviVoChangerViewModelProvider>(self, 0));
      this.stateProvider = DoubleCheck.provider(new SwitchingProvider<GarviVoChangerRouter>(self, 1));
    }

    @Override
    public DispatcherProvider getCoroutinesDispatchersProvider() {
      return Preconditions.checkNotNullFromComponent(deps.getCoroutinesDispatchersProvider());
    }

    @Override
    public GarviVoApi getGarviVoApi() {
      return Preconditions.checkNotNullFromComponent(deps.getGarviVoApi());
    }

    @Override
    public UserInfoInterop getColorRepository() {
      return Preconditions.checkNotNullFromComponent(deps.getComponentRouter());
    }

    @Override
    public StoreFactory getStoreFactory() {
      return Preconditions.checkNotNullFromComponent(deps.getStoreFactory());
    }

    @Override
    public GarviVoChangerRouter router() {
      return stateProvider.get();
    }

    @Override
    public GarviVoChangerView getColorStore() {
      return Preconditions.checkNotNullFromComponent(deps.getNavigator());
    }

    @Override
    public GarviVoChangerViewModelProvider viewModelProvider() {
      return settingsProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ComponentImpl componentImpl;

      private final int providerId;

      SwitchingProvider(ComponentImpl componentImpl, int providerId) {
        this.componentImpl = componentImpl;
        this.providerId = providerId;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (providerId) {
          // Passes the component itself as the GarviVoComponent2 argument, so provideSettings can
          // read the forwarding accessors above.
          case 0: return (T) SettingsFactory.provideSettings(componentImpl);

          case 1: return (T) StateFactory.provideState();

          // Any id other than 0 or 1 fails only when get is called, so a new provider id needs a
          // matching case here.
          default: throw new AssertionError(providerId);
        }
      }
    }
  }

  private static final class FactoryImpl implements GarviVoComponent2.Factory {
    @Override
    public GarviVoComponent2 create(GarviVoDependencies depsDependencies) {
      Preconditions.checkNotNull(depsDependencies);
      return new ComponentImpl(depsDependencies);
    }
  }
}
