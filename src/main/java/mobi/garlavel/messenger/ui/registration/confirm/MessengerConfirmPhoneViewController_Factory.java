/*
 * Builds MessengerConfirmPhoneViewController from four collaborators: a keyboard controller, a
 * delayed progress controller, the registration toolbar controller and the registration navigator.
 * The factory keeps one Provider per collaborator; get asks each provider once, in constructor
 * order, and passes the results to newInstance, which calls the constructor directly. create wires
 * the four providers into a new factory.
 */
package mobi.garlavel.messenger.ui.registration.confirm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import app.requests.search.DelayedProgressController;
import mobi.garlavel.messenger.ui.registration.phone.navigator.MessengerRegistrationNavigator;
import mobi.garlavel.messenger.ui.registration.phone.toolbar.MessengerRegistrationToolbarController;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class MessengerConfirmPhoneViewController_Factory implements Factory<MessengerConfirmPhoneViewController> {
  private final Provider<KeyboardController> keyboardControllerProvider;

  /**
   * The field and parameter names say progress dialog while the type is DelayedProgressController;
   * both refer to the second constructor argument.
   */
  private final Provider<DelayedProgressController> progressDialogControllerProvider;

  private final Provider<MessengerRegistrationToolbarController> toolbarControllerProvider;

  private final Provider<MessengerRegistrationNavigator> navigatorProvider;

  public MessengerConfirmPhoneViewController_Factory(
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<DelayedProgressController> progressDialogControllerProvider,
      Provider<MessengerRegistrationToolbarController> toolbarControllerProvider,
      Provider<MessengerRegistrationNavigator> navigatorProvider) {
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.progressDialogControllerProvider = progressDialogControllerProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public MessengerConfirmPhoneViewController get() {
    // Each call creates a fresh controller; single-instance behavior comes only from wrapping this
    // factory, as the confirm-screen component does with DoubleCheck.
    return newInstance(keyboardControllerProvider.get(), progressDialogControllerProvider.get(), toolbarControllerProvider.get(), navigatorProvider.get());
  }

  public static MessengerConfirmPhoneViewController_Factory create(
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<DelayedProgressController> progressDialogControllerProvider,
      Provider<MessengerRegistrationToolbarController> toolbarControllerProvider,
      Provider<MessengerRegistrationNavigator> navigatorProvider) {
    return new MessengerConfirmPhoneViewController_Factory(keyboardControllerProvider, progressDialogControllerProvider, toolbarControllerProvider, navigatorProvider);
  }

  /**
   * Parameters follow the constructor's order: keyboard, progress, toolbar, navigator. Callers
   * with instances in hand can use this without providers.
   */
  public static MessengerConfirmPhoneViewController newInstance(
      KeyboardController keyboardController, DelayedProgressController progressDialogController,
      MessengerRegistrationToolbarController toolbarController,
      MessengerRegistrationNavigator navigator) {
    return new MessengerConfirmPhoneViewController(keyboardController, progressDialogController, toolbarController, navigator);
  }
}
