/*
 * Produces ForceUpdateNavigator instances, each built around a GarlaVelRouter taken from the
 * stored provider when get() runs.
 */
package mobi.garlavel.forceupdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.main.menu.navigation.GarlaVelRouter;

/**
 * Unscoped: every get() creates a separate navigator.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForceUpdateNavigator_Factory implements Factory<ForceUpdateNavigator> {
  private final Provider<GarlaVelRouter> routerProvider;

  public ForceUpdateNavigator_Factory(Provider<GarlaVelRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public ForceUpdateNavigator get() {
    // The router is resolved per call, so each navigator receives whatever the router provider
    // returns at that moment.
    return newInstance(routerProvider.get());
  }

  public static ForceUpdateNavigator_Factory create(Provider<GarlaVelRouter> routerProvider) {
    return new ForceUpdateNavigator_Factory(routerProvider);
  }

  public static ForceUpdateNavigator newInstance(GarlaVelRouter router) {
    return new ForceUpdateNavigator(router);
  }
}
