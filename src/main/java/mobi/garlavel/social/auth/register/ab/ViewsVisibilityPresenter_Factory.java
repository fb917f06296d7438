/*
 * Supplies ViewsVisibilityPresenter instances. Its single dependency, a KeyboardController, is
 * pulled from the stored provider on each get() and passed through newInstance to the constructor.
 * create only stores the provider, so nothing is resolved until get().
 */
package mobi.garlavel.social.auth.register.ab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewsVisibilityPresenter_Factory implements Factory<ViewsVisibilityPresenter> {
  private final Provider<KeyboardController> keyboardControllerProvider;

  public ViewsVisibilityPresenter_Factory(Provider<KeyboardController> keyboardControllerProvider) {
    this.keyboardControllerProvider = keyboardControllerProvider;
  }

  @Override
  public ViewsVisibilityPresenter get() {
    // Nothing is cached here: every call yields a new presenter wrapping whatever controller the
    // provider returns at that moment.
    return newInstance(keyboardControllerProvider.get());
  }

  public static ViewsVisibilityPresenter_Factory create(
      Provider<KeyboardController> keyboardControllerProvider) {
    return new ViewsVisibilityPresenter_Factory(keyboardControllerProvider);
  }

  public static ViewsVisibilityPresenter newInstance(KeyboardController keyboardController) {
    return new ViewsVisibilityPresenter(keyboardController);
  }
}
