/*
 * Supplies KeyboardVisibilityViewController objects to Dagger. It pulls a KeyboardController and a
 * MenuActionsDirector from their Providers and passes both to the controller's constructor through
 * newInstance. create only stores the two providers; nothing is resolved until get is called.
 */
package mobi.garlavel.gallery.items.elements.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.main.menu.MenuActionsDirector;

@DaggerGenerated
public final class KeyboardVisibilityViewController_Factory implements Factory<KeyboardVisibilityViewController> {
  private final Provider<KeyboardController> controllerProvider;

  private final Provider<MenuActionsDirector> directorProvider;

  public KeyboardVisibilityViewController_Factory(Provider<KeyboardController> controllerProvider,
      Provider<MenuActionsDirector> directorProvider) {
    this.controllerProvider = controllerProvider;
    this.directorProvider = directorProvider;
  }

  @Override
  public KeyboardVisibilityViewController get() {
    // Arguments go in constructor order: the keyboard controller first, then the menu actions
    // director.
    return newInstance(controllerProvider.get(), directorProvider.get());
  }

  public static KeyboardVisibilityViewController_Factory create(
      Provider<KeyboardController> controllerProvider,
      Provider<MenuActionsDirector> directorProvider) {
    return new KeyboardVisibilityViewController_Factory(controllerProvider, directorProvider);
  }

  public static KeyboardVisibilityViewController newInstance(KeyboardController controller,
      MenuActionsDirector director) {
    return new KeyboardVisibilityViewController(controller, director);
  }
}
