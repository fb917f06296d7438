/*
 * Builds the GdprCoordinator from the router through
 * GdprContainerModule.Companion.provideGdprCoordinator. The binding is marked per-screen, and the
 * container component caches it with DoubleCheck over a router that is also cached. That component
 * therefore has one coordinator on its single navigation stack.
 */
package mobi.garlavel.gdpr.ui.container.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gdpr.ui.GdprCoordinator;
import mobi.garlavel.navigation.dialog.GarlaVelRouter;

@ScopeMetadata("mobi.garlavel.dagger2.PerScreen")
@QualifierMetadata
@DaggerGenerated
public final class GdprContainerModule_Companion_ProvideGdprCoordinatorFactory implements Factory<GdprCoordinator> {
  private final Provider<GarlaVelRouter> routerProvider;

  public GdprContainerModule_Companion_ProvideGdprCoordinatorFactory(
      Provider<GarlaVelRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public GdprCoordinator get() {
    // Without outer caching, each get would ask the router provider again and build a new
    // coordinator.
    return provideGdprCoordinator(routerProvider.get());
  }

  public static GdprContainerModule_Companion_ProvideGdprCoordinatorFactory create(
      Provider<GarlaVelRouter> routerProvider) {
    return new GdprContainerModule_Companion_ProvideGdprCoordinatorFactory(routerProvider);
  }

  public static GdprCoordinator provideGdprCoordinator(GarlaVelRouter router) {
    return Preconditions.checkNotNullFromProvides(GdprContainerModule.Companion.provideGdprCoordinator(router));
  }
}
