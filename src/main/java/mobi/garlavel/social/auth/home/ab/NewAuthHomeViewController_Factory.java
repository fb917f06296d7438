/*
 * Creates NewAuthHomeViewController for dependency injection from a KeyboardController provider
 * and a Fragment provider. create only stores the providers, so nothing is resolved until get()
 * runs. get() then resolves both providers, keyboard controller first, and forwards them to
 * newInstance.
 */
package mobi.garlavel.social.auth.home.ab;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NewAuthHomeViewController_Factory implements Factory<NewAuthHomeViewController> {
  public final Provider<KeyboardController> keyboardControllerProvider;

  public final Provider<Fragment> fragmentProvider;

  public NewAuthHomeViewController_Factory(Provider<KeyboardController> keyboardControllerProvider,
      Provider<Fragment> fragmentProvider) {
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NewAuthHomeViewController get() {
    // Each call resolves fresh values from the providers and builds a new controller; this factory
    // caches nothing.
    return newInstance(keyboardControllerProvider.get(), fragmentProvider.get());
  }

  public static NewAuthHomeViewController_Factory create(
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<Fragment> fragmentProvider) {
    return new NewAuthHomeViewController_Factory(keyboardControllerProvider, fragmentProvider);
  }

  public static NewAuthHomeViewController newInstance(KeyboardController keyboardController,
      Fragment fragment) {
    return new NewAuthHomeViewController(keyboardController, fragment);
  }
}
