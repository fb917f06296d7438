/*
 * Assigns a GiveawayController to a GiveawayFragment's controller field. injectMembers takes the
 * controller from a provider stored at construction, while the static injectController takes a
 * ready controller, which is the path DaggerGiveawayComponent uses.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.platform;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.wallet.ui.giveaway.mainpage.controller.GiveawayController;

@QualifierMetadata
@DaggerGenerated
public final class GiveawayFragment_MembersInjector implements MembersInjector<GiveawayFragment> {
  private final Provider<GiveawayController> controllerProvider;

  public GiveawayFragment_MembersInjector(Provider<GiveawayController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<GiveawayFragment> create(
      Provider<GiveawayController> controllerProvider) {
    return new GiveawayFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(GiveawayFragment instance) {
    // Calls get() once per injection. Whether successive fragments share a controller depends on
    // the provider passed to create.
    injectController(instance, controllerProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.wallet.ui.giveaway.mainpage.platform.GiveawayFragment.controller")
  public static void injectController(GiveawayFragment instance,
      GiveawayController controller) {
    // Writes the field directly, so the field cannot be private and this class must stay in the
    // fragment's package.
    instance.controller = controller;
  }
}
