/*
 * Supplies the app's GarlaVelRouter through the static NavigationModule.provideRouter(), and
 * create() returns one stateless shared factory.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.main.menu.navigation.GarlaVelRouter;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_ProvideRouterFactory implements Factory<GarlaVelRouter> {
  @Override
  public GarlaVelRouter get() {
    // Calls the module method on every get(); this factory caches nothing, so reuse of one router
    // depends on whatever wraps it.
    return provideRouter();
  }

  public static NavigationModule_ProvideRouterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GarlaVelRouter provideRouter() {
    return Preconditions.checkNotNullFromProvides(NavigationModule.provideRouter());
  }

  private static final class InstanceHolder {
    private static final NavigationModule_ProvideRouterFactory INSTANCE = new NavigationModule_ProvideRouterFactory();
  }
}
