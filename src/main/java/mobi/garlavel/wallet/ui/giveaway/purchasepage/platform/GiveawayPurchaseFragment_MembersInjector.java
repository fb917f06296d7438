/*
 * Fills the controller field of a GiveawayPurchaseFragment from a Provider. injectMembers asks the
 * stored provider for a GiveawayPurchaseController and passes it to the static injectController,
 * which writes it directly into the fragment's field. Callers that already hold a controller can
 * call injectController themselves and skip the provider.
 */
package mobi.garlavel.wallet.ui.giveaway.purchasepage.platform;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.wallet.ui.giveaway.purchasepage.controller.GiveawayPurchaseController;

@QualifierMetadata
@DaggerGenerated
public final class GiveawayPurchaseFragment_MembersInjector implements MembersInjector<GiveawayPurchaseFragment> {
  /**
   * Read only inside injectMembers, so whether several fragments share one controller depends on
   * what this provider returns.
   */
  private final Provider<GiveawayPurchaseController> controllerProvider;

  public GiveawayPurchaseFragment_MembersInjector(
      Provider<GiveawayPurchaseController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  /**
   * Only wraps the provider. No controller is requested until injectMembers runs.
   */
  public static MembersInjector<GiveawayPurchaseFragment> create(
      Provider<GiveawayPurchaseController> controllerProvider) {
    return new GiveawayPurchaseFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(GiveawayPurchaseFragment instance) {
    // The provider is asked on every injection, not at construction, so each call may hand the
    // fragment a different controller.
    injectController(instance, controllerProvider.get());
  }

  /**
   * This is a direct field write with no null check, so the controller field must be reachable
   * from this package.
   */
  @InjectedFieldSignature("mobi.garlavel.wallet.ui.giveaway.purchasepage.platform.GiveawayPurchaseFragment.controller")
  public static void injectController(GiveawayPurchaseFragment instance,
      GiveawayPurchaseController controller) {
    instance.controller = controller;
  }
}
