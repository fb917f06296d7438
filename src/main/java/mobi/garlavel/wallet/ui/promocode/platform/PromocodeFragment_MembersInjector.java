/*
 * Fills the two injected fields of a PromocodeFragment, controller and walletCoordinator, from
 * providers given at construction. injectMembers takes one value from each provider per call and
 * passes it to the static setters. Other wiring code can also call those setters directly with
 * objects it already holds.
 */
package mobi.garlavel.wallet.ui.promocode.platform;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.wallet.ui.WalletCoordinator;
import mobi.garlavel.wallet.ui.promocode.controller.PromocodeController;

@DaggerGenerated
@QualifierMetadata
public final class PromocodeFragment_MembersInjector implements MembersInjector<PromocodeFragment> {
  private final Provider<PromocodeController> controllerProvider;

  private final Provider<WalletCoordinator> walletCoordinatorProvider;

  public PromocodeFragment_MembersInjector(Provider<PromocodeController> controllerProvider,
      Provider<WalletCoordinator> walletCoordinatorProvider) {
    this.controllerProvider = controllerProvider;
    this.walletCoordinatorProvider = walletCoordinatorProvider;
  }

  public static MembersInjector<PromocodeFragment> create(
      Provider<PromocodeController> controllerProvider,
      Provider<WalletCoordinator> walletCoordinatorProvider) {
    return new PromocodeFragment_MembersInjector(controllerProvider, walletCoordinatorProvider);
  }

  @Override
  public void injectMembers(PromocodeFragment instance) {
    // The controller is set before the coordinator. Whether each get returns a new object or a
    // shared one depends on how the provider was built.
    injectController(instance, controllerProvider.get());
    injectWalletCoordinator(instance, walletCoordinatorProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.wallet.ui.promocode.platform.PromocodeFragment.controller")
  public static void injectController(PromocodeFragment instance,
      PromocodeController controller) {
    // Writes the field directly, so the field must be visible from this package. The argument is
    // not null-checked, so a null controller leaves the field null.
    instance.controller = controller;
  }

  @InjectedFieldSignature("mobi.garlavel.wallet.ui.promocode.platform.PromocodeFragment.walletCoordinator")
  public static void injectWalletCoordinator(PromocodeFragment instance,
      WalletCoordinator walletCoordinator) {
    // Same direct write as injectController, with no null check.
    instance.walletCoordinator = walletCoordinator;
  }
}
