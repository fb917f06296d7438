/*
 * Creates the NavigationControllerProxy by giving ActivityModule.provideNavigatorControllerProxy a
 * Lazy handle to a RootDeepLinkRouter rather than the router itself. The router's provider is
 * wrapped with DoubleCheck.lazy on every get(), so the router is built only when the proxy first
 * asks for it, and at most once per handle. A null proxy from the module makes the static helper
 * throw a NullPointerException.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.main.navigation.RootDeepLinkRouter;
import mobi.garlavel.main.NavigationControllerProxy;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
public final class ActivityModule_ProvideNavigatorControllerProxyFactory implements Factory<NavigationControllerProxy> {
  private final ActivityModule module;

  /**
   * Never called directly in this class; it is only wrapped in a Lazy on each get().
   */
  private final Provider<RootDeepLinkRouter> menuIntentHandlerProvider;

  public ActivityModule_ProvideNavigatorControllerProxyFactory(ActivityModule module,
      Provider<RootDeepLinkRouter> menuIntentHandlerProvider) {
    this.module = module;
    this.menuIntentHandlerProvider = menuIntentHandlerProvider;
  }

  @Override
  public NavigationControllerProxy get() {
    return provideNavigatorControllerProxy(module, DoubleCheck.lazy(menuIntentHandlerProvider));
  }

  public static ActivityModule_ProvideNavigatorControllerProxyFactory create(
      ActivityModule module, Provider<RootDeepLinkRouter> menuIntentHandlerProvider) {
    return new ActivityModule_ProvideNavigatorControllerProxyFactory(module, menuIntentHandlerProvider);
  }

  public static NavigationControllerProxy provideNavigatorControllerProxy(ActivityModule instance,
      Lazy<RootDeepLinkRouter> menuIntentHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigatorControllerProxy(menuIntentHandler));
  }
}
