/*
 * Sets the controller field of an ActivePremiumProfileFragment from a held Provider, and fetches a
 * fresh value from that provider on every injectMembers call.
 */
package mobi.garlavel.boost.ui.active.platform;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.boost.ui.active.controller.ActivePremiumProfileController;

@QualifierMetadata
@DaggerGenerated
public final class ActivePremiumProfileFragment_MembersInjector implements MembersInjector<ActivePremiumProfileFragment> {
  /**
   * Queried once per injectMembers call. Whether repeated calls yield the same controller depends
   * on the provider passed in.
   */
  private final Provider<ActivePremiumProfileController> controllerProvider;

  public ActivePremiumProfileFragment_MembersInjector(
      Provider<ActivePremiumProfileController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<ActivePremiumProfileFragment> create(
      Provider<ActivePremiumProfileController> controllerProvider) {
    return new ActivePremiumProfileFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(ActivePremiumProfileFragment instance) {
    injectController(instance, controllerProvider.get());
  }

  /**
   * Assigns the field directly from another class, so the fragment's controller field cannot be
   * private. Callers that already hold a controller can use this without a provider.
   */
  @InjectedFieldSignature("mobi.garlavel.boost.ui.active.platform.ActivePremiumProfileFragment.controller")
  public static void injectController(ActivePremiumProfileFragment instance,
      ActivePremiumProfileController controller) {
    instance.controller = controller;
  }
}
