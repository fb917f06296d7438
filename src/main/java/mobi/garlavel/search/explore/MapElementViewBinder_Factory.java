/*
 * Dagger factory that builds a MapElementViewBinder around a MenuController, pulling a value from
 * the controller provider on each get().
 */
package mobi.garlavel.search.explore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.main.menu.regular.MenuController;

@DaggerGenerated
public final class MapElementViewBinder_Factory implements Factory<MapElementViewBinder> {
  private final Provider<MenuController> menuControllerProvider;

  public MapElementViewBinder_Factory(Provider<MenuController> menuControllerProvider) {
    this.menuControllerProvider = menuControllerProvider;
  }

  @Override
  public MapElementViewBinder get() {
    return newInstance(menuControllerProvider.get());
  }

  public static MapElementViewBinder_Factory create(
      Provider<MenuController> menuControllerProvider) {
    return new MapElementViewBinder_Factory(menuControllerProvider);
  }

  /**
   * Direct construction path for callers that already hold a MenuController; no provider is
   * involved.
   */
  public static MapElementViewBinder newInstance(MenuController menuController) {
    return new MapElementViewBinder(menuController);
  }
}
