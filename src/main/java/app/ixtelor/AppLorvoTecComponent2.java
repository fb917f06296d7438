/*
 * Builds an AppLorvoTecComponent from AppLorvoTecDependencies and a host Fragment, then injects
 * AppLorvoTecContainerFragment with a fragment factory, a navigator holder, a router and a
 * presenter. Four objects are made lazily, once per component, by DoubleCheck-wrapped
 * SwitchingProviders that choose a factory call by integer id. A single Cicerone instance feeds
 * both the router and the navigator holder. The router and the fragment feed the presenter. The
 * remaining accessors pass values through from the dependencies and fail if those values are null.
 */
package app.ixtelor;

import androidx.fragment.app.Fragment;

import co.telralio.appiconchanger.ui.container.AppLorvoTecContainerFragment;
import co.telralio.appiconchanger.ui.container.AppLorvoTecContainerInjector;

import app.api.di.ApiClientHolderFactory;
import app.api.di.ApiFactory;
import app.api.di.ApiServiceFactory;
import app.api.di.BuilderFragmentFactory;
import app.api.di.FragmentBuilder;
import app.coroutines.DispatcherProvider;
import mobi.garlavel.navigation.dialog.GarlaVelRouter;
import app.lorvotec.AppIconChangePresenter;
import app.prefs2.PrefsEditor;

import java.util.Collections;
import java.util.Set;

public final class AppLorvoTecComponent2 {

  public static AppLorvoTecComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AppLorvoTecComponent.Factory {
    @Override
    public AppLorvoTecComponent create(AppLorvoTecDependencies dependenciesComponent,
        Fragment with) {
      // Null arguments fail here, before any provider exists, instead of later during injection.
      dagger.internal.Preconditions.checkNotNull(dependenciesComponent);
      dagger.internal.Preconditions.checkNotNull(with);
      return new AppLorvoTecComponent2.AppLorvoTecComponentImpl(dependenciesComponent, with);
    }
  }

  private static final class AppLorvoTecComponentImpl implements AppLorvoTecComponent {
    /**
     * This self-reference is passed to each SwitchingProvider so it can reach sibling providers
     * and the fragment when get runs.
     */
    private final AppLorvoTecComponent2.AppLorvoTecComponentImpl appLorvoTecComponentImpl = this;

    /**
     * Holds the provider with id 0, which yields the AppIconChangePresenter.
     */
    private dagger.internal.Provider<AppIconChangePresenter> provideRouterProvider;

    private dagger.internal.Provider<com.github.terrakok.cicerone.Cicerone<GarlaVelRouter>> provideConfigProvider;

    private dagger.internal.Provider<GarlaVelRouter> provideRouterProvider2;

    private dagger.internal.Provider<com.github.terrakok.cicerone.NavigatorHolder> provideNavigatorHolderProvider;

    private final AppLorvoTecDependencies appLorvoTecDependencies;

    private final Fragment fragment;

    private AppLorvoTecComponentImpl(AppLorvoTecDependencies appLorvoTecDependenciesParam,
        Fragment fragmentParam) {
      this.appLorvoTecDependencies = appLorvoTecDependenciesParam;
      this.fragment = fragmentParam;
      initialize(appLorvoTecDependenciesParam, fragmentParam);
    }

    /**
     * A new BuilderFragmentFactory and binding set are built on every call. They are not cached
     * like the four provider-backed objects.
     */
    private BuilderFragmentFactory provideIconSet() {
      return new BuilderFragmentFactory(
          createBindingSet());
    }

    private Set<FragmentBuilder<?>> createBindingSet() {
      // The set holds exactly one builder, the one from BindingsProvider.
      return Collections.<FragmentBuilder<?>>singleton(createIconBinding());
    }

    private void initialize(final AppLorvoTecDependencies appLorvoTecDependenciesParam,
        final Fragment fragmentParam) {
      // SwitchingProviders read the component's fields only inside get, so the order of these
      // assignments does not matter as long as all four are set before injection. DoubleCheck
      // caches the first result, making each object a single instance per component.
      this.provideConfigProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.github.terrakok.cicerone.Cicerone<GarlaVelRouter>>(appLorvoTecComponentImpl, 2));
      this.provideRouterProvider2 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<GarlaVelRouter>(appLorvoTecComponentImpl, 1));
      this.provideRouterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<AppIconChangePresenter>(appLorvoTecComponentImpl, 0));
      this.provideNavigatorHolderProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<com.github.terrakok.cicerone.NavigatorHolder>(appLorvoTecComponentImpl, 3));
    }

    @Override
    public void inject(AppLorvoTecContainerFragment fragment) {
      injectFragment(fragment);
    }

    private AppLorvoTecContainerFragment injectFragment(AppLorvoTecContainerFragment instance) {
      // injectNavigator gets a fresh factory on each injection. The other three calls receive the
      // cached instances.
      AppLorvoTecContainerInjector.injectNavigator(instance, provideIconSet());
      AppLorvoTecContainerInjector.injectEventBus(instance, provideNavigatorHolderProvider.get());
      AppLorvoTecContainerInjector.injectRouter(instance, provideRouterProvider2.get());
      AppLorvoTecContainerInjector.injectFeature(instance, provideRouterProvider.get());
      return instance;
    }

    @Override
    public PrefsEditor getIconRepository() {
      // checkNotNullFromComponent throws if the dependency returns null.
      return dagger.internal.Preconditions.checkNotNullFromComponent(appLorvoTecDependencies.getRouterProvider());
    }

    @Override
    public AppIconChangePresenter getImageCacheProvider() {
      // Returns the same cached presenter that injection hands to the fragment.
      return provideRouterProvider.get();
    }

    @Override
    public DispatcherProvider getCoroutinesDispatchersProvider() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appLorvoTecDependencies.getCoroutinesDispatchersProvider());
    }

    @Override
    public store.StoreFactory getStoreFactory() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appLorvoTecDependencies.getStoreFactory());
    }

    private FragmentBuilder<?> createIconBinding() {
      return BindingsProvider.provideBindings(appLorvoTecComponentImpl);
    }

    private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      private final AppLorvoTecComponentImpl appLorvoTecComponentImpl;

      private final int id;

      SwitchingProvider(AppLorvoTecComponentImpl appLorvoTecComponentImpl, int id) {
        this.appLorvoTecComponentImpl = appLorvoTecComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Each id must match the type it was paired with in initialize: 0 presenter, 1
        // GarlaVelRouter, 2 Cicerone, 3 NavigatorHolder. Any other id throws AssertionError.
        switch (id) {
          case 0:
          // The first get on id 0 resolves id 1, which resolves id 2. This creates the Cicerone,
          // then the router, then the presenter, and each is cached from then on.
          return (T) FragmentRouterProvider.provideRouter(appLorvoTecComponentImpl.provideRouterProvider2.get(), appLorvoTecComponentImpl.fragment);

          case 1:
          return (T) ApiFactory.provideApi(appLorvoTecComponentImpl.provideConfigProvider.get());

          case 2:
          return (T) ApiClientHolderFactory.provideClientHolder();

          case 3:
          // This uses the same cached Cicerone as case 1, so the navigator holder and the router
          // come from one instance.
          return (T) ApiServiceFactory.provideService(appLorvoTecComponentImpl.provideConfigProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
