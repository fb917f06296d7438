/*
 * Supplies StudioOpenInteractions built around a RootNavigationController. The factory holds only
 * the navigation controller provider. get() resolves that provider on demand and forwards the
 * result to newInstance, while create() is a static route to the constructor so callers can
 * assemble the factory without calling new.
 */
package mobi.garlavel.studio.v2.main.interactions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.main.menu.navigation.RootNavigationController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioOpenInteractions_Factory implements Factory<StudioOpenInteractions> {
  private final Provider<RootNavigationController> navigationControllerProvider;

  public StudioOpenInteractions_Factory(
      Provider<RootNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  @Override
  public StudioOpenInteractions get() {
    return newInstance(navigationControllerProvider.get());
  }

  public static StudioOpenInteractions_Factory create(
      Provider<RootNavigationController> navigationControllerProvider) {
    return new StudioOpenInteractions_Factory(navigationControllerProvider);
  }

  /**
   * Each call constructs a new interactions object around whatever controller it is given, and
   * there is no null check here.
   */
  public static StudioOpenInteractions newInstance(
      RootNavigationController navigationController) {
    return new StudioOpenInteractions(navigationController);
  }
}
