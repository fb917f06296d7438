/*
 * Builds the dependency graph for the container fragment from an outside
 * GarviVoChangerDependencies object. factory() returns a factory that checks the dependencies and
 * creates one component. The component makes four lazy, cached providers that depend on each other
 * through a Cicerone router holder. inject fills the fragment from those providers, and the getter
 * methods pass through the outside dependencies with null checks.
 */
package app.garvivo.component;

import app.api.di.ApiClientHolderFactory;
import app.api.di.ApiFactory;
import app.api.di.ApiServiceFactory;
import app.api.di.BuilderFragmentFactory;
import app.api.di.FragmentBuilder;
import app.coroutines.DispatcherProvider;
import mobi.garlavel.navigation.dialog.GarlaVelRouter;
import app.feed.navigation.NavigationHelper;
import garvivo.GarviVoChangerView;
import garvivo.UserInfoInterop;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Cicerone;
import store.StoreFactory;

import co.telralio.nickcolorchanger.data.GarviVoApi;
import co.telralio.nickcolorchanger.ui.container.GarviVoChangerContainerFragment;
import co.telralio.nickcolorchanger.ui.container.GarviVoChangerContainerInjector;

import java.util.Collections;
import java.util.Set;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger-style implementation of {@link GarviVoChangerComponent2}.
 */
public final class DaggerGarviVoChangerComponent {

  public static GarviVoChangerComponent2.Factory factory() {
    return new ComponentFactory();
  }

  /**
   * checkNotNull rejects missing dependencies before any component is created.
   */
  private static final class ComponentFactory implements GarviVoChangerComponent2.Factory {
    @Override
    public GarviVoChangerComponent2 createComponent(GarviVoChangerDependencies dependencies) {
      Preconditions.checkNotNull(dependencies);
      return new GarviVoChangerComponentImpl(dependencies);
    }
  }

  /**
   * Each instance owns its own cached providers, so two components never share a router or
   * navigator holder.
   */
  private static final class GarviVoChangerComponentImpl implements GarviVoChangerComponent2 {
    private Provider<Cicerone<GarlaVelRouter>> routerHolderProvider;
    private Provider<GarlaVelRouter> dialogCommandProvider;
    private Provider<NavigationHelper> navigationHelperProvider;
    private Provider<NavigatorHolder> navigatorHolderProvider;
    /**
     * Handed to each SwitchingProvider so its get() can reach the other cached providers.
     */
    private final GarviVoChangerComponentImpl componentImpl = this;
    private final GarviVoChangerDependencies dependencies;

    private GarviVoChangerComponentImpl(GarviVoChangerDependencies dependencies) {
      this.dependencies = dependencies;
      initialize(dependencies);
    }

    private BuilderFragmentFactory builderFragmentFactory() {
      return new BuilderFragmentFactory(setOfFragmentBuilder());
    }

    /**
     * Assignment order does not matter, because no provider is resolved until get() is called.
     * DoubleCheck caches the first result, so each binding is created at most once per component.
     * For example, the router (id 1) and the navigator holder (id 3) both come from the same
     * cached Cicerone (id 2).
     */
    private void initialize(GarviVoChangerDependencies dependencies) {
      routerHolderProvider = DoubleCheck.provider(new SwitchingProvider<>(componentImpl, 2));
      dialogCommandProvider = DoubleCheck.provider(new SwitchingProvider<>(componentImpl, 1));
      navigationHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(componentImpl, 0));
      navigatorHolderProvider = DoubleCheck.provider(new SwitchingProvider<>(componentImpl, 3));
    }

    /**
     * Field injection order: fragment factory, navigator holder, router, then navigation helper.
     * The first call to a provider creates and caches its value.
     */
    private GarviVoChangerContainerFragment injectGarviVoChangerContainerFragment(
        GarviVoChangerContainerFragment fragment) {
      // builderFragmentFactory is not cached, so each injection gets a new factory and a new
      // single-entry builder set.
      GarviVoChangerContainerInjector.injectNavigator(fragment, builderFragmentFactory());
      GarviVoChangerContainerInjector.injectEventBus(fragment, navigatorHolderProvider.get());
      GarviVoChangerContainerInjector.injectRouter(fragment, dialogCommandProvider.get());
      GarviVoChangerContainerInjector.injectFeature(fragment, navigationHelperProvider.get());
      return fragment;
    }

    private FragmentBuilder<?> fragmentBuilder() {
      return ViewDependencyFactory.provide(this);
    }

    private Set<FragmentBuilder<?>> setOfFragmentBuilder() {
      return Collections.singleton(fragmentBuilder());
    }

    @Override
    public void inject(GarviVoChangerContainerFragment fragment) {
      injectGarviVoChangerContainerFragment(fragment);
    }

    @Override
    public UserInfoInterop getGarviVoStorage() {
      // checkNotNullFromComponent throws if the outside dependency returns null instead of passing
      // the null on.
      return Preconditions.checkNotNullFromComponent(dependencies.getColorRepository());
    }

    @Override
    public NavigationHelper getGarviVoMapper() {
      return navigationHelperProvider.get();
    }

    @Override
    public DispatcherProvider getCoroutinesDispatchersProvider() {
      return Preconditions.checkNotNullFromComponent(dependencies.getCoroutinesDispatchersProvider());
    }

    @Override
    public StoreFactory getStoreFactory() {
      return Preconditions.checkNotNullFromComponent(dependencies.getStoreFactory());
    }

    @Override
    public GarviVoChangerView getGarviVoRepository() {
      return Preconditions.checkNotNullFromComponent(dependencies.getColorStore());
    }

    @Override
    public GarviVoApi getGarviVoApi() {
      return Preconditions.checkNotNullFromComponent(dependencies.getGarviVoApi());
    }

    /**
     * Creates the binding selected by {@code id} on each call.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final GarviVoChangerComponentImpl componentImpl;
      private final int id;

      SwitchingProvider(GarviVoChangerComponentImpl componentImpl, int id) {
        this.componentImpl = componentImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // id 0 builds the NavigationHelper from the router, id 1 builds the router from the
        // Cicerone, id 2 creates the Cicerone, and id 3 builds the NavigatorHolder from the
        // Cicerone. Any other id is a programming error and fails with AssertionError.
        switch (id) {
          case 0:
            return (T) AnalyticsProviderFactory.provide(componentImpl.dialogCommandProvider.get());
          case 1:
            return (T) ApiFactory.provideApi(componentImpl.routerHolderProvider.get());
          case 2:
            return (T) ApiClientHolderFactory.provideClientHolder();
          case 3:
            return (T) ApiServiceFactory.provideService(componentImpl.routerHolderProvider.get());
          default:
            throw new AssertionError(id);
        }
      }
    }
  }
}
