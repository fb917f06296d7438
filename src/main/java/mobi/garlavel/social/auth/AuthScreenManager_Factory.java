/*
 * Creates an AuthScreenManager from a KeyboardController. The provider is stored at construction
 * and only read when get() is called. The ActivityScope metadata only records the scope, because
 * each get() builds a new manager and reuse is left to the component.
 */
package mobi.garlavel.social.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class AuthScreenManager_Factory implements Factory<AuthScreenManager> {
  private final Provider<KeyboardController> keyboardControllerProvider;

  public AuthScreenManager_Factory(Provider<KeyboardController> keyboardControllerProvider) {
    this.keyboardControllerProvider = keyboardControllerProvider;
  }

  @Override
  public AuthScreenManager get() {
    // The keyboard controller is taken from the provider on each get() call, so the new manager
    // gets whatever that binding returns at that moment.
    return newInstance(keyboardControllerProvider.get());
  }

  public static AuthScreenManager_Factory create(
      Provider<KeyboardController> keyboardControllerProvider) {
    return new AuthScreenManager_Factory(keyboardControllerProvider);
  }

  /**
   * Builds a manager directly from an existing KeyboardController, with no provider involved.
   */
  public static AuthScreenManager newInstance(KeyboardController keyboardController) {
    return new AuthScreenManager(keyboardController);
  }
}
