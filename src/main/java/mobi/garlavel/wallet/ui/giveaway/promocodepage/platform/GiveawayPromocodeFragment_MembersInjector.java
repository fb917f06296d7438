/*
 * Writes the promo-code controller into GiveawayPromocodeFragment. injectMembers takes one
 * controller from the stored provider per call and assigns it through injectController. The static
 * injectController also lets a component pass a controller it has already resolved, which is how
 * the promo-code component fills the fragment.
 */
package mobi.garlavel.wallet.ui.giveaway.promocodepage.platform;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.wallet.ui.giveaway.promocodepage.controller.GiveawayPromocodeController;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GiveawayPromocodeFragment_MembersInjector implements MembersInjector<GiveawayPromocodeFragment> {
  private final Provider<GiveawayPromocodeController> controllerProvider;

  public GiveawayPromocodeFragment_MembersInjector(
      Provider<GiveawayPromocodeController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<GiveawayPromocodeFragment> create(
      Provider<GiveawayPromocodeController> controllerProvider) {
    return new GiveawayPromocodeFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(GiveawayPromocodeFragment instance) {
    // Each call asks the provider again, so repeated injection receives a new controller unless
    // the provider caches one.
    injectController(instance, controllerProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.wallet.ui.giveaway.promocodepage.platform.GiveawayPromocodeFragment.controller")
  public static void injectController(GiveawayPromocodeFragment instance,
      GiveawayPromocodeController controller) {
    // The field is assigned directly, so the fragment's controller field cannot be private; the
    // annotation above records that field as the injection target.
    instance.controller = controller;
  }
}
