/*
 * Dagger factory for FrozenController. create stores the fragment and menu-director providers. get
 * resolves both when called and passes them to newInstance, which calls the constructor directly.
 */
package mobi.garlavel.gallery.frozen;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.main.menu.MenuActionsDirector;

@DaggerGenerated
public final class FrozenController_Factory implements Factory<FrozenController> {
  /**
   * Typed as a plain Fragment to match the constructor; the narrowing to GalleryFragment happens
   * inside FrozenController.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<MenuActionsDirector> menuActionsDirectorProvider;

  public FrozenController_Factory(Provider<Fragment> fragmentProvider,
      Provider<MenuActionsDirector> menuActionsDirectorProvider) {
    this.fragmentProvider = fragmentProvider;
    this.menuActionsDirectorProvider = menuActionsDirectorProvider;
  }

  @Override
  public FrozenController get() {
    // The fragment provider must yield a GalleryFragment because the constructor casts it. Each
    // call to get resolves both providers again.
    return newInstance(fragmentProvider.get(), menuActionsDirectorProvider.get());
  }

  public static FrozenController_Factory create(Provider<Fragment> fragmentProvider,
      Provider<MenuActionsDirector> menuActionsDirectorProvider) {
    return new FrozenController_Factory(fragmentProvider, menuActionsDirectorProvider);
  }

  public static FrozenController newInstance(Fragment fragment,
      MenuActionsDirector menuActionsDirector) {
    return new FrozenController(fragment, menuActionsDirector);
  }
}
