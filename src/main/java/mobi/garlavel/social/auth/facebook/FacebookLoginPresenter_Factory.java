/*
 * Builds FacebookLoginPresenter objects from an error manager, login interactions, an auth result
 * manager and a keyboard controller. Providers are captured at construction and read only in
 * get(). get() forwards one value from each, in order, to newInstance() and the constructor.
 * FacebookLoginInteractions_Factory produces the type this factory consumes, and
 * FacebookLoginFragment_MembersInjector takes a provider of the presenter built here. Together
 * they link the dependencies to a populated fragment.
 */
package mobi.garlavel.social.auth.facebook;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.social.auth.home.AuthResultManager;
import mobi.garlavel.social.auth.home.SocialAuthErrorManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FacebookLoginPresenter_Factory implements Factory<FacebookLoginPresenter> {
  private final Provider<SocialAuthErrorManager> socialAuthErrorManagerProvider;

  // Held as a provider, so each get() receives a fresh interactions object whenever that binding
  // is unscoped.
  private final Provider<FacebookLoginInteractions> facebookLoginInteractionsProvider;

  private final Provider<AuthResultManager> authResultManagerProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  public FacebookLoginPresenter_Factory(
      Provider<SocialAuthErrorManager> socialAuthErrorManagerProvider,
      Provider<FacebookLoginInteractions> facebookLoginInteractionsProvider,
      Provider<AuthResultManager> authResultManagerProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    this.socialAuthErrorManagerProvider = socialAuthErrorManagerProvider;
    this.facebookLoginInteractionsProvider = facebookLoginInteractionsProvider;
    this.authResultManagerProvider = authResultManagerProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
  }

  @Override
  public FacebookLoginPresenter get() {
    // All four providers are read on every call, error manager first. No presenter is returned if
    // any of them throws.
    return newInstance(socialAuthErrorManagerProvider.get(), facebookLoginInteractionsProvider.get(), authResultManagerProvider.get(), keyboardControllerProvider.get());
  }

  public static FacebookLoginPresenter_Factory create(
      Provider<SocialAuthErrorManager> socialAuthErrorManagerProvider,
      Provider<FacebookLoginInteractions> facebookLoginInteractionsProvider,
      Provider<AuthResultManager> authResultManagerProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    return new FacebookLoginPresenter_Factory(socialAuthErrorManagerProvider, facebookLoginInteractionsProvider, authResultManagerProvider, keyboardControllerProvider);
  }

  // Passes the arguments by position to the presenter constructor. Reordering that constructor's
  // parameters requires changing this signature and the get() call together.
  public static FacebookLoginPresenter newInstance(
      SocialAuthErrorManager socialAuthErrorManager,
      FacebookLoginInteractions facebookLoginInteractions, AuthResultManager authResultManager,
      KeyboardController keyboardController) {
    return new FacebookLoginPresenter(socialAuthErrorManager, facebookLoginInteractions, authResultManager, keyboardController);
  }
}
