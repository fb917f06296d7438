/*
 * Acts as the Dagger MembersInjector for AdmobRewardedLoaderFragment, setting its controller field
 * from a Provider.
 */
package mobi.garlavel.rewarded.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.rewarded.ui.controller.AdmobRewardedController;

@QualifierMetadata({})
@DaggerGenerated
public final class AdmobRewardedLoaderFragment_MembersInjector implements MembersInjector<AdmobRewardedLoaderFragment> {
  private final Provider<AdmobRewardedController> controllerProvider;

  public AdmobRewardedLoaderFragment_MembersInjector(
      Provider<AdmobRewardedController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<AdmobRewardedLoaderFragment> create(
      Provider<AdmobRewardedController> controllerProvider) {
    return new AdmobRewardedLoaderFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(AdmobRewardedLoaderFragment instance) {
    // Each injection asks the provider again, so whether fragments share a controller depends on
    // that provider's binding.
    injectController(instance, controllerProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.rewarded.ui.AdmobRewardedLoaderFragment.controller")
  public static void injectController(AdmobRewardedLoaderFragment instance,
      AdmobRewardedController controller) {
    // The static form lets a caller set the field with a controller it already holds, without
    // going through the provider.
    instance.controller = controller;
  }
}
