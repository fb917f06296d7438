/*
 * Builds ConfirmErrorViewController from a registration toolbar controller and a
 * ResendSmsTimeController, each taken from a Provider held by the factory. create wraps the two
 * providers in a new factory, get pulls one value from each provider on every call, and
 * newInstance does the construction, so callers that already hold both objects can skip the
 * providers.
 */
package mobi.garlavel.messenger.ui.registration.confirm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.messenger.ui.registration.ResendSmsTimeController;
import mobi.garlavel.messenger.ui.registration.phone.toolbar.MessengerRegistrationToolbarController;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ConfirmErrorViewController_Factory implements Factory<ConfirmErrorViewController> {
  private final Provider<MessengerRegistrationToolbarController> toolbarControllerProvider;

  private final Provider<ResendSmsTimeController> resendSmsTimeControllerProvider;

  public ConfirmErrorViewController_Factory(
      Provider<MessengerRegistrationToolbarController> toolbarControllerProvider,
      Provider<ResendSmsTimeController> resendSmsTimeControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.resendSmsTimeControllerProvider = resendSmsTimeControllerProvider;
  }

  @Override
  public ConfirmErrorViewController get() {
    // Nothing is cached here: every get builds a new controller, and whether the arguments are
    // shared depends on the providers passed to create.
    return newInstance(toolbarControllerProvider.get(), resendSmsTimeControllerProvider.get());
  }

  public static ConfirmErrorViewController_Factory create(
      Provider<MessengerRegistrationToolbarController> toolbarControllerProvider,
      Provider<ResendSmsTimeController> resendSmsTimeControllerProvider) {
    return new ConfirmErrorViewController_Factory(toolbarControllerProvider, resendSmsTimeControllerProvider);
  }

  public static ConfirmErrorViewController newInstance(
      MessengerRegistrationToolbarController toolbarController,
      ResendSmsTimeController resendSmsTimeController) {
    return new ConfirmErrorViewController(toolbarController, resendSmsTimeController);
  }
}
