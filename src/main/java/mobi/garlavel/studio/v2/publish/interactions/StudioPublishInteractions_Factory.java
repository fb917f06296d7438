/*
 * Builds StudioPublishInteractions objects for Dagger by resolving a RootNavigationController from
 * its provider and passing it to the constructor. The provider is stored at construction and read
 * only when get() runs, so each get() call fetches the controller afresh and returns a new
 * instance. newInstance does the same construction for a caller that already holds the controller.
 */
package mobi.garlavel.studio.v2.publish.interactions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.main.menu.navigation.RootNavigationController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioPublishInteractions_Factory implements Factory<StudioPublishInteractions> {
  private final Provider<RootNavigationController> navigationControllerProvider;

  public StudioPublishInteractions_Factory(
      Provider<RootNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  @Override
  public StudioPublishInteractions get() {
    return newInstance(navigationControllerProvider.get());
  }

  public static StudioPublishInteractions_Factory create(
      Provider<RootNavigationController> navigationControllerProvider) {
    return new StudioPublishInteractions_Factory(navigationControllerProvider);
  }

  public static StudioPublishInteractions newInstance(
      RootNavigationController navigationController) {
    return new StudioPublishInteractions(navigationController);
  }
}
