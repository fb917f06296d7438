/*
 * Sets the controller field of a GiveawaySuccessFragment from a Provider. injectMembers pulls one
 * GiveawaySuccessController from controllerProvider on each call and passes it to the static
 * injectController, which writes it straight into the fragment.
 */
package mobi.garlavel.wallet.ui.giveaway.successpage.platform;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.wallet.ui.giveaway.successpage.controller.GiveawaySuccessController;

@QualifierMetadata
@DaggerGenerated
public final class GiveawaySuccessFragment_MembersInjector implements MembersInjector<GiveawaySuccessFragment> {
  /**
   * Queried once per injectMembers call, so whether repeated injections share a controller depends
   * only on how this provider is scoped.
   */
  private final Provider<GiveawaySuccessController> controllerProvider;

  public GiveawaySuccessFragment_MembersInjector(
      Provider<GiveawaySuccessController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<GiveawaySuccessFragment> create(
      Provider<GiveawaySuccessController> controllerProvider) {
    return new GiveawaySuccessFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(GiveawaySuccessFragment instance) {
    injectController(instance, controllerProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.wallet.ui.giveaway.successpage.platform.GiveawaySuccessFragment.controller")
  public static void injectController(GiveawaySuccessFragment instance,
      GiveawaySuccessController controller) {
    // Plain field assignment with no null check, so the fragment's controller field must be
    // visible from this package and not private.
    instance.controller = controller;
  }
}
