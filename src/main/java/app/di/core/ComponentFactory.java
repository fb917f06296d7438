/*
 * Builds a component from an AppLorvoTecDependencies object. builder returns a factory, and the
 * factory's create null-checks the dependencies and constructs the component. Three getters pass
 * values straight from the dependencies. The view model provider and the router are each built
 * once, on first request, by a switching provider: id 0 goes to FirstDependencyFactory and id 1 to
 * SecondDependencyFactory. Both providers are installed in the constructor, so they exist before
 * any getter can run.
 */
package app.di.core;

import androidx.annotation.NonNull;

import app.coroutines.DispatcherProvider;
import app.prefs2.PrefsEditor;
import appicon3.AppIconRouter;
import appicon3.AppIconViewModelProvider;
import store.StoreFactory;

public final class ComponentFactory {
  @NonNull
  public static AppLorvoTecComponent.Factory builder() {
    return new ComponentBuilderImpl();
  }

  private static final class ComponentImpl implements AppLorvoTecComponent {
    /**
     * Self reference handed to each SwitchingProvider, so provider code can pass the component to
     * FirstDependencyFactory.
     */
    private final ComponentImpl componentImpl = this;

    private final AppLorvoTecDependencies dependencies;

    /**
     * Both provider fields are null until initialize runs from the constructor, and
     * viewModelProvider() and router() depend on them being set.
     */
    private dagger.internal.Provider<AppIconViewModelProvider> viewModelProviderProvider;

    private dagger.internal.Provider<AppIconRouter> routerProvider;

    private ComponentImpl(AppLorvoTecDependencies dependenciesParam) {
      this.dependencies = dependenciesParam;
      initialize(dependenciesParam);
    }

    /**
     * Pass-through getters read the dependencies object on every call without caching, and a null
     * result throws NullPointerException here.
     */
    @NonNull
    @Override
    public PrefsEditor getRouterProvider() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getRouterProvider());
    }

    @NonNull
    @Override
    public DispatcherProvider getCoroutinesDispatchersProvider() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getCoroutinesDispatchersProvider());
    }

    @NonNull
    @Override
    public StoreFactory getStoreFactory() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getStoreFactory());
    }

    @NonNull
    @Override
    public AppIconViewModelProvider viewModelProvider() {
      // DoubleCheck keeps the first value it builds, so repeated calls return the same instance
      // for this component.
      return viewModelProviderProvider.get();
    }

    @NonNull
    @Override
    public AppIconRouter router() {
      return routerProvider.get();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppLorvoTecDependencies dependenciesParam) {
      // The ids must match the cases in SwitchingProvider.get. Nothing is built here, because each
      // DoubleCheck wrapper resolves its value only on its first get.
      this.viewModelProviderProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<AppIconViewModelProvider>(componentImpl, 0));
      this.routerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<AppIconRouter>(componentImpl, 1));
    }

    /**
     * One class serves both bindings and picks the factory by id. The unchecked cast to T holds
     * only while each id is paired with its matching type in initialize.
     */
    private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      private final ComponentImpl componentImpl;

      private final int id;

      SwitchingProvider(ComponentImpl componentImplParam, int idParam) {
        this.componentImpl = componentImplParam;
        this.id = idParam;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: {
            return (T) FirstDependencyFactory.provide(componentImpl);
          }
          case 1: {
            return (T) SecondDependencyFactory.provide();
          }
          default: {
            // Reached only for an id that initialize never assigns.
            throw new AssertionError(id);
          }
        }
      }
    }
  }

  private static final class ComponentBuilderImpl implements AppLorvoTecComponent.Factory {
    @NonNull
    @Override
    public AppLorvoTecComponent create(
        @NonNull final AppLorvoTecDependencies dependencies) {
      // A null dependencies object fails here with NullPointerException, so the component never
      // stores null.
      dagger.internal.Preconditions.checkNotNull(dependencies);
      return new ComponentImpl(dependencies);
    }
  }
}
