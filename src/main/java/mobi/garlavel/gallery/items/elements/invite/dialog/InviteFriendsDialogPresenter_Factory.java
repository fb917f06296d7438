/*
 * Creates InviteFriendsDialogPresenter objects from four providers: a view model, an auth session
 * manager, a keyboard controller and a Fragment. The constructor and create only store the
 * providers, so nothing is resolved until get() runs. get() then reads all four and forwards the
 * values to newInstance in constructor order.
 */
package mobi.garlavel.gallery.items.elements.invite.dialog;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.gallery.items.elements.invite.InviteFriendsViewModel;
import mobi.garlavel.social.auth.AuthSessionManager;

@DaggerGenerated
public final class InviteFriendsDialogPresenter_Factory implements Factory<InviteFriendsDialogPresenter> {
  private final Provider<InviteFriendsViewModel> viewModelProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<Fragment> fragmentProvider;

  public InviteFriendsDialogPresenter_Factory(
      Provider<InviteFriendsViewModel> viewModelProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<KeyboardController> keyboardControllerProvider, Provider<Fragment> fragmentProvider) {
    this.viewModelProvider = viewModelProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public InviteFriendsDialogPresenter get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order.
    // If any provider throws, construction stops before the presenter is made.
    return newInstance(viewModelProvider.get(), authSessionManagerProvider.get(), keyboardControllerProvider.get(), fragmentProvider.get());
  }

  public static InviteFriendsDialogPresenter_Factory create(
      Provider<InviteFriendsViewModel> viewModelProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<KeyboardController> keyboardControllerProvider, Provider<Fragment> fragmentProvider) {
    return new InviteFriendsDialogPresenter_Factory(viewModelProvider, authSessionManagerProvider, keyboardControllerProvider, fragmentProvider);
  }

  /**
   * Callers that already hold the four values can build a presenter here without any providers.
   * The arguments must follow the presenter constructor's order.
   */
  public static InviteFriendsDialogPresenter newInstance(InviteFriendsViewModel viewModel,
      AuthSessionManager authSessionManager, KeyboardController keyboardController,
      Fragment fragment) {
    return new InviteFriendsDialogPresenter(viewModel, authSessionManager, keyboardController, fragment);
  }
}
