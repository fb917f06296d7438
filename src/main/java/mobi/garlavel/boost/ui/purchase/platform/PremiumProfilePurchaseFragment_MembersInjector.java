/*
 * Sets the controller field of a PremiumProfilePurchaseFragment from a Provider captured at
 * construction. injectMembers pulls one controller from the provider on each call and hands it to
 * the static injectController, which writes the field. Callers that already hold a controller can
 * call injectController themselves and skip the provider.
 */
package mobi.garlavel.boost.ui.purchase.platform;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.boost.ui.purchase.view.PremiumProfilePurchaseView;
import mobi.garlavel.mvi.MviController;

@QualifierMetadata
@DaggerGenerated
public final class PremiumProfilePurchaseFragment_MembersInjector implements MembersInjector<PremiumProfilePurchaseFragment> {
  private final Provider<MviController<PremiumProfilePurchaseView>> controllerProvider;

  public PremiumProfilePurchaseFragment_MembersInjector(
      Provider<MviController<PremiumProfilePurchaseView>> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<PremiumProfilePurchaseFragment> create(
      Provider<MviController<PremiumProfilePurchaseView>> controllerProvider) {
    return new PremiumProfilePurchaseFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(PremiumProfilePurchaseFragment instance) {
    // The provider is queried at injection time, not at construction, so each fragment gets
    // whatever the provider returns at that moment.
    injectController(instance, controllerProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.boost.ui.purchase.platform.PremiumProfilePurchaseFragment.controller")
  public static void injectController(PremiumProfilePurchaseFragment instance,
      MviController<PremiumProfilePurchaseView> controller) {
    // This is a plain field write, so the fragment's field must be reachable from this package.
    instance.controller = controller;
  }
}
