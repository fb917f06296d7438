/*
 * Builds AuthHomePresenter from a keyboard controller, a Fragment and an experiments helper. The
 * three providers are stored at construction and only queried inside get(), which then delegates
 * to newInstance, the single place the presenter constructor is invoked. The scope metadata is
 * empty, and get() returns a new presenter on every call.
 */
package mobi.garlavel.social.auth.home.ab;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthHomePresenter_Factory implements Factory<AuthHomePresenter> {
  private final Provider<KeyboardController> keyboardControllerProvider;

  // Typed as the base androidx Fragment, so the presenter receives whatever Fragment the binding
  // supplies, with no more specific type.
  private final Provider<Fragment> fragmentProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public AuthHomePresenter_Factory(Provider<KeyboardController> keyboardControllerProvider,
      Provider<Fragment> fragmentProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.fragmentProvider = fragmentProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public AuthHomePresenter get() {
    // Each call asks all three providers again. Whether two presenters end up sharing a dependency
    // therefore depends on how those providers cache, not on this factory.
    return newInstance(keyboardControllerProvider.get(), fragmentProvider.get(), experimentsHelperProvider.get());
  }

  public static AuthHomePresenter_Factory create(
      Provider<KeyboardController> keyboardControllerProvider, Provider<Fragment> fragmentProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new AuthHomePresenter_Factory(keyboardControllerProvider, fragmentProvider, experimentsHelperProvider);
  }

  // Lets callers that already hold the instances skip the providers. The argument order must match
  // the AuthHomePresenter constructor.
  public static AuthHomePresenter newInstance(KeyboardController keyboardController,
      Fragment fragment, GarlaVelAppExperimentsHelper experimentsHelper) {
    return new AuthHomePresenter(keyboardController, fragment, experimentsHelper);
  }
}
