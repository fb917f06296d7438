/*
 * Builds the container component from a TelmeViaDependencies object. Six getters pass values
 * straight from the dependencies with a null check. Four cached bindings form a chain built on
 * first use: the Cicerone holder (id 2) feeds both the GarlaVelRouter (id 1) and the
 * NavigatorHolder (id 3), and the router feeds the AppNavigator (id 0). inject fills a container
 * fragment with a fresh fragment factory plus the cached navigator holder, router and navigator.
 * The providers are installed in the constructor, before any getter or inject call.
 */
package app.telmevia.di;

import androidx.annotation.NonNull;

import app.api.di.ApiClientHolderFactory;
import app.api.di.ApiFactory;
import app.api.di.ApiServiceFactory;
import app.api.di.BuilderFragmentFactory;
import app.api.di.FragmentBuilder;
import app.coroutines.DispatcherProvider;
import mobi.garlavel.navigation.dialog.GarlaVelRouter;
import app.navigation.AppNavigator;
import mobi.garlavel.core.resources.ResourcesProvider;
import cyrara.BadgeListener;
import cyrara.UserInfoInterop;
import co.telralio.telmevia.data.BadgeApi;
import co.telralio.telmevia.ui.container.TelmeViaContainerFragment;
import co.telralio.telmevia.ui.container.TelmeViaContainerInjector;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Cicerone;
import store.StoreFactory;

import java.util.Collections;
import java.util.Set;

public final class TelmeViaComponentFactory {

  @NonNull
  public static TelmeViaContainerComponent.Factory builder() {
    return new TelmeViaComponentBuilderImpl();
  }

  private static final class TelmeViaComponentImpl implements TelmeViaContainerComponent {
    /**
     * Self reference handed to each switching provider, so it can reach the other cached providers
     * of this component and pass the component to FourthDependencyFactory.
     */
    private final TelmeViaComponentImpl componentImpl = this;

    private final TelmeViaDependencies dependencies;

    /**
     * All four provider fields are filled by initialize during construction. The switching
     * provider reads them back through the component.
     */
    private dagger.internal.Provider<Cicerone<GarlaVelRouter>> routerHolderProvider;

    private dagger.internal.Provider<GarlaVelRouter> dialogCommandProvider;

    private dagger.internal.Provider<AppNavigator> appNavigatorProvider;

    private dagger.internal.Provider<NavigatorHolder> navigatorHolderProvider;

    private TelmeViaComponentImpl(TelmeViaDependencies dependenciesParam) {
      this.dependencies = dependenciesParam;
      initialize(dependenciesParam);
    }

    /**
     * Populates the fragment through TelmeViaContainerInjector. The fragment factory is new on
     * each call, while the other three values are shared for the component's lifetime.
     */
    @Override
    public void inject(@NonNull TelmeViaContainerFragment arg0) {
      injectFragment(arg0);
    }

    /**
     * Pass-through getters like this one read the dependencies on every call and throw
     * NullPointerException on a null value instead of caching it.
     */
    @NonNull
    @Override
    public UserInfoInterop getBadgeFeatures() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getBadgeRepository());
    }

    @NonNull
    @Override
    public AppNavigator getBadgeSettings() {
      // Resolving the AppNavigator first builds the GarlaVelRouter and, through it, the Cicerone
      // holder, unless they are already cached.
      return appNavigatorProvider.get();
    }

    @NonNull
    @Override
    public DispatcherProvider getCoroutinesDispatchersProvider() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getCoroutinesDispatchersProvider());
    }

    @NonNull
    @Override
    public ResourcesProvider getResourcesProvider() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getResourcesProvider());
    }

    @NonNull
    @Override
    public StoreFactory getStoreFactory() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getStoreFactory());
    }

    @NonNull
    @Override
    public BadgeListener getBadgeStatusProvider() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getBadgeCache());
    }

    @NonNull
    @Override
    public BadgeApi getBadgeApi() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getBadgeApi());
    }

    /**
     * Builds a new BuilderFragmentFactory on each call around a one-element set. That set holds a
     * fragment builder made by FourthDependencyFactory from this component.
     */
    private BuilderFragmentFactory createFactory() {
      return new BuilderFragmentFactory(createInitializerSet());
    }

    private Set<FragmentBuilder<?>> createInitializerSet() {
      return Collections.<FragmentBuilder<?>>singleton(createInitializer());
    }

    private FragmentBuilder<?> createInitializer() {
      return FourthDependencyFactory.provide(componentImpl);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TelmeViaDependencies dependenciesParam) {
      // The ids must match the cases in TelmeViaSwitchingProvider.get. The order of assignment
      // does not matter, because no value is built until a provider's get is called.
      this.routerHolderProvider = dagger.internal.DoubleCheck.provider(new TelmeViaSwitchingProvider<Cicerone<GarlaVelRouter>>(componentImpl, 2));
      this.dialogCommandProvider = dagger.internal.DoubleCheck.provider(new TelmeViaSwitchingProvider<GarlaVelRouter>(componentImpl, 1));
      this.appNavigatorProvider = dagger.internal.DoubleCheck.provider(new TelmeViaSwitchingProvider<AppNavigator>(componentImpl, 0));
      this.navigatorHolderProvider = dagger.internal.DoubleCheck.provider(new TelmeViaSwitchingProvider<NavigatorHolder>(componentImpl, 3));
    }

    private TelmeViaContainerFragment injectFragment(
        TelmeViaContainerFragment instance) {
      // Resolving the navigator holder first caches the Cicerone holder, and the router fetched
      // next reuses that same instance.
      TelmeViaContainerInjector.injectNavigator(instance, createFactory());
      TelmeViaContainerInjector.injectEventBus(instance, navigatorHolderProvider.get());
      TelmeViaContainerInjector.injectRouter(instance, dialogCommandProvider.get());
      TelmeViaContainerInjector.injectFeature(instance, appNavigatorProvider.get());
      return instance;
    }

    /**
     * Dispatches each id to its factory. Dependencies are fetched through the component's cached
     * providers, so shared objects are single instances. For example, get with id 0 calls
     * dialogCommandProvider.get, which on first use runs id 1, which in turn runs id 2.
     */
    private static final class TelmeViaSwitchingProvider<T> implements dagger.internal.Provider<T> {
      private final TelmeViaComponentImpl componentImpl;

      private final int id;

      TelmeViaSwitchingProvider(TelmeViaComponentImpl componentImplParam, int idParam) {
        this.componentImpl = componentImplParam;
        this.id = idParam;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: {
            return (T) ThirdDependencyFactory.provide(componentImpl.dialogCommandProvider.get());
          }
          case 1: {
            return (T) ApiFactory.provideApi(componentImpl.routerHolderProvider.get());
          }
          case 2: {
            return (T) ApiClientHolderFactory.provideClientHolder();
          }
          case 3: {
            return (T) ApiServiceFactory.provideService(componentImpl.routerHolderProvider.get());
          }
          default: {
            // Reached only for an id that initialize never assigns.
            throw new AssertionError(id);
          }
        }
      }
    }
  }

  private static final class TelmeViaComponentBuilderImpl implements TelmeViaContainerComponent.Factory {
    @NonNull
    @Override
    public TelmeViaContainerComponent create(
        @NonNull final TelmeViaDependencies dependencies) {
      // A null dependencies object fails here with NullPointerException before any component is
      // built.
      dagger.internal.Preconditions.checkNotNull(dependencies);
      return new TelmeViaComponentImpl(dependencies);
    }
  }
}
